/*
 * Abstract base binding that holds a pager indicator and its RecyclerView, with a static helper to
 * inflate the images zoom layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;

public abstract class PagerIndicatorListBinding extends ViewDataBinding {
    public static PagerIndicatorListBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates activity_images_zoom detached, with no parent. The binding registered for that
        // layout must be a subclass of this type, or the returned value fails the cast.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.activity_images_zoom, null, false);
    }

    public static final int DEFAULT_VALUE = 0;
    public final PagerIndicator indicator;
    public final RecyclerView recyclerView;


    public PagerIndicatorListBinding(Object _bindingComponent, View _root, PagerIndicator indicator,
                                     RecyclerView recyclerView) {
        // A count of 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);

        this.indicator = indicator;
        this.recyclerView = recyclerView;
    }
}
