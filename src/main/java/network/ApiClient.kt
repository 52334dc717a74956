/*
 * Caches one Retrofit instance and one service proxy per interface, and rebuilds both whenever the
 * configured base URL no longer matches. Both functions hold the same lock, so create can call
 * retrofit without another thread swapping the client between the check and the lookup.
 */
package network

import app.network2.DefaultHeadersInterceptor
import com.elmerio.model.singleton.AppSettingsHolder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import me.StoreService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's Retrofit client for the store API: base URL `AppSettingsHolder.baseUrl`, headers from
 * [DefaultHeadersInterceptor], Gson bodies, `Deferred` returns for the `me/` services. One service
 * instance per interface; the client is rebuilt when the base URL setting changes.
 */
object ApiClient {
    private var retrofit: Retrofit? = null
    private val services = HashMap<Class<*>, Any>()

    @JvmStatic
    @Synchronized
    fun retrofit(): Retrofit {
        val url = AppSettingsHolder.instance.baseUrl
        retrofit?.let { if (it.baseUrl().toString() == url) return it }
        // Services made from the old instance would keep the old base URL, so the cache is emptied
        // before the rebuild.
        services.clear()
        return Retrofit.Builder().baseUrl(url)
            .client(OkHttpClient.Builder().addInterceptor(DefaultHeadersInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build().also { retrofit = it }
    }

    @JvmStatic
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun <T> create(api: Class<T>): T {
        val client = retrofit()
        // getOrPut creates the proxy only on the first request for each interface class.
        return services.getOrPut(api) { client.create(api) as Any } as T
    }

    @JvmStatic
    fun getService(): StoreService = create(StoreService::class.java)
}
