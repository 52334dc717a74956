/*
 * Binds the sign-in layout to a LanguageWords object. The constructor maps the inflated views into
 * slots and hands them to the base. setLanguageWords stores the words and marks them dirty, and
 * executeBindings later reads and clears the dirty bits to decide what to redraw. Bit 1 marks a
 * words change and bit 2 a full invalidation: the word-derived texts refresh when either bit is
 * set, while the submit button's rounded background is redrawn only on bit 2. Setters and the
 * binding pass share the flag field, so every read or write of it happens under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.view.roundRectCornerImageView.RoundRectCornerImageView;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioTextView;

import adapters.TextBindingAdapter;
import a0.ViewUtils;
import app.util.AppHelpers;

public final class AuthSignInBinding extends LoginBindingBase {
    /**
     * Inflates fragment_sign_in with no parent and without attaching, so the caller must add the
     * returned root view to a hierarchy itself.
     */
    public static AuthSignInBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_sign_in, null, false);
    }


    /**
     * Maps view ids to slot numbers in the bindings array. Slots 6 to 18 come from this table,
     * while slots 0 to 5 are the root and the views that mapBindings finds by their layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 2
     * before any binding pass runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_store_logo, 6);
        sViewsWithIds.put(R.id.guide_line_25, 7);
        sViewsWithIds.put(R.id.guide_line_80, 8);
        sViewsWithIds.put(R.id.tab_view, 9);
        sViewsWithIds.put(R.id.et_email, 10);
        sViewsWithIds.put(R.id.auth_mobile_input, 11);
        sViewsWithIds.put(R.id.social_container, 12);
        sViewsWithIds.put(R.id.guide_line2_25, 13);
        sViewsWithIds.put(R.id.guide_line2_80, 14);
        sViewsWithIds.put(R.id.btn_google, 15);
        sViewsWithIds.put(R.id.btn_apple, 16);
        sViewsWithIds.put(R.id.btn_facebook, 17);
        sViewsWithIds.put(R.id.horizontal_guide_line, 18);
    }

    public AuthSignInBinding(DataBindingComponent component, View view) {
        // Allocates 19 slots, one for each index used below, 0 through 18.
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, null, sViewsWithIds));
    }

    private AuthSignInBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (MobileInputView) bindings[11], (ImageView) bindings[16], (ImageView) bindings[17], (ImageView) bindings[15], (ElmerioButtonView) bindings[3], (ElmerioTextView) bindings[4], (AuthEmailInput) bindings[10], (RoundRectCornerImageView) bindings[6], (ConstraintLayout) bindings[12], (TabContainer) bindings[9], (ElmerioTextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
        // The six views located by tag (slots 0 to 5) have their tags cleared once mapBindings has
        // found them.
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.tvSubWelcome.setTag(null);
        this.tvWelcomeMessage.setTag(null);
        // Registers this binding on its root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-invalidation bit so the first pass fills both the texts and the button
        // background.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LanguageWords words = this.words;
        String loginText = null;
        // Nonzero when the words bit (1) or the full-invalidation bit (2) is set. For example,
        // after only setLanguageWords the flags are 1, so 3 & 1 = 1 refreshes the texts, while 1 &
        // 2 = 0 skips the background.
        long wordsDirty = 3L & mDirtyFlags;
        String registrationText;
        String signInMessageText;
        String welcomeVisitorText;
        String selectLoginWayText;
        if (wordsDirty != 0L) {
            LanguageWords.CommonWords common;
            LanguageWords.MobileApp mobileApp;
            LanguageWords.BlocksWords blocks;
            // Each level of the words tree is null-checked, so a null words object, or any null
            // branch, leaves the texts that depend on it null rather than throwing.
            if (words != null) {
                common = words.getCommon();
                mobileApp = words.getMobileApp();
                blocks = words.getBlocks();
            } else {
                blocks = null;
                common = null;
                mobileApp = null;
            }
            LanguageWords.ElmerioHashMap titles;
            if (common != null) {
                titles = common.getTitles();
            } else {
                titles = null;
            }
            LanguageWords.ElmerioHashMap strings;
            if (mobileApp != null) {
                strings = mobileApp.getStrings();
            } else {
                strings = null;
            }
            LanguageWords.ElmerioHashMap header;
            if (blocks != null) {
                header = blocks.getHeader();
            } else {
                header = null;
            }
            registrationText = titles != null ? titles.get("registration") : null;
            if (strings != null) {
                signInMessageText = strings.get("sign_in_message");
                welcomeVisitorText = strings.get("welcome_visitor");
            } else {
                welcomeVisitorText = null;
                signInMessageText = null;
            }
            if (header != null) {
                selectLoginWayText = header.get("select_login_way");
                // loginText keeps its initial null when header is absent, which is why it is the
                // only text not assigned in the else branches.
                loginText = header.get("login");
            } else {
                selectLoginWayText = null;
            }
        } else {
            selectLoginWayText = null;
            registrationText = null;
            welcomeVisitorText = null;
            signInMessageText = null;
        }
        if (wordsDirty != 0L) {
            // All five text targets are set together, each with its looked-up string, or with null
            // when the words or the relevant map is missing.
            AppHelpers.setButtonTitle(this.submitButton, loginText);
            TextBindingAdapter.setText(this.titleText, registrationText);
            TextBindingAdapter.setText(this.subtitleText, selectLoginWayText);
            TextBindingAdapter.setText(this.tvSubWelcome, signInMessageText);
            TextBindingAdapter.setText(this.tvWelcomeMessage, welcomeVisitorText);
        }
        if ((mDirtyFlags & 2L) != 0) {
            // Reads the current button color from ViewUtils at the time of the pass. A later
            // change to that color shows only after another full invalidation, because bit 2 is
            // set only by invalidateAll.
            AppHelpers.applyRoundedBackground(this.submitButton, ViewUtils.getButtonColor(), 0f, 0, 8f, 0f, 0f, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any dirty bit is still set, that is, between a setter or invalidateAll
            // and the next executeBindings.
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces any pending words bit. The text refresh
            // still happens because bit 2 alone makes wordsDirty nonzero.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no observable fields, so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    public final void setLanguageWords(LanguageWords WORDS) {
        // The field is written before the flag is raised, so the pass triggered by requestRebind
        // reads the new words.
        this.words = WORDS;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers using the same variable id that setVariable accepts.
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 4, the words, is handled; any other id returns false. A non-null value
        // of the wrong type fails the cast with ClassCastException.
        if (4 == variableId) {
            setLanguageWords((LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
