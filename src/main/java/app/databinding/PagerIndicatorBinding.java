/*
 * Abstract base binding that holds a pager indicator and the RecyclerView it is paired with;
 * subclasses supply both views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;

public abstract class PagerIndicatorBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final PagerIndicator indicator;
    public final RecyclerView recyclerView;

    public PagerIndicatorBinding(Object _bindingComponent, View _root, PagerIndicator indicator,
                                 RecyclerView recyclerView) {
        // A count of 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);

        this.indicator = indicator;
        this.recyclerView = recyclerView;
    }
}
