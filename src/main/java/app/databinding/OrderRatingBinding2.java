/*
 * Declares the views and the three variables of an order rating form: an isRated flag, the
 * language words and the order rating details. OrderRatingBindingImpl supplies the setters and
 * turns these values into the title, hint, comment, logo and rating shown on the views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public abstract class OrderRatingBinding2
        extends ViewDataBinding {
    public final ElmerioEditText commentInput;
    public final ShapeableImageView logoImage;
    public final ConstraintLayout rootLayout;
    public final SimpleRatingBar ratingBar;
    public final ElmerioTextView ratingText;
    public final ElmerioTextView titleLabel;
    /**
     * A boxed Boolean, so it can be null. The shown implementation treats null as not rated.
     */
    public Boolean isRated;
    public LanguageWords languageWords;
    public OrderDetailsRating orderDetails;

    public OrderRatingBinding2(
            Object parsingComponent,
            View decorView,
            ElmerioEditText commentText,
            ShapeableImageView storeImg, ConstraintLayout mainLayout,
            SimpleRatingBar ordersRating,
            ElmerioTextView ratingMsg,
            ElmerioTextView titleText) {
        // Passes 0 because there are no observable fields.
        super(parsingComponent, decorView, 0);
        this.commentInput = commentText;
        this.logoImage = storeImg;
        this.rootLayout = mainLayout;
        this.ratingBar = ordersRating;
        this.ratingText = ratingMsg;
        this.titleLabel = titleText;
    }

    /**
     * In OrderRatingBindingImpl, each setter stores its value, sets one dirty bit and requests a
     * rebind.
     */
    public abstract void setRated(Boolean isRated);

    public abstract void setLanguageWords(LanguageWords wordsMap);

    public abstract void setOrderDetails(
            OrderDetailsRating dataFeed);

    // area: product (RatingDetailsFragment reads the comment field as editText)
    public final ElmerioEditText getEditText() { return commentInput; }
}
