/*
 * Wraps an options list screen made of an included header binding, a FrameLayout container and a
 * RecyclerView, and inflates that layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {
    public static ListContainerBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static ListContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_restaurant_product_options, root, attachToRoot);
    }


    public static final int NO_ID = 0;

    /**
     * The header comes from an included layout, so it is a nested binding object rather than a
     * single view.
     */
    public final CartItemViewBindings headerView;

    public final FrameLayout container;

    public final RecyclerView recyclerView;

    public ListContainerBinding(Object _bindingComponent, View _root, CartItemViewBindings headerView, FrameLayout container, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.headerView = headerView;
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
