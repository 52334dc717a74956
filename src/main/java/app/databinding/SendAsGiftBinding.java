/*
 * Abstract binding base for the send-as-gift layout. It holds the close icon, send button, gift
 * image, the title, message, name and price texts, two motion layouts and the bindings of two
 * included layouts. It also carries the view model and language words inputs. A subclass supplies
 * all views through the constructor and implements both setters; there are no getters, so readers
 * use the public fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class SendAsGiftBinding extends ViewDataBinding {
    public static SendAsGiftBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates fragment_send_as_gift with no parent and without attaching, leaving the caller
        // to place the root view.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_send_as_gift, null, false);
    }
    public static final int NO_DIRTY_FLAGS = 0;
    @NonNull
    public final ElmerioIcons closeIcon;
    @NonNull
    public final ElmerioButtonView sendButton;
    /**
     * headerBinding and imageBinding are the bindings of included layouts, so their views are
     * reached through those objects rather than directly here.
     */
    @NonNull
    public final CheckoutFormBinding headerBinding;
    @NonNull
    public final FormBaseBinding imageBinding;
    @NonNull
    public final ShapeableImageView giftImage;
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final MotionLayout motionContainer;
    @NonNull
    public final ElmerioTextView titleText;
    @NonNull
    public final ElmerioTextView messageText;
    @NonNull
    public final ElmerioTextView nameText;
    @NonNull
    public final ElmerioTextView priceText;

    @Bindable
    public SendAsGiftViewModel mViewModel;
    @Bindable
    public LanguageWords mLanguageWords;

    public SendAsGiftBinding(Object bindingComponent, View root, ElmerioIcons closeIcon, ElmerioButtonView sendButton,
                                CheckoutFormBinding headerBinding,
                                FormBaseBinding imageBinding,
                                ShapeableImageView giftImage,
                                MotionLayout motionLayout,
                                MotionLayout motionContainer,
                                ElmerioTextView titleText,
                                ElmerioTextView messageText,
                                ElmerioTextView nameText,
                                ElmerioTextView priceText){
        // Reserves three observable local field slots for the subclass's observed values.
        super(bindingComponent, root, 3);
        this.closeIcon = closeIcon;
        this.sendButton = sendButton;
        this.headerBinding = headerBinding;
        this.imageBinding = imageBinding;
        this.giftImage = giftImage;
        this.motionLayout = motionLayout;
        this.motionContainer = motionContainer;
        this.titleText = titleText;
        this.messageText = messageText;
        this.nameText = nameText;
        this.priceText = priceText;

    }

    /**
     * Both setters are abstract, so storing the inputs and requesting a rebind is the subclass's
     * job; nothing in this class assigns mViewModel or mLanguageWords.
     */
    public abstract void setViewModel(@Nullable SendAsGiftViewModel viewModel);

    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);
}
