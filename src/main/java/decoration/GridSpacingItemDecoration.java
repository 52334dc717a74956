/*
 * Sets item spacing from four values in bottom, top, right, left order. On the first call it
 * detects the layout kind from the layout manager and caches it. Left and top are applied to every
 * item. Right and bottom go only on trailing items: the last item of a horizontal list, the last
 * item of a vertical list, or the last column and last row of a grid.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    // bottom, top, right, left
    public final int[] spacings;
    // -1 not yet known, 0 horizontal list, 1 vertical list, 2 grid
    public int layoutType;

    public GridSpacingItemDecoration(int[] spacings) {
        this.spacings = spacings;
        this.layoutType = -1;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // A NO_POSITION (-1) item never counts as last, so it gets no trailing spacing.
        int position = recyclerView.getChildViewHolder(view).getAdapterPosition();
        int itemCount = state.getItemCount();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (this.layoutType == -1) {
            // Detected only once, so a layout manager swapped in later is not re-checked.
            this.layoutType = layoutManager instanceof GridLayoutManager ? 2 : (layoutManager.canScrollHorizontally() ? 0 : 1);
        }
        int type = this.layoutType;
        if (type == 0) {
            int[] values = this.spacings;
            rect.left = values[3];
            // Horizontal: only the last item gets right spacing, so there are no doubled gaps
            // between items.
            rect.right = position == itemCount - 1 ? this.spacings[2] : 0;
            rect.top = this.spacings[1];
            rect.bottom = this.spacings[0];
            return;
        }
        if (type == 1) {
            int[] values = this.spacings;
            rect.left = values[3];
            rect.right = values[2];
            rect.top = this.spacings[1];
            rect.bottom = position == itemCount - 1 ? this.spacings[0] : 0;
            return;
        }
        if (type == 2 && layoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            // Ceiling division: 7 items with 3 spans give 3 rows. Position 6 is in the last row
            // and gets bottom spacing, and positions 2 and 5 close their rows and get right
            // spacing.
            int rows = (itemCount + spanCount - 1) / spanCount;
            rect.left = this.spacings[3];
            rect.right = position % spanCount == spanCount - 1 ? this.spacings[2] : 0;
            rect.top = this.spacings[1];
            rect.bottom = position / spanCount == rows - 1 ? this.spacings[0] : 0;
        }
    }

    /**
     * The type argument is not read; this constructor always fixes the layout as a vertical list.
     */
    public GridSpacingItemDecoration(int[] spacings, int type) {
        this.spacings = spacings;
        this.layoutType = 1;
    }
}
