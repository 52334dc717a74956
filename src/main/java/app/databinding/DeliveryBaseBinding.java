/*
 * Holds the views of the restaurant branches layout: a title, two delivery type views, a motion
 * layout, a container, a pager indicator, two recycler views and a text. Callers inflate through
 * one of the two static methods. They then either use the views directly or pass words to the
 * abstract setLanguageWords that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;

public abstract class DeliveryBaseBinding extends ViewDataBinding {
    /**
     * Inflates without a parent and without attaching, so the root's layout parameters are not
     * resolved against any container until the caller adds it.
     */
    public static DeliveryBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * DataBindingUtil picks the concrete binding class for the layout and returns it typed as this
     * base class; with attachToRoot true the new root is added to root.
     */
    public static DeliveryBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_restaurant_branches, root, attachToRoot);
    }


    /**
     * Shared constant with value 0; no code in this class reads it.
     */
    public static final int NO_ID = 0;

    /**
     * Holds the last words given to setLanguageWords; only subclasses apply them to views.
     */
    public LanguageWords eumLanguageWords;

    public final com.elmerio.widgets.ElmerioTextView titleView;
    public final com.elmerio.view.DeliveryTypeView firstDeliveryView;
    public final com.elmerio.view.DeliveryTypeView secondDeliveryView;
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    public final android.widget.FrameLayout container;
    public final com.elmerio.view.indefinitePagerIndicator.PagerIndicator pagerIndicator;
    public final androidx.recyclerview.widget.RecyclerView itemsView;
    public final androidx.recyclerview.widget.RecyclerView secondItemsView;
    public final com.elmerio.widgets.ElmerioTextView textView;

    public abstract void setLanguageWords(final LanguageWords eumLanguageWords);
    public DeliveryBaseBinding(final Object bindingComponent, final View root_,
        final com.elmerio.widgets.ElmerioTextView titleView,
        final com.elmerio.view.DeliveryTypeView firstDeliveryView,
        final com.elmerio.view.DeliveryTypeView secondDeliveryView,
        final androidx.constraintlayout.motion.widget.MotionLayout motionLayout,
        final android.widget.FrameLayout container,
        final com.elmerio.view.indefinitePagerIndicator.PagerIndicator pagerIndicator,
        final androidx.recyclerview.widget.RecyclerView itemsView,
        final androidx.recyclerview.widget.RecyclerView secondItemsView,
        final com.elmerio.widgets.ElmerioTextView textView) {
        // 0 observable fields are tracked, so no views update on their own; every change comes
        // from setLanguageWords or direct view access.
        super(bindingComponent, root_, 0);
        this.titleView = titleView;
        this.firstDeliveryView = firstDeliveryView;
        this.secondDeliveryView = secondDeliveryView;
        this.motionLayout = motionLayout;
        this.container = container;
        this.pagerIndicator = pagerIndicator;
        this.itemsView = itemsView;
        this.secondItemsView = secondItemsView;
        this.textView = textView;
    }


}
