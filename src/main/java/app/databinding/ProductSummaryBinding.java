/*
 * Holds the views of a product summary layout (product image, quantity container and title,
 * subtitle, price and previous-price texts) plus the binding of an included quantity control. It
 * only stores what its constructor is given, for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioTextView;

abstract public class ProductSummaryBinding extends ViewDataBinding {

    public final ConstraintLayout containerQuantity;
    public final ShapeableImageView ivProduct;
    /**
     * This is a nested binding, not a view, so the quantity control's own views are reached
     * through it.
     */
    public final QuantityControlBinding includedLayout;
    public final ElmerioTextView tvQuantityTitle;
    public final ElmerioTextView subtitleTextView;
    public final ElmerioTextView priceTextView;
    public final ElmerioTextView tvPreviousPrice;

    public ProductSummaryBinding(Object bindingComponent, View root, ConstraintLayout containerQuantity, ShapeableImageView ivProduct, QuantityControlBinding includedLayout, ElmerioTextView tvQuantityTitle, ElmerioTextView subtitleTextView, ElmerioTextView priceTextView, ElmerioTextView tvPreviousPrice) {
        // The 0 tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.containerQuantity = containerQuantity;
        this.ivProduct = ivProduct;
        this.includedLayout = includedLayout;
        this.tvQuantityTitle = tvQuantityTitle;
        this.subtitleTextView = subtitleTextView;
        this.priceTextView = priceTextView;
        this.tvPreviousPrice = tvPreviousPrice;
    }
}
