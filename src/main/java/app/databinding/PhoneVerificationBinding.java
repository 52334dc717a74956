/*
 * Gives typed access to a form inside a ConstraintLayout root, holding mobile and email inputs, a
 * PIN entry view, a loading overlay and several text views. Two inflate overloads create it: the
 * short one for standalone use and the long one for a given parent. Language words are applied
 * through the abstract setLanguageWords, which a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class PhoneVerificationBinding extends ViewDataBinding {
    public static PhoneVerificationBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false, so both overloads end in the same
        // DataBindingUtil call and the caller attaches the root itself.
        return inflate(inflater, null, false);
    }

    public static PhoneVerificationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root at once; when it is
        // false, root only supplies layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.bottom_sheet_fragment_edit_user_information, root, attachToRoot);
    }


    public final MobileInputView mobileInput;
    public final ElmerioTextView titleText;

    public final ElmerioTextView subtitleText;

    public final AuthEmailInput emailInput;

    public final ConstraintLoadingView loadingView;

    public final PinView pinView;

    public final ElmerioTextView actionText;

    public final ElmerioTextView footerText;

    public final ConstraintLayout rootLayout;

    public PhoneVerificationBinding(Object _bindingComponent, View _root, MobileInputView mobileInput,
        ElmerioTextView titleText, ElmerioTextView subtitleText, AuthEmailInput emailInput,
        ConstraintLoadingView loadingView, PinView pinView, ElmerioTextView actionText,
        ElmerioTextView footerText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root,  0);
        this.mobileInput = mobileInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emailInput = emailInput;
        this.loadingView = loadingView;
        this.pinView = pinView;
        this.actionText = actionText;
        this.footerText = footerText;
        this.rootLayout = rootLayout;
    }

    /**
     * Has no body here; a concrete subclass decides how the words reach the views.
     */
    public abstract  void setLanguageWords( LanguageWords languageWords);

    public LanguageWords languageWords;

   public static final int dataVersion =0;
}
