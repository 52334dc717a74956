/*
 * Adds the same family of headers to every request. Unlike ApiHeadersInterceptor, it reads the
 * token, currency and language from AppSettingsHolder on each call, so settings changes apply to
 * the next request. It also records each request's URL in a shared field.
 */
package app.network2

import android.os.Build
import app.util.AppHelpers
import com.elmerio.model.singleton.AppSettingsHolder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class DefaultHeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val builder: Request = request.newBuilder()
            .header("Content-Type", "application/json")
            .header("Authorization", "Bearer ${AppSettingsHolder.getInstance().token}")
            .header("Currency", AppSettingsHolder.getInstance().currency)
            .header("Accept-Language", AppSettingsHolder.getInstance().isoCode)
            .header("Store-Identifier", "STORE_IDENTIFIER")
            .header("s-source", "mobile")
            .header("s-app-version", "3.2.1")
            .header("s-app-os", "android")
            .header("s-app-os-version", Build.VERSION.RELEASE)
            .header("CF-Access-Client-Id","")
            .header("CF-Access-Client-Secret","")
            .method(request.method,request.body)
            .build()
        // Overwritten by every request, so it holds only the most recently sent URL.
        AppHelpers.pendingUrl = builder.url.toString()
        // newBuilder().build() yields an equivalent copy of the request just built.
        return chain.proceed(builder.newBuilder().build())
    }
}
