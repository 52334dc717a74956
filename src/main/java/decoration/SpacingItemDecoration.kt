/*
 * Spaces list items by forwarding every offset request to one grid decoration built from the same
 * spacings; the four-int constructor packs them as bottom, top, right, left.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The spacing decoration under the name most lists use: each item's offsets come from
 * [GridSpacingItemDecoration] (spacings in the order bottom, top, right, left).
 */
class SpacingItemDecoration(spacings: IntArray) : RecyclerView.ItemDecoration() {
    constructor(bottom: Int, top: Int, right: Int, left: Int) : this(intArrayOf(bottom, top, right, left))

    private val grid = GridSpacingItemDecoration(spacings)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) =
        grid.getItemOffsets(outRect, view, parent, state)
}
