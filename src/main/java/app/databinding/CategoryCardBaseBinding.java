/*
 * Abstract base that holds direct references to seven widgets of a card layout, each handed in by
 * a concrete subclass constructor, plus a loosely typed fragment slot. The static inflate helper
 * builds a binding from a layout resource with no parent view, so the caller must attach the root
 * view itself. No data is observed or bound here; rebinding logic belongs to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryCardBaseBinding extends ViewDataBinding {
    public static CategoryCardBaseBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attach set to false, the root is not added to any container. The
        // binding DataBindingUtil returns must be this type or a subclass, or the returned value
        // fails the cast here.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.bottom_sheet_fragment_branch_details, null, false);
    }

    /** The layout's fragment variable: the bottom sheet that hosts this binding. */
    public Object fragment;

    /**
     * This is plain field access, so reading it involves no binding pass.
     */
    public Object getFragment() {
        return fragment;
    }

    /**
     * Setting the fragment neither marks anything dirty nor schedules a rebind, so views that
     * depend on it do not refresh by themselves.
     */
    public void setFragment(Object fragment) {
        this.fragment = fragment;
    }


    public static final int rootFlag = 0;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.elmerio.widgets.ElmerioTextView titleView;
    public final com.elmerio.widgets.ElmerioTextWithIconView firstInfoView;
    public final com.elmerio.widgets.ElmerioTextWithIconView secondInfoView;
    public final com.elmerio.widgets.ElmerioTextWithIconView thirdInfoView;
    public final com.elmerio.widgets.ElmerioTextView priceView;

    public CategoryCardBaseBinding(Object bindingComponent, View root
        , androidx.cardview.widget.CardView cardView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.elmerio.widgets.ElmerioTextView titleView
        , com.elmerio.widgets.ElmerioTextWithIconView firstInfoView
        , com.elmerio.widgets.ElmerioTextWithIconView secondInfoView
        , com.elmerio.widgets.ElmerioTextWithIconView thirdInfoView
        , com.elmerio.widgets.ElmerioTextView priceView
        ) {
        // The trailing 0 tells ViewDataBinding that this base tracks no local observable fields.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.firstInfoView = firstInfoView;
        this.secondInfoView = secondInfoView;
        this.thirdInfoView = thirdInfoView;
        this.priceView = priceView;
    }

}
