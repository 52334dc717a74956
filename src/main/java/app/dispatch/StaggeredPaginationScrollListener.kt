/*
 * Base scroll listener for a staggered grid that calls loadNextPage when the list end is reached,
 * unless the subclass reports the last page or a load in progress.
 */
package app.dispatch

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class StaggeredPaginationScrollListener(
    val layoutManager: StaggeredGridLayoutManager,
    val visibleThreshold: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisibleItem = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount

        val first: IntArray = IntArray(layoutManager.spanCount)
        for (i in 0 until layoutManager.spanCount) {
            // Each span's first completely visible position, scanned in the layout's direction.
            val cur = layoutManager.findFirstCompletelyVisibleItemPositions(null)[i]
            first[i] = cur
        }

        // Only span 0's first completely visible position enters the check. A value of -1, when
        // nothing in that span is fully visible, blocks loading.
        val firstCompLet = first[0]
        if (!isLastPage() && !isLoading()) {
            // Example: 8 attached children, span 0's first position at 42, 50 items and a
            // threshold of 20 gives 50 ≥ 50, so the next page loads.
            if ((firstVisibleItem + firstCompLet) >= totalItemCount &&
                firstCompLet >= 0 &&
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
