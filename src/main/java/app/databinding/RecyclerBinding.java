/*
 * Holds the recycler, empty label and divider views of a layout as fields. A static inflate helper
 * loads view_square_image under the given parent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioTextView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.view_square_image, root, attachToRoot);
    }


    public static final int sDefaultVisibility;

    public final RecyclerView recyclerView;

    public final ElmerioTextView emptyLabel;

    public final View divider;

    static {
        // 0 is the value of View.VISIBLE.
        sDefaultVisibility = 0;
    }

    public RecyclerBinding(final Object o, final View view, final RecyclerView recyclerView, final View divider, final ElmerioTextView emptyLabel) {
        // Zero observable local fields are passed to the base binding.
        super(o, view, 0);
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.emptyLabel = emptyLabel;
    }
}
