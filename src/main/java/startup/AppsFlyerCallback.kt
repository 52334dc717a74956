/*
 * Receives the outcome of the attribution SDK's start request and writes a debug log line either
 * way; neither branch changes app state.
 */
package startup

import android.content.Context
import android.util.Log
import com.appsflyer.AppsFlyerRequestListener

/** Result of starting attribution tracking at app start: only logged, the app goes on either way. */
class AppsFlyerCallback(private val context: Context) : AppsFlyerRequestListener {
    override fun onSuccess() {
        Log.d("test3", "AppsFlyer started for ${context.packageName}")
    }

    override fun onError(code: Int, description: String?) {
        Log.d("test3", "AppsFlyer failed to start: $code $description")
    }
}
