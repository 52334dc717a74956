/*
 * Abstract binding for the testimonials layout: a list, an empty view and a message text, stored
 * as given. inflate builds it from view_testimonials.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioTextView;

public abstract class RecyclerBinding2 extends ViewDataBinding {
    /**
     * The result is cast to this class, so the layout must map to a RecyclerBinding2 or the call
     * throws ClassCastException.
     */
    public static RecyclerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.view_testimonials, root, attachToRoot);
    }

    public static final int BINDING_FLAGS = 0;
    public final View emptyView;
    public final ElmerioTextView messageView;
    public final RecyclerView recyclerView;

    /**
     * The parameter order is list, empty view, message, and the superclass receives 0 observable
     * fields.
     */
    public RecyclerBinding2(Object _bindingComponent, View _root, RecyclerView recyclerView2, View emptyView2, ElmerioTextView messageView2) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView2;
        this.emptyView = emptyView2;
        this.messageView = messageView2;
    }
}
