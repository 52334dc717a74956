/*
 * Pagination hook for the notifications list: when asked for the next page, it flags the view
 * model, advances currentPage and fetches. Paging stops once pagination.next is null.
 */
package app.notifications

import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch.LinearPaginationScrollListener
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel

class NotificationsScrollListener(
    layoutManager: LinearLayoutManager,
    private val fragment: NotificationsFragment,
) : LinearPaginationScrollListener(layoutManager,20) {

    override fun loadNextPage() {
        (fragment.viewModel as NotificationsViewModel).initialized = true
        (fragment.viewModel as NotificationsViewModel).pagination.currentPage += 1
        (fragment.viewModel as NotificationsViewModel).fetchNotifications()
    }

    override fun isLastPage(): Boolean =
        (fragment.viewModel as NotificationsViewModel).pagination.next == null

    /**
     * Reports the initialized flag that loadNextPage sets, so a fetch counts as running until that
     * flag is cleared.
     */
    override fun isLoading(): Boolean =
        (fragment.viewModel as NotificationsViewModel).initialized
}
