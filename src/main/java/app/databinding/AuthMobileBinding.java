/*
 * Binds a sign-up form of mobile, email and name inputs under a title to a LanguageWords object,
 * while AuthFormBaseBinding holds the view fields. The constructor maps the views and calls
 * invalidateAll(), which marks the one-time styling bit; setWords() marks the words bit.
 * executeBindings() reads and clears both bits under the object lock. It applies the rounded
 * backgrounds only on the styling pass and sets the localized title and hint whenever either bit
 * is set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioCheckBox;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

import adapters.TextBindingAdapter;
import a0.ViewUtils;
import app.util.AppHelpers;

public final class AuthMobileBinding extends AuthFormBaseBinding {
    /**
     * Gives mapBindings the slots 7, 8 and 9 for three views found by id; the table is filled once
     * in the static block below.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Bit 1 means the words changed and bit 2 asks for the one-time styling pass; the starting
     * value of -1 lasts only until the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    public AuthMobileBinding(DataBindingComponent bindingComponent, View view) {
        // The layout's views are mapped once and handed on to the base binding.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, VIEW_INDEXES));
    }

    private AuthMobileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the view type the base constructor expects at that position, so the
        // argument order must follow the layout's slot numbering.
        super(bindingComponent, view, (MobileInputView) bindings[4], (ElmerioTextView) bindings[6], (ElmerioCheckBox) bindings[9], (AuthEmailInput) bindings[5], (ConstraintLoadingView) bindings[1], (LinearLayout) bindings[2], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[7], (ElmerioEditText) bindings[3]);
        this.mobileInput.setTag(null);
        this.titleText.setTag(null);
        this.emailInput.setTag(null);
        this.loadingView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.formContainer.setTag(null);
        this.tvUsername.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be looked up again from
        // that view.
        view.setTag(R.id.dataBinding, this);
        // Called last, after every view field is set, so the first binding pass sees a fully built
        // object.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing in this class registers an observed field, so no field change ever calls for a
        // rebind.
        return false;
    }

    /**
     * Stores the words, sets bit 1 under the lock, notifies property 4 (the same id setVariable
     * routes here) and schedules a rebind; the new texts only reach the views when
     * executeBindings() runs.
     */
    @Override // app.databinding.AuthFormBaseBinding
    public final void setWords(LanguageWords languageWords) {
        this.words = languageWords;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        // The flags are copied and cleared in one locked step, so a setWords() that runs during
        // this pass sets bit 1 again and leads to another pass rather than being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords languageWords = this.words;
        // Mask 3 covers both bits, so the strings are looked up on the first pass as well as after
        // each setWords(); a null words, common or pages object leaves them null.
        if ((j & 3) != 0) {
            LanguageWords.CommonWords common;
            LanguageWords.PagesWords pages;
            if (languageWords != null) {
                common = languageWords.getCommon();
                pages = languageWords.getPages();
            } else {
                common = null;
                pages = null;
            }
            LanguageWords.ElmerioHashMap elements = common != null ? common.getElements() : null;
            LanguageWords.ElmerioHashMap products = pages != null ? pages.getProducts() : null;
            // The "ok" entry goes to the title and "your_name" to the hint; when either map is
            // missing the value stays null and is passed on as null.
            str2 = elements != null ? elements.get("ok") : null;
            str = products != null ? products.get("your_name") : null;
        } else {
            str = null;
            str2 = null;
        }
        // Example: after setWords() alone the flags are 1, and 1 & 2 is 0, so the backgrounds are
        // left as they are while the texts below still update.
        if ((j & 2) != 0) {
            AppHelpers.applyRoundedBackground(this.mobileInput, getColorFromResource(this.mobileInput, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            AppHelpers.applyRoundedBackground(this.titleText, ViewUtils.getThemeColor(), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            AppHelpers.applyRoundedBackground(this.emailInput, getColorFromResource(this.emailInput, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            AppHelpers.applyRoundedBackground(this.loadingView, getColorFromResource(this.loadingView, R.color.white), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            AppHelpers.applyRoundedBackground(this.formContainer, getColorFromResource(this.formContainer, R.color.lighter_border2), 0.0f, 0, 0.0f, 8.0f, 8.0f, 0);
            AppHelpers.applyRoundedBackground(this.tvUsername, getColorFromResource(this.tvUsername, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
        }
        if ((j & 3) != 0) {
            // Runs on any pass with bit 1 or 2, so the title and hint are cleared to null if no
            // words have been set yet.
            TextBindingAdapter.setText(this.titleText, str2);
            this.tvUsername.setHint(str);
        }
    }

    /**
     * Also true straight after construction, since both -1 and the bit set by invalidateAll() are
     * non-zero.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Setting rather than or-ing drops any pending words bit; executeBindings() still reads words
            // because mask 3 includes bit 2.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    static {
        VIEW_INDEXES.put(R.id.tv_title, 7);
        VIEW_INDEXES.put(R.id.tv_sub_title, 8);
        VIEW_INDEXES.put(R.id.cb_terms_and_condition, 9);
    }

    /**
     * Only id 4 is handled: it forwards to setWords() and returns true. Any other id returns false
     * without changing state, and a value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setWords((LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
