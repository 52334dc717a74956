/*
 * Binds the mobile verification screen to a LanguageWords object. It paints rounded backgrounds on
 * two inputs and two texts once, and fills three text views from localized word maps.
 * setLanguageWords raises bit 0x1 and invalidateAll raises bit 0x2, and both call requestRebind.
 * executeBindings then takes and clears the bits under the object lock and runs only the blocks
 * whose masks they touch. Both bits reach the text block, so the first pass fills the texts even
 * before any words are set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;

import adapters.TextBindingAdapter;
import a0.ViewUtils;
import app.util.AppHelpers;

public final class MobileVerificationBinding extends PhoneVerificationBinding  {

    /**
     * Slots 6 to 9 are found by these ids. Slots 0 to 5 have no entry here and are located by
     * their layout tags, which the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_edit_information, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.verification_container, 8);
        sViewsWithIds.put(R.id.pin_view, 9);
    }

    public MobileVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indexes 0 to 9; the pin view at 9 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private MobileVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each index
        // must stay paired with its matching cast.
        super(bindingComponent, root
            , (com.elmerio.view.commonViews.MobileInputView) bindings[1]
            , (com.elmerio.widgets.ElmerioTextView) bindings[3]
            , (com.elmerio.widgets.ElmerioTextView) bindings[5]
            , (com.elmerio.view.authentication.commonViews.AuthEmailInput) bindings[2]
            , (com.elmerio.view.ConstraintLoadingView) bindings[0]
            , (com.chaos.view.PinView) bindings[9]
            , (com.elmerio.widgets.ElmerioTextView) bindings[6]
            , (com.elmerio.widgets.ElmerioTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Clears the lookup tags of the six views that mapBindings found by tag.
        this.mobileInput.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emailInput.setTag(null);
        this.loadingView.setTag(null);
        this.footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x2 alone is enough because the text block's 0x3
                // mask also fires on it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll call until executeBindings swaps the
            // flags to zero.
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
            // Marks only the words bit, so a new LanguageWords re-reads the strings without
            // repainting backgrounds. The id passed to notifyPropertyChanged, 4, is the same one
            // setVariable accepts.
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
        // Reads and clears under one lock, so a setter that runs during this pass sets its bit
        // again and causes another rebind instead of being lost.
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

        // Walks each path one link at a time: a null languageWords, pages, blocks or map, or a
        // missing key, leaves that string null. For example, if getBlocks() returns null, the
        // 'verify' text is null while the placeholder can still resolve.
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
        // Runs only on invalidateAll's bit. After setLanguageWords alone the flags are 0x1, and
        // 0x1 & 0x2 is 0, so the backgrounds are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {

                int viewDataBindingGetRootObjectDataBindingCommonExtensionsGetColorFromResourceViewRootRLighter_border1 = ViewDataBinding.getColorFromResource(mobileInput, R.color.lighter_border);
                // The two inputs use the lighter_border resource color and the two texts use
                // ViewUtils' surface color. All four calls pass the same remaining numbers.
                AppHelpers.applyRoundedBackground(this.mobileInput, viewDataBindingGetRootObjectDataBindingCommonExtensionsGetColorFromResourceViewRootRLighter_border1, 0f, 0, 8f, 0f, 0f, 0);

                int viewUtilsGetSurfaceColor2 = ViewUtils.getSurfaceColor();
                AppHelpers.applyRoundedBackground(this.titleText, viewUtilsGetSurfaceColor2, 0f, 0, 8f, 0f, 0f, 0);

                int viewUtilsGetSurfaceColor3 = ViewUtils.getSurfaceColor();
                AppHelpers.applyRoundedBackground(this.subtitleText, viewUtilsGetSurfaceColor3, 0f, 0, 8f, 0f, 0f, 0);

                int viewDataBindingGetRootObjectDataBindingCommonExtensionsGetColorFromResourceViewRootRLighter_border2 = ViewDataBinding.getColorFromResource(emailInput, R.color.lighter_border);
                AppHelpers.applyRoundedBackground(this.emailInput, viewDataBindingGetRootObjectDataBindingCommonExtensionsGetColorFromResourceViewRootRLighter_border2, 0f, 0, 8f, 0f, 0f, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Title and subtitle both receive the header 'verify' string, and the footer gets the
            // profile 'verify_placeholder' string. A null string is handed to the adapter as is.
            TextBindingAdapter.setText(this.titleText, languageWordsBlocksHeaderGetVerifyLanguageWordsBlocksHeaderGet2);
            TextBindingAdapter.setText(this.subtitleText, languageWordsBlocksHeaderGetVerifyLanguageWordsBlocksHeaderGet2);
            TextBindingAdapter.setText(this.footerText, languageWordsPagesProfileGetVerifyPlaceholderLanguageWordsPagesProfileGet1);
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
        // Id 4 is the only variable; any other id returns false and changes nothing.
        if (4 == variableId) {
            setLanguageWords((com.elmerio.model.LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
