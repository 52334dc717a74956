package app.location

import com.elmerio.controller.activities.BranchesActivity
import kotlinx.coroutines.delay

/**
 * Waits 7 seconds, then reloads the branches for categoryId; cancelling the calling scope during
 * the delay skips the reload.
 */
suspend fun BranchesDelayedRefreshCoroutine(activity: BranchesActivity, categoryId: Int) {
    delay(
        7000L
    )
    activity.loadBranches(categoryId)
}

/** [BranchesDelayedRefreshCoroutine] as the coroutine body that ResultObserver launches from Java after a failed load. */
class BranchesDelayedRefreshJob(private val activity: BranchesActivity, private val categoryId: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = BranchesDelayedRefreshCoroutine(activity, categoryId)
}
