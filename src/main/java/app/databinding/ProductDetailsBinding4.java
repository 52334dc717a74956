/*
 * Abstract binding for a product details layout with a content view, a rating bar and text views
 * for title, prices, discount, stock and description, plus product and words variables. Subclasses
 * implement the two abstract setters. getWords and getProduct read back the stored fields, and
 * setProduct forwards to setProductDetails so callers get the same update path under either name.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ProductDetailsBinding4 extends ViewDataBinding {
    public final View mContentView;
    /**
     * Both variable fields are public and stay null until they are set.
     */
    public ProductDetails mProductDetails;
    public LanguageWords mWords;
    public final SimpleRatingBar ratingBar;
    public final ElmerioTextView titleView;
    public final ElmerioTextView tvPreviousPrice;
    public final ElmerioTextView oldPriceView;
    public final ElmerioTextView discountView;
    public final ElmerioTextView stockView;
    public final ElmerioTextView descriptionView;
    
    public ProductDetailsBinding4(final Object o, final View view, final View mContentView, final SimpleRatingBar ratingBar, final ElmerioTextView titleView, final ElmerioTextView tvPreviousPrice, final ElmerioTextView oldPriceView, final ElmerioTextView discountView, final ElmerioTextView stockView, final ElmerioTextView descriptionView) {
        // No observable local fields are registered, hence the 0.
        super(o, view, 0);
        this.mContentView = mContentView;
        this.ratingBar = ratingBar;
        this.titleView = titleView;
        this.tvPreviousPrice = tvPreviousPrice;
        this.oldPriceView = oldPriceView;
        this.discountView = discountView;
        this.stockView = stockView;
        this.descriptionView = descriptionView;
    }
    
    public abstract void setProductDetails(final ProductDetails p0);
    
    public abstract void setWords(final LanguageWords p0);

    /** The fragment the layout's handlers call; set by ProductInfoInflater. */
    public com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment controler;

    /**
     * Returns the field directly, so the result is null until words have been stored in mWords.
     */
    public LanguageWords getWords() { return mWords; }

    public ProductDetails getProduct() { return mProductDetails; }

    public void setProduct(final ProductDetails product) { setProductDetails(product); }
}
