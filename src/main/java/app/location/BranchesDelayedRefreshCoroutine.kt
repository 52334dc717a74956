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
