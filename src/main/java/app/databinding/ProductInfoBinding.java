/*
 * Base binding for the cell_restuarant_product row, holding an image, its container, a title, icon
 * text, subtitle, price, old price, discount and badge views; no variables are declared here.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

public abstract class ProductInfoBinding extends ViewDataBinding {
    /**
     * Taking a parent lets the root get layout params from it; with attachToRoot false the root is
     * returned without being added to that parent.
     */
    public static ProductInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.cell_restuarant_product, parent, attachToRoot);
    }
    public static final int ROOT_INDEX = 0;
    public final ElmerioTextView badgeText;
    public final ConstraintLayout container;
    public final ElmerioTextView discountText;
    public final ShapeableImageView image;
    public final ElmerioTextWithIconView iconText;
    public final ElmerioTextView oldPriceText;
    public final ElmerioTextView priceText;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView titleText;


    /**
     * Parameter order matters: the third through ninth arguments land in title, icon text,
     * subtitle, price, old price, discount and badge in that order, so swapping two text views at
     * a call site swaps their roles.
     */
    public ProductInfoBinding(Object obj, View view, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout, ElmerioTextView elmerioTextView, ElmerioTextWithIconView elmerioTextWithIconView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4, ElmerioTextView elmerioTextView5, ElmerioTextView elmerioTextView6) {
        super(obj, view, 0);
        this.image = shapeableImageView;
        this.container = constraintLayout;
        this.titleText = elmerioTextView;
        this.iconText = elmerioTextWithIconView;
        this.subtitleText = elmerioTextView2;
        this.priceText = elmerioTextView3;
        this.oldPriceText = elmerioTextView4;
        this.discountText = elmerioTextView5;
        this.badgeText = elmerioTextView6;
    }
}
