/*
 * Sends the mark-read request for one notification id through the repository and suspends until it
 * finishes, ignoring the result.
 */
package app.notifications

import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel
import extensions.LazyExtensions

suspend fun PostSeenCoroutine(viewModel: NotificationsViewModel, formattedId: String) {
    viewModel.repository.executeAsync(
        LazyExtensions.notificationsApi().markNotificationRead(
            formattedId
        )
    ).await()
}
