/*
 * Base binding for the dialog_update_mobile layout, which inflate builds with no parent. A
 * subclass passes in the mobile input, submit button, loading view, PIN entry, its container and a
 * message text, and the words variable is set through the abstract setWords.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class PhoneVerificationBinding2 extends ViewDataBinding {
    public static PhoneVerificationBinding2 inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached root whose layout params are
        // not set by any parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.dialog_update_mobile, null, false);
    }

    public static final int ROOT_INDEX = 0;
    public final LinearLayout pinContainer;
    public final MobileInputView phoneInput;
    public final ElmerioTextView btnSubmit;
    public LanguageWords words;

    public PhoneVerificationBinding2(Object obj, View view, MobileInputView mobileInputView, ElmerioTextView elmerioTextView, ConstraintLoadingView constraintLoadingView, PinView pinView, LinearLayout linearLayout, ElmerioTextView elmerioTextView2) {
        // Zero local fields: no observable field listeners are kept for this layout.
        super(obj, view, 0);
        this.phoneInput = mobileInputView;
        this.btnSubmit = elmerioTextView;
        this.loadingView = constraintLoadingView;
        this.pinView = pinView;
        this.pinContainer = linearLayout;
        this.messageText = elmerioTextView2;
    }

    public abstract void setWords(LanguageWords languageWords);
    public final ConstraintLoadingView loadingView;
    public final PinView pinView;
    public final ElmerioTextView messageText;

}
