/*
 * Hosts the settings screens and handles their requests. A logout request is confirmed with a
 * dialog before the logout endpoint is called. onCreate makes sure a device id exists before the
 * base setup runs. Two cart helpers send cart requests and bind the live results to this
 * activity's lifecycle. languageWords must be set before any dialog or message text is looked up,
 * or the lateinit access throws.
 */
package app.settings2

import android.os.Bundle
import androidx.preference.PreferenceManager
import me.AuthService
import app.auth2.SuccessCallback
import app.dispatch.FragmentFunctionListener
import app.network2.ApiHeadersInterceptor
import app.preferences.CartStorage as CartManager
import app.repo.CartRequests
import com.google.gson.Gson
import com.elmerio.controller.dialogs.MainDialog
import com.elmerio.model.LanguageWords
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import device.DeviceUtils
import identity.DeviceIdStore
import io.sentry.Sentry
import io.sentry.protocol.User
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit

open class SettingsActivity : BaseActivity(), FragmentFunctionListener {
    lateinit var languageWords: LanguageWords

    /**
     * Only Logout is handled here, and every other function type is ignored.
     */
    override fun handleFunction(fragmentFunctionType: FragmentFunctionType, data: Any?) {
        if (fragmentFunctionType == FragmentFunctionType.Logout) {
            val mainDialog = MainDialog()
            mainDialog.show(
                supportFragmentManager, (languageWords.common.elements as HashMap<*, *>)["warning"] as String?, (languageWords.mobileApp.strings as HashMap<*, *>)["exit_alert"] as String?
            ) {
                // A new Retrofit client with 60-second read and connect timeouts is built for each
                // confirmed logout. Its headers therefore carry the token and ISO code held at
                // that moment.
                val handler = LogoutResultHandler(this@SettingsActivity)
                val unit = TimeUnit.SECONDS
                val clientBuilder = OkHttpClient.Builder().readTimeout(60L, unit).connectTimeout(60L, unit)
                val retrofitBuilder = Retrofit.Builder()
                retrofitBuilder.baseUrl(AppSettingsHolder.getInstance().baseUrl)
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
                clientBuilder.addInterceptor(
                    ApiHeadersInterceptor(
                        AppSettingsHolder.getInstance().token ?: "",
                        AppSettingsHolder.getInstance().isoCode
                    )
                )
                retrofitBuilder.client(clientBuilder.build())
                // The response reaches LogoutResultHandler through SuccessCallback, and that
                // handler clears the session or shows the error.
                retrofitBuilder.build().create(AuthService::class.java).logout().enqueue(SuccessCallback(handler))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (AppSettingsHolder.getInstance().deviceId == null) {
            val instance = AppSettingsHolder.getInstance()
            // Reuses the stored device id, or creates and stores a new one, and tags Sentry reports with it
            instance.deviceId = synchronized(DeviceIdStore.lock) {
                // The lock and the null check read preferences only once per process. When no id
                // was saved under the key, a random UUID is generated and saved under that same
                // key for later launches.
                if (DeviceIdStore.deviceId == null) {
                    val storedId = PreferenceManager.getDefaultSharedPreferences(this).getString("unique_device_number", "") ?: ""
                    DeviceIdStore.deviceId = storedId
                    if (storedId == "") {
                        DeviceIdStore.deviceId = UUID.randomUUID().toString()
                        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("unique_device_number", DeviceIdStore.deviceId).apply()
                    }
                }
                val user = User()
                user.id = DeviceIdStore.deviceId
                Sentry.setUser(user)
                Sentry.setTag("RELEASE_TAG", "3.2.1")
                DeviceIdStore.deviceId
            }
        }
        // The id is assigned before super.onCreate, so it is already in place while the base class
        // sets up.
        super.onCreate(savedInstanceState)
    }

    /** Checks the stored cart on the server (request 1), or gets a new one when none is stored (request 2); ResultObserver case 3 keeps the answer. */
    fun checkCartStatus() {
        val localCart = CartManager.getInstance().getCart(this)
        val request = if (localCart == null) 2 else 1
        CartRequests().makeRequest(request, localCart?.cartId ?: 0L).observe(this, app.location.ResultObserver(this, request, 3) as androidx.lifecycle.Observer<Any?>)
    }

    /**
     * Sends request 10 only when a stored cart exists, its isAssign is exactly false and the user
     * is not a guest. A null isAssign also skips the request.
     */
    fun observeAssignedCart() {
        val localCart = CartManager.getInstance().getCart(this)
        if (localCart != null && localCart.isAssign == false && !DeviceUtils.isGuest()) {
            CartRequests().makeRequest(10, localCart.cartId).observe(this, SettingsActivityObserver(this, 0))
        }
    }
}
