/*
 * Sends a notification token to the auth service's refreshToken endpoint and adopts the token the
 * server returns. On success, the new token is stored in AppSettingsHolder and in preferences
 * along with the time it was saved, posted on EventBus, and then onSuccess runs. Any other status
 * calls onFail with that status's message. A new Retrofit client is built on each call.
 */
package app.dispatch

import android.app.Activity
import me.AuthService
import app.auth2.TokenCallback
import app.network3.ResultStatus
import app.network3.message
import app.network2.ApiHeadersInterceptor
import device.DeviceUtils
import com.google.gson.Gson
import com.elmerio.model.eventBus.NotificationToken
import com.elmerio.model.singleton.AppSettingsHolder
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient

object TokenRegistrar {
    fun registerToken(activity: Activity, token: String, onSuccess: () -> Unit, onFail: (String?) -> Unit) {
        val callback = TokenCallback { response->
            when(val status = response.status) {
                ResultStatus.Success -> {
                    // A success response must carry a token; a null token throws here before any
                    // state changes.
                    val newToken = response.token!!
                    EventBus.getDefault().post(NotificationToken(newToken))
                    AppSettingsHolder.getInstance().token = newToken
                    DeviceUtils.preferencesEditor(activity).putString("token", newToken)
                        .putLong("token_time", System.currentTimeMillis()).apply()
                    // The sticky post holds the token for subscribers that register later, while
                    // the plain post above reaches the current ones.
                    EventBus.getDefault().postSticky(NotificationToken(newToken))
                    onSuccess()
                }
                else -> onFail((status as ResultStatus).message)
            }
        }

        val fields = HashMap<String, Any>().let { map ->
            map["token"] = token
            return@let map
        }

        val retrofit = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .let { okHttpClientBuilder ->
                val retrofitBuilder = Retrofit.Builder()
                retrofitBuilder.baseUrl(AppSettingsHolder.instance.baseUrl)
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))

                // Headers carry the token held before this call, and an absent token is passed as
                // an empty string.
                okHttpClientBuilder.addInterceptor(
                    ApiHeadersInterceptor(
                        AppSettingsHolder.getInstance().token ?: "",
                        AppSettingsHolder.getInstance().isoCode
                    )
                )
                retrofitBuilder.client(okHttpClientBuilder.build())
                return@let retrofitBuilder.build()
            }

        // The request is enqueued, so this method returns before the callback reports success or
        // failure.
        retrofit.create(AuthService::class.java)
            .refreshToken(fields)
            .enqueue(callback)
    }
}
