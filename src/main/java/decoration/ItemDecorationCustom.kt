/*
 * A RecyclerView decoration that adds bottom padding only to the final item, or to the final
 * staggered-grid row.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Extra [space] under the end of a list, so its last items can scroll clear of what covers the
 * bottom of the screen: [type] 0 pads the last item of a plain list, 1 the last row of a
 * staggered grid (one item per span).
 */
class ItemDecorationCustom(private val space: Int, private val type: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets no offset.
        if (position == RecyclerView.NO_POSITION) return
        // Any type other than 1, or a layout manager that is not a staggered grid, counts as one
        // span.
        val spans = if (type == 1) (parent.layoutManager as? StaggeredGridLayoutManager)?.spanCount ?: 1 else 1
        // Pads the last spans positions, added to any offset already set. Example: 10 items in a
        // 2-span staggered grid pad positions 8 and 9; with type 0 only position 9 is padded.
        if (position >= state.itemCount - spans) outRect.bottom += space
    }
}
