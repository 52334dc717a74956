/*
 * Keeps four views for a subclass that creates and fills them: a shapeable product image, a
 * previous-price text, a price text and a subtitle text. The class itself has no inflate method
 * and no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an ivProduct with name, price and subtitle texts.
 */
public abstract class ImageTextsBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final com.google.android.material.imageview.ShapeableImageView ivProduct;
    public final com.elmerio.widgets.ElmerioTextView tvPreviousPrice;
    public final com.elmerio.widgets.ElmerioTextView priceView;
    public final com.elmerio.widgets.ElmerioTextView subtitleView;

    public ImageTextsBaseBinding(final Object bindingComponent, final View root_,
        final com.google.android.material.imageview.ShapeableImageView ivProduct,
        final com.elmerio.widgets.ElmerioTextView tvPreviousPrice,
        final com.elmerio.widgets.ElmerioTextView priceView,
        final com.elmerio.widgets.ElmerioTextView subtitleView) {
        // Passing 0 local fields means the library registers no observers for this binding.
        super(bindingComponent, root_, 0);
        this.ivProduct = ivProduct;
        this.tvPreviousPrice = tvPreviousPrice;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
    }


}
