/*
 * As a suspend function over CoroutineScope, the instance can be passed directly as a coroutine
 * body; each run sends one new cart request.
 */
package restaurant

import androidx.lifecycle.Observer
import app.location.ResultObserver
import app.repo.CartRequests
import app.settings2.SettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The coroutine body ResultObserver launches when the settings screen's cart request (2, a new
 * cart) fails: waits as the other screens' retries do (7 seconds), then sends request 2 again to
 * the same observer.
 */
class CheckCartStatusCoroutine(private val activity: SettingsActivity, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(7000L)
        // The activity is the LiveData's lifecycle owner, so results stop arriving once the
        // settings screen is destroyed.
        CartRequests().makeRequest(2, 0L).observe(activity, ResultObserver(activity, 2, 3) as Observer<Any?>)
    }
}
