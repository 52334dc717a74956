/*
 * Binds a code entry screen made of a PIN view, a submit button, a counter, resend controls, a
 * message title and a loading overlay. Language words flow through the abstract setLanguageWords.
 * getLang and setLang expose the same value under a second property name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.elmerio.controller.fragments.auth.verificationCode.views.ResendBtn;
import com.elmerio.controller.fragments.auth.verificationCode.views.ResendContainer;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioButtonView;

public abstract class VerificationCodeBinding extends ViewDataBinding {
    public static VerificationCodeBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to place the root view.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_verification_code, null, false);
    }


    public final ConstraintLoadingView loadingView;

    public final PinView pinView;

    public final ResendContainer resendContainer;

    public final ElmerioButtonView submitButton;

    public final TextView tvCounter;

    public final ResendBtn tvEmailResend;

   public final TextView tvMessageTitle;

    public VerificationCodeBinding(Object _bindingComponent, View _root, ConstraintLoadingView loadingView,
            PinView pinView, ResendContainer resendContainer, ElmerioButtonView submitButton,
            TextView tvCounter,
            ResendBtn tvEmailResend, TextView tvMessageTitle) {
        // Registers zero local observable fields, since the views are final references and the
        // words are passed in through the setter.
        super(_bindingComponent, _root, 0);
        this.loadingView = loadingView;
        this.pinView = pinView;
        this.resendContainer = resendContainer;
        this.submitButton = submitButton;
        this.tvCounter = tvCounter;
        this.tvEmailResend = tvEmailResend;
        this.tvMessageTitle = tvMessageTitle;
    }

    public abstract  void setLanguageWords( LanguageWords languageWords);

   public static final int dataVersion =0;

    public LanguageWords languageWords;

    /** The layout names its words variable lang. */
    public LanguageWords getLang() {
        // Returns the public field, so it holds whatever the concrete setLanguageWords has stored
        // there, or null if nothing has assigned it yet.
        return languageWords;
    }

    public void setLang(LanguageWords lang) {
        // Routes through the abstract setter, so either property name ends in the same subclass
        // code.
        setLanguageWords(lang);
    }
}
