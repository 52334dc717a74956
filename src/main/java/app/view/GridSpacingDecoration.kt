/*
 * Item decoration that spaces the cells of a grid with spanCount columns. Because includeEdge is
 * false, only the gaps between cells get spacing, not the outer edges.
 */
package app.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State

class GridSpacingDecoration(
    private val spanCount: Int,
    private val spacing: Int,
) : ItemDecoration() {
    private val includeEdge: Boolean = false

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: State,
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        if ((position >= 0)) {
            val column = position % spanCount // item column
            if (includeEdge) {
                outRect.left =
                    spacing - column * spacing / spanCount
                outRect.right =
                    (column + 1) * spacing / spanCount
                if (position < spanCount) { // top edge
                    outRect.top = spacing
                }
                outRect.bottom = spacing // item bottom
            } else {
                // With spanCount 3 and spacing 30, the columns get left/right 0/20, 10/10 and
                // 20/0. Every cell loses 20 pixels, so the columns stay equal in width.
                outRect.left = column * spacing / spanCount
                outRect.right =
                    spacing - (column + 1) * spacing / spanCount
                // Rows after the first get top spacing, so the first row touches the top edge.
                if (position >= spanCount) {
                    outRect.top = spacing // item top
                }
            }
        } else {
            // Views with no adapter position get no offsets.
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
        }
    }
}
