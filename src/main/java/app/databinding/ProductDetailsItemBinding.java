/*
 * Holds typed references to the product info cell. These are the image list with its pager
 * indicator, the name and price texts, a nested badges binding, and the web view section with its
 * shadow and show-more text. inflate() delegates to DataBindingUtil with the caller's parent and
 * attach flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ProductDetailsItemBinding extends ViewDataBinding {
    public static ProductDetailsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.cell_resturant_product_info, parent, attachToRoot);
    }
    public static final int DEFAULT_VALUE = 0;
    public final StatusPanelBinding badges;
    public final PagerIndicator pagerIndicator;
    public final RecyclerView imagesRecyclerView;
    public final View shadowView;
    public final ElmerioTextView previousPriceView;
    public final ElmerioTextView productNameView;
    public final ElmerioTextView productPriceView;
    public final ElmerioTextView showMoreView;
    public final ElmerioWebVuw webView;
    public final ConstraintLayout webViewContainer;

    /**
     * The four ElmerioTextView parameters are taken in the order previous price, name, price, show
     * more. Their parameter names give no hint of this, so the assignments below are the only
     * guide.
     */
    public ProductDetailsItemBinding(Object obj, View view, PagerIndicator pagerIndicator, RecyclerView recyclerView, View view2, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4, StatusPanelBinding statusPanelBinding, ElmerioWebVuw elmerioWebVuw, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.pagerIndicator = pagerIndicator;
        this.imagesRecyclerView = recyclerView;
        this.shadowView = view2;
        this.previousPriceView = elmerioTextView;
        this.productNameView = elmerioTextView2;
        this.productPriceView = elmerioTextView3;
        this.showMoreView = elmerioTextView4;
        // The subclass passes null here when the badges view is absent, so callers should check
        // for null before use.
        this.badges = statusPanelBinding;
        this.webView = elmerioWebVuw;
        this.webViewContainer = constraintLayout;
    }
}
