package app.dispatch

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Uses one position per span, read in the layout's current direction.
 */
abstract class StaggeredPaginationScrollListener(
    val layoutManager: StaggeredGridLayoutManager,
    val visibleThreshold: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisibleItem = layoutManager.J()
        val totalItemCount = layoutManager.N()

        // One entry per span, filled from that span's item list.
        val first: IntArray = IntArray(layoutManager.u)
        for (i in 0 until layoutManager.u) {
            // The scan direction follows layoutManager.B, so it runs from the last index down when
            // B is set and from the first up otherwise.
            val cur =
                if (layoutManager.B) layoutManager.v[i].g(
                    layoutManager.v[i].a.size - 1,
                    -1,
                    true,
                    false
                ) else layoutManager.v[i].g(
                    0,
                    layoutManager.v[i].a.size,
                    true,
                    false
                )
            first[i] = cur
        }

        // Only the first span's value is used in the check below.
        val firstCompLet = first[0]
        if (!isLastPage() && !isLoading()) {
            // A negative value for the first span skips loading.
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
