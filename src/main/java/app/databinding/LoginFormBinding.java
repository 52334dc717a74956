/*
 * Binds a form made of a mobile number input, an email input, a submit button, a container and
 * several labels, and adds a LanguageWords variable that is passed in through setLanguageWords.
 * Callers inflate it with the static method and then set the words. Because the setter is
 * abstract, a concrete subclass decides how the words reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class LoginFormBinding extends ViewDataBinding {
    public static LoginFormBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller has to place the returned
        // root view.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.dialog_notifiy_me, null, false);
    }

    public final MobileInputView mobileInput;

    public final ElmerioTextView titleText;

    public final ElmerioButtonView submitButton;

    public final AuthEmailInput emailInput;

    public final LinearLayout formContainer;

    public final ElmerioTextView headerText;

    public final ElmerioTextView footerText;

    public LoginFormBinding(Object _bindingComponent, View _root, MobileInputView mobileInput,

        ElmerioTextView titleText, ElmerioButtonView submitButton, AuthEmailInput emailInput,
        LinearLayout formContainer, ElmerioTextView headerText, ElmerioTextView footerText) {
        // Registers zero local observable fields, since the views are plain final references and
        // the words arrive through the setter instead.
        super(_bindingComponent, _root, 0);
        this.mobileInput = mobileInput;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.formContainer = formContainer;
        this.headerText = headerText;
        this.footerText = footerText;
    }

    public abstract  void setLanguageWords( LanguageWords languageWords);

    public LanguageWords languageWords;

   public static final int dataVersion =0;
}
