/*
 * The instance itself is the launched body, holding the failed request type for the replay.
 */
package restaurant

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The coroutine body ResultObserver launches when the restaurant screen's store request fails:
 * waits as the branches screen's retry does (7 seconds), then requests the same type again.
 */
class LoadDataCoroutine(private val activity: MainRestaurantActivity, private val requestType: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A cancelled launching scope ends the wait early, and loadData is then never called.
        delay(7000L)
        activity.loadData(requestType)
    }
}
