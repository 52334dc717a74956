/*
 * Abstract base for an authentication form binding. It holds nine final view references and a
 * mutable words variable, and leaves the variable's setter to a subclass. The static inflate
 * builds the binding from the dialog_quick_order layout with no parent. Because the superclass
 * constructor receives 0, no observable local fields are tracked at this level.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioCheckBox;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public abstract class AuthFormBaseBinding extends ViewDataBinding {
    /**
     * The generic result of DataBindingUtil.inflate is cast to this type on return. If the
     * layout's binding class is not this type or a subclass, a ClassCastException is thrown. With
     * a null parent and attachToRoot false, the caller must add the root view itself.
     */
    public static AuthFormBaseBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.dialog_quick_order, null, false);
    }

    /**
     * Set once in the static block to 0.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final MobileInputView mobileInput;
    public final ElmerioTextView titleText;
    public final ElmerioCheckBox termsCheckBox;
    public final AuthEmailInput emailInput;
    public final ConstraintLoadingView loadingView;
    public final LinearLayout formContainer;
    public final ElmerioTextView labelText;
    public final ElmerioTextView hintText;
    public final ElmerioEditText tvUsername;

    /**
     * Nothing in this class assigns it, so it stays null until something outside or a subclass
     * sets it.
     */
    public LanguageWords words;

    /**
     * Each argument is stored in the field of the same name. The 0 passed to super means no
     * observable fields are watched.
     */
    public AuthFormBaseBinding(Object bindingComponent, View root, MobileInputView mobileInput, ElmerioTextView titleText, ElmerioCheckBox termsCheckBox, AuthEmailInput emailInput, ConstraintLoadingView loadingView, LinearLayout formContainer, ElmerioTextView labelText, ElmerioTextView hintText, ElmerioEditText tvUsername) {
        super(bindingComponent, root, 0);
        this.mobileInput = mobileInput;
        this.titleText = titleText;
        this.termsCheckBox = termsCheckBox;
        this.emailInput = emailInput;
        this.loadingView = loadingView;
        this.formContainer = formContainer;
        this.labelText = labelText;
        this.hintText = hintText;
        this.tvUsername = tvUsername;
    }

    /**
     * Implementations receive the words and decide when the views get refreshed.
     */
    public abstract void setWords(LanguageWords words);
}
