/*
 * Holds the views of a sign-in layout (an email input, a mobile input, two edit texts, a title, a
 * message and a loading view), which a concrete subclass maps from the inflated layout and passes
 * to the constructor. The only variable is the words set, applied through the abstract setWords.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public abstract class AuthEmailBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;
    public final ElmerioEditText firstInput;
    public final ConstraintLoadingView loadingView;
    public final ElmerioTextView messageText;
    public final ElmerioEditText secondInput;
    public final MobileInputView phoneInput;
    public final ElmerioTextView titleText;
    public LanguageWords words;


    public AuthEmailBinding(Object obj, View view, AuthEmailInput authEmailInput, MobileInputView mobileInputView, ElmerioTextView elmerioTextView, ElmerioEditText elmerioEditText, ElmerioEditText elmerioEditText2, ConstraintLoadingView constraintLoadingView, ElmerioTextView elmerioTextView2) {
        // Zero local fields: ViewDataBinding keeps no listeners on observable fields for this
        // layout.
        super(obj, view, 0);
        this.emailInput = authEmailInput;
        this.phoneInput = mobileInputView;
        this.titleText = elmerioTextView;
        this.firstInput = elmerioEditText;
        this.secondInput = elmerioEditText2;
        this.loadingView = constraintLoadingView;
        this.messageText = elmerioTextView2;
    }

    public abstract void setWords(LanguageWords languageWords);

    public final AuthEmailInput emailInput;
}
