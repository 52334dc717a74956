/*
 * Declares the four text and icon views of an order-rating row and the two inputs that a subclass
 * renders into them. Those inputs are the order and the language words, each supplied through an
 * abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderRating;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class OrderRatingBindingBase extends ViewDataBinding {
    public OrderRating mOrder;
    public LanguageWords mWords;

    public final ElmerioTextView tvOrderId;
    public final ElmerioTextView tvOrderRatingState;
    
    public final ElmerioIcons tvOrderRatingStateIcon;
    
    public final ElmerioTextView tvOrderIdLabel;

    /**
     * Each txt-prefixed argument is stored in the tv-prefixed field with the matching suffix, and
     * the id label is passed last.
     */
    public OrderRatingBindingBase(Object object, View view, ElmerioTextView txtOrderId, ElmerioTextView txtRatingState, ElmerioIcons txtRatingStateIcon, ElmerioTextView txtOrderIdLabel) {
        super(object, view, 0);
        this.tvOrderId = txtOrderId;
        this.tvOrderRatingState = txtRatingState;
        this.tvOrderRatingStateIcon = txtRatingStateIcon;
        this.tvOrderIdLabel = txtOrderIdLabel;
    }

    public abstract void setOrder(OrderRating orderRating);

    public abstract void setWords(LanguageWords languageWords);

}
