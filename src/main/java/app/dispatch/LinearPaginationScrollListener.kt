/*
 * Base scroll listener for a linear list that calls loadNextPage when the end comes into view,
 * unless the subclass reports the last page or a load in progress.
 */
package app.dispatch

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class LinearPaginationScrollListener(
    val layoutManager: LinearLayoutManager,
    val visibleThreshold: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisibleItem = layoutManager.childCount
        val visibleItemCount = layoutManager.findFirstVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount
        if (!isLastPage() && !isLoading()) {
            // Example: 10 attached children, first visible position 35 and 45 items gives 45 ≥ 45,
            // so it loads once at least visibleThreshold items exist. Position -1, meaning nothing
            // is visible, blocks loading.
            if ((firstVisibleItem + visibleItemCount) >= totalItemCount &&
                visibleItemCount >= 0 &&
                totalItemCount >= visibleThreshold
            ) {
                loadNextPage()
            }
        }
    }

    abstract fun loadNextPage()
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean
}
