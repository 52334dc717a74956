/*
 * Binds the resend-code verification screen to a LanguageWords object. It fills the submit button
 * label with the header 'verify' word and the message title with the profile 'verify_placeholder'
 * word. setLanguageWords raises bit 0x1 and invalidateAll raises bit 0x2. executeBindings takes
 * and clears both under the lock and runs its lookup and text blocks when either is set. Bit 0x2
 * has no work of its own; its only effect is that the first pass fills the texts.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.filahah.R;

import adapters.TextBindingAdapter;
import app.util.AppHelpers;

public final class ResendCodeBinding extends VerificationCodeBinding  {

    /**
     * Slots 3 to 6 are found by these ids. Slots 1 and 2 are found by tag, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pin_view, 3);
        sViewsWithIds.put(R.id.tv_counter, 4);
        sViewsWithIds.put(R.id.tv_email_resend, 5);
        sViewsWithIds.put(R.id.resend_container, 6);
    }

    public ResendCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ResendCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order: the resend container at slot 6 and
        // the resend button at slot 5 come from the id table.
        super(bindingComponent, root
            , (com.elmerio.view.ConstraintLoadingView) bindings[0]
            , (com.chaos.view.PinView) bindings[3]
            , (com.elmerio.controller.fragments.auth.verificationCode.views.ResendContainer) bindings[6]
            , (com.elmerio.widgets.ElmerioButtonView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.elmerio.controller.fragments.auth.verificationCode.views.ResendBtn) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the three views located by tag, slots 0 to 2.
        this.loadingView.setTag(null);
        this.submitButton.setTag(null);
        this.tvMessageTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which the 0x3 masks in executeBindings match, so the first pass reads
                // and applies both strings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLanguageWords(com.elmerio.model.LanguageWords LanguageWords) {
        this.languageWords = LanguageWords;
        synchronized(this) {
            // Raises only the words bit, which the 0x3 masks also match, then notifies id 4 and
            // requests a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears together under the lock, so a setter running during this pass re-arms
        // its bit instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // languageWords.blocks
        com.elmerio.model.LanguageWords.BlocksWords languageWordsBlocks = null;
        // languageWords
        com.elmerio.model.LanguageWords languageWords = this.languageWords;
        // languageWords.pages.profile.get("verify_placeholder")
        java.lang.String languageWordsPagesProfileGetVerifyPlaceholderLanguageWordsPagesProfileGet1 = null;
        // languageWords.pages
        com.elmerio.model.LanguageWords.PagesWords languageWordsPages = null;
        // languageWords.pages.profile
        com.elmerio.model.LanguageWords.ElmerioHashMap languageWordsPagesProfile = null;
        // languageWords != null
        boolean languageWordsJavaLangObjectNull = false;
        // languageWords.blocks.header
        com.elmerio.model.LanguageWords.ElmerioHashMap languageWordsBlocksHeader = null;
        // languageWords.blocks.header.get("verify")
        java.lang.String languageWordsBlocksHeaderGetVerifyLanguageWordsBlocksHeaderGet2 = null;

        // Each link is null-checked in turn. For example, a LanguageWords whose getPages() is null
        // still yields the header 'verify' label, while the message title gets null.
        if ((dirtyFlags & 0x3L) != 0) {
            languageWordsJavaLangObjectNull = (languageWords) != (null);
            if (languageWordsJavaLangObjectNull) {


                languageWordsPages = languageWords.getPages();
                languageWordsBlocks = languageWords.getBlocks();
            }

            if (languageWordsPages != null) {
                // read languageWords.pages.profile
                languageWordsPagesProfile = languageWordsPages.getProfile();
            }
            if (languageWordsBlocks != null) {
                // read languageWords.blocks.header
                languageWordsBlocksHeader = languageWordsBlocks.getHeader();
            }


            if (languageWordsPagesProfile != null) {
                // read languageWords.pages.profile.get("verify_placeholder")
                languageWordsPagesProfileGetVerifyPlaceholderLanguageWordsPagesProfileGet1 = languageWordsPagesProfile.get("verify_placeholder");
            }
            if (languageWordsBlocksHeader != null) {
                // read languageWords.blocks.header.get("verify")
                languageWordsBlocksHeaderGetVerifyLanguageWordsBlocksHeaderGet2 = languageWordsBlocksHeader.get("verify");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button label goes through AppHelpers.setButtonTitle, and the title through
            // TextBindingAdapter.setText; both receive null when the lookup failed.
            AppHelpers.setButtonTitle(this.submitButton, languageWordsBlocksHeaderGetVerifyLanguageWordsBlocksHeaderGet2);
            TextBindingAdapter.setText(this.tvMessageTitle, languageWordsPagesProfileGetVerifyPlaceholderLanguageWordsPagesProfileGet1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageWords
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 4 is accepted; anything else returns false with no state change.
        if (4 == variableId) {
            setLanguageWords((com.elmerio.model.LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
