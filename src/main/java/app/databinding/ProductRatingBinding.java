/*
 * Holds references to a rating row's comment input, product image, rating bar and two labels. It
 * also declares two data variables, the language words and the rated product, each set through an
 * abstract setter that a concrete subclass implements. Unlike most of its neighbours, it has no
 * static inflate method of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ProductRatingBinding extends ViewDataBinding {

    public final ElmerioEditText commentInput;

    public final ShapeableImageView productImage;

    public final SimpleRatingBar ratingBar;

    public final ElmerioTextView titleText;

    public final ElmerioTextView subtitleText;

    public ProductRatingBinding(Object _bindingComponent, View _root, ElmerioEditText commentInput,
        ShapeableImageView productImage, SimpleRatingBar ratingBar, ElmerioTextView titleText,

        ElmerioTextView subtitleText) {
        // Registers no observable local fields, so the two variables are plain fields rather than
        // observed ones.
        super(_bindingComponent, _root,  0);
        this.commentInput = commentInput;
        this.productImage = productImage;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract  void setLanguageWords( LanguageWords languageWords);

    public LanguageWords languageWords;

    public abstract  void setRatingProduct( OrderDetailsRating.RatingProductModel ratingProduct);

    public OrderDetailsRating.RatingProductModel ratingProduct;

}
