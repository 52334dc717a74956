/*
 * A view binding that only holds nine views of the add-to-cart bar in final fields, filled once by
 * its constructor, with addToCartLayout as the root. It inflates and looks up nothing itself: the
 * caller finds the views and passes them in.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

/**
 * View binding of the included add-to-cart bar (plus/minus, count, total, add button) that
 * CartOptionsBinding looks up and ListContainerBinding exposes as headerView.
 */
public final class CartItemViewBindings implements ViewBinding {
    public final ConstraintLayout addToCartLayout;
    public final ElmerioIcons plusButton;
    public final ConstraintLayout addToCartButton;
    public final ElmerioIcons minusButton;
    public final Guideline guideline;
    public final ConstraintLayout quantityLayout;
    public final ElmerioAutoTextSizeView addToCartText;
    public final TextView quantityText;
    public final ElmerioTextView totalText;

    /**
     * Arguments are positional and several share a type (three ConstraintLayouts, two
     * ElmerioIcons), so a swapped pair still compiles and binds the wrong view.
     */
    public CartItemViewBindings(ConstraintLayout addToCartLayout, ElmerioIcons plusButton, ConstraintLayout addToCartButton,
                                ElmerioIcons minusButton, Guideline guideline, ConstraintLayout quantityLayout,
                                ElmerioAutoTextSizeView addToCartText, TextView quantityText, ElmerioTextView totalText) {
        this.addToCartLayout = addToCartLayout;
        this.plusButton = plusButton;
        this.addToCartButton = addToCartButton;
        this.minusButton = minusButton;
        this.guideline = guideline;
        this.quantityLayout = quantityLayout;
        this.addToCartText = addToCartText;
        this.quantityText = quantityText;
        this.totalText = totalText;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Callers of ViewBinding.getRoot receive addToCartLayout, the same instance as the public
        // field.
        return addToCartLayout;
    }
}
