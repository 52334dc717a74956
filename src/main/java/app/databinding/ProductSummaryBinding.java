package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Base binding for a product summary row: image, texts and an included quantity control binding.
 */
abstract public class ProductSummaryBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ShapeableImageView ivProduct;
    /**
     * The included layout is held as its own binding, not as a view.
     */
    public final QuantityControlBinding includedLayout;
    public final ElmerioTextView titleTextView;
    public final ElmerioTextView subtitleTextView;
    public final ElmerioTextView priceTextView;
    public final ElmerioTextView tvPreviousPrice;

    public ProductSummaryBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ShapeableImageView ivProduct, QuantityControlBinding includedLayout, ElmerioTextView titleTextView, ElmerioTextView subtitleTextView, ElmerioTextView priceTextView, ElmerioTextView tvPreviousPrice) {
        // Zero observable local fields are registered.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.ivProduct = ivProduct;
        this.includedLayout = includedLayout;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.priceTextView = priceTextView;
        this.tvPreviousPrice = tvPreviousPrice;
    }
}
