/*
 * Declares the views of a sign-in screen, filled once by the constructor, and a LanguageWords
 * field that getLanguageWords returns. Setting the words is left to a subclass through the
 * abstract setLanguageWords, and nothing here evaluates bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.view.roundRectCornerImageView.RoundRectCornerImageView;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class LoginBindingBase extends ViewDataBinding {
    public static final int NONE;
    
    public final RoundRectCornerImageView avatarImage;
    public final MobileInputView authMobileInput;
    public final TabContainer tabContainer;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final ConstraintLayout socialContainer;
    public final AuthEmailInput etEmail;
    /**
     * Assigned from the constructor's tvWelcomeMessage argument.
     */
    public final TextView tvWelcomeMessage;
    /**
     * Assigned from the tvSubWelcome argument.
     */
    public final TextView tvSubWelcome;
    public final ElmerioTextView subtitleText;
    
    public final ElmerioTextView titleText;
    public final ElmerioButtonView submitButton;
    public LanguageWords words;

    static {
        NONE = 0;
    }

    /**
     * The arguments follow a different order from the fields. The mobile input comes first after
     * the view, then the three images, the submit button, the title text, the email input, the
     * avatar, the social container, the tab container and the subtitle text. The two welcome
     * TextViews come last.
     */
    public LoginBindingBase(Object object, View view, MobileInputView view2, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ElmerioButtonView submitButton, ElmerioTextView elmerioTextView, AuthEmailInput view6, RoundRectCornerImageView avatarImage, ConstraintLayout constraintLayout, TabContainer tabContainer, ElmerioTextView textView, TextView tvSubWelcome, TextView tvWelcomeMessage) {
        // The 0 means this binding tracks no observable local fields.
        super(object, view, 0);
        this.authMobileInput = view2;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.submitButton = submitButton;
        this.titleText = elmerioTextView;
        this.etEmail = view6;
        this.avatarImage = avatarImage;
        this.socialContainer = constraintLayout;
        this.tabContainer = tabContainer;
        // Set from the ElmerioTextView named textView, which is the twelfth argument.
        this.subtitleText = textView;
        this.tvSubWelcome = tvSubWelcome;
        this.tvWelcomeMessage = tvWelcomeMessage;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);

    /**
     * Returns the words field as it stands; it stays null until something assigns it.
     */
    public LanguageWords getLanguageWords() { return words; }
}
