/*
 * Abstract base for the fragment_update_user_info layout, holding the email and phone editing
 * containers and inputs, a loading view and four text views. It exposes the words under two names:
 * setLanguageWords, which the concrete binding implements, and a getLang/setLang pair that
 * forwards to it, so both routes reach the same subclass logic.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class BaseSignInBinding extends ViewDataBinding {
    public static BaseSignInBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_update_user_info, null, false);
    }

    public BaseSignInBinding(Object component, View root, ConstraintLayout change_email_container, ConstraintLayout change_phone_no_container, AuthEmailInput auth_email, MobileInputView mobile_input, ConstraintLoadingView loadingView, ElmerioTextView tv_title, ElmerioTextView tv_message, ElmerioTextView tv_action, ElmerioTextView tv_cancel) {
        super(component, root, 0);
        this.changeEmailContainer = change_email_container;
        this.changePhoneNoContainer = change_phone_no_container;
        this.authEmail = auth_email;
        this.mobileInput = mobile_input;
        this.loadingView = loadingView;
        // Both fields point at the one loading view, so showing or hiding through either name
        // changes the same view.
        this.actionButton = loadingView;
        this.tvTitle = tv_title;
        this.tvMessage = tv_message;
        this.tvAction = tv_action;
        this.tvCancel = tv_cancel;
    }

    public static final int NO_ID = 0;
    public final AuthEmailInput authEmail;
    public final ConstraintLayout changeEmailContainer;
    public final ConstraintLayout changePhoneNoContainer;
    public final ConstraintLoadingView loadingView;
    /** The loading root under the name the contact editor's response handler shows and hides it by. */
    public final ConstraintLoadingView actionButton;
    public final MobileInputView mobileInput;
    public final ElmerioTextView tvAction;
    public final ElmerioTextView tvCancel;
    public final ElmerioTextView tvMessage;
    public final ElmerioTextView tvTitle;
    public LanguageWords languageWords;

    public abstract void setLanguageWords(LanguageWords languageWords);

    /** The layout names its words variable lang. */
    public LanguageWords getLang() {
        // Returns the field as stored. The base never assigns it, so it stays null unless a
        // subclass or other code writes it.
        return languageWords;
    }

    public void setLang(LanguageWords lang) {
        // Forwards to the abstract setter rather than writing the field, so whatever the subclass
        // does on a words change also happens for this name.
        setLanguageWords(lang);
    }
}
