/*
 * Binds the notify-availability form to a LanguageWords object. One pass paints rounded
 * backgrounds on six views, and word passes fill three text views and the submit button label.
 * setLanguageWords raises bit 0x1 and invalidateAll raises bit 0x2. executeBindings clears both
 * under the lock, then runs the lookup and text blocks on either bit but the background block only
 * on 0x2. The icon is the one view this class holds itself; the others are fields of
 * LoginFormBinding.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;

import adapters.TextBindingAdapter;
import a0.ViewUtils;
import app.util.AppHelpers;

public final class NotifyAvailabilityBinding extends LoginFormBinding  {

    /**
     * Assigned from slot 1 after super returns, because the base constructor takes no icon
     * argument.
     */
    public final com.elmerio.widgets.ElmerioIcons icon;

    public NotifyAvailabilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id table is given, so all eight slots, 0 to 7, are located by layout tags, and every
        // view has its tag cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private NotifyAvailabilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order; the existing note
        // further down relies on headerText being slot 3 and footerText slot 2.
        super(bindingComponent, root
            , (com.elmerio.view.commonViews.MobileInputView) bindings[4]
            , (com.elmerio.widgets.ElmerioTextView) bindings[7]
            , (com.elmerio.widgets.ElmerioButtonView) bindings[6]
            , (com.elmerio.view.authentication.commonViews.AuthEmailInput) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.elmerio.widgets.ElmerioTextView) bindings[3]
            , (com.elmerio.widgets.ElmerioTextView) bindings[2]
            );
        this.mobileInput.setTag(null);
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        this.icon = (com.elmerio.widgets.ElmerioIcons) bindings[1];
        this.icon.setTag(null);
        this.formContainer.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        // Registers the binding on the root for DataBindingUtil.getBinding, then queues the first
        // pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. The 0x3 masks of the lookup and text blocks also match it, so
                // the first pass fills the texts as well as the backgrounds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, between a setter or invalidateAll and
            // the next executeBindings.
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
            // Raises only the words bit, so later word changes re-read the four strings without
            // repainting backgrounds.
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
        // Reads and clears under the lock, so a setter racing with this pass sets its bit again
        // and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // languageWords.pages.products.get("notify_availability_subtitle")
        java.lang.String languageWordsPagesProductsGetNotifyAvailabilitySubtitleLanguageWordsPagesProductsGet = null;
        // languageWords.common.elements
        com.elmerio.model.LanguageWords.ElmerioHashMap languageWordsCommonElements = null;
        // languageWords.common.elements.get("cancel")
        java.lang.String languageWordsCommonElementsGetCancelLanguageWordsCommonElementsGet1 = null;
        // languageWords.common
        com.elmerio.model.LanguageWords.CommonWords languageWordsCommon = null;
        // languageWords
        com.elmerio.model.LanguageWords languageWords = this.languageWords;
        // languageWords.pages.products.get("notify_availability")
        java.lang.String languageWordsPagesProductsGetNotifyAvailabilityLanguageWordsPagesProductsGet2 = null;
        // languageWords != null
        boolean languageWordsJavaLangObjectNull = false;
        // languageWords.pages
        com.elmerio.model.LanguageWords.PagesWords languageWordsPages = null;
        // languageWords.pages.products.get("notify_availability_title")
        java.lang.String languageWordsPagesProductsGetNotifyAvailabilityTitleLanguageWordsPagesProductsGet3 = null;
        // languageWords.pages.products
        com.elmerio.model.LanguageWords.ElmerioHashMap languageWordsPagesProducts = null;

        // Reads common.elements for 'cancel' and pages.products for three product keys. Each map
        // is null-checked before each get, so any null link or missing key leaves only that string
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            languageWordsJavaLangObjectNull = (languageWords) != (null);
            if (languageWordsJavaLangObjectNull) {


                languageWordsCommon = languageWords.getCommon();
                languageWordsPages = languageWords.getPages();
            }

            if (languageWordsCommon != null) {
                // read languageWords.common.elements
                languageWordsCommonElements = languageWordsCommon.getElements();
            }
            if (languageWordsPages != null) {
                // read languageWords.pages.products
                languageWordsPagesProducts = languageWordsPages.getProducts();
            }


            if (languageWordsCommonElements != null) {
                // read languageWords.common.elements.get("cancel")
                languageWordsCommonElementsGetCancelLanguageWordsCommonElementsGet1 = languageWordsCommonElements.get("cancel");
            }
            if (languageWordsPagesProducts != null) {
                // read languageWords.pages.products.get("notify_availability_title")
                languageWordsPagesProductsGetNotifyAvailabilityTitleLanguageWordsPagesProductsGet3 = languageWordsPagesProducts.get("notify_availability_title");
            }
            if (languageWordsPagesProducts != null) {
                // read languageWords.pages.products.get("notify_availability")
                languageWordsPagesProductsGetNotifyAvailabilityLanguageWordsPagesProductsGet2 = languageWordsPagesProducts.get("notify_availability");
            }
            if (languageWordsPagesProducts != null) {
                // read languageWords.pages.products.get("notify_availability_subtitle")
                languageWordsPagesProductsGetNotifyAvailabilitySubtitleLanguageWordsPagesProductsGet = languageWordsPagesProducts.get("notify_availability_subtitle");
            }
        }
        // Runs on invalidateAll's bit only. With flags 0x1 from setLanguageWords, 0x1 & 0x2 is 0,
        // and none of the six backgrounds is redrawn.
        if ((dirtyFlags & 0x2L) != 0) {

                int viewDataBindingGetRootObjectDataBindingCommonExtensionsGetColorFromResourceViewRootRLighter_border1 = ViewDataBinding.getColorFromResource(mobileInput, R.color.lighter_border);
                AppHelpers.applyRoundedBackground(this.mobileInput, viewDataBindingGetRootObjectDataBindingCommonExtensionsGetColorFromResourceViewRootRLighter_border1, 0f, 0, 8f, 0f, 0f, 0);

                // Only titleText gets a white fill together with 1f and a light_border color,
                // where the other calls pass 0f and 0 in those places.
                int viewDataBindingGetRootObjectDataBindingCommonExtensionsGetColorFromResourceViewRootRWhite2 = ViewDataBinding.getColorFromResource(titleText, R.color.white);
                int viewDataBindingGetRootObjectDataBindingCommonExtensionsGetColorFromResourceViewRootRLight_border3 = ViewDataBinding.getColorFromResource(titleText, R.color.light_border);
                AppHelpers.applyRoundedBackground(this.titleText, viewDataBindingGetRootObjectDataBindingCommonExtensionsGetColorFromResourceViewRootRWhite2, 1f, viewDataBindingGetRootObjectDataBindingCommonExtensionsGetColorFromResourceViewRootRLight_border3, 8f, 0f, 0f, 0);

                int viewUtilsGetPrimaryColor4 = ViewUtils.getPrimaryColor();
                AppHelpers.applyRoundedBackground(this.submitButton, viewUtilsGetPrimaryColor4, 0f, 0, 8f, 0f, 0f, 0);

                int viewDataBindingGetRootObjectDataBindingCommonExtensionsGetColorFromResourceViewRootRLighter_border5 = ViewDataBinding.getColorFromResource(emailInput, R.color.lighter_border);
                AppHelpers.applyRoundedBackground(this.emailInput, viewDataBindingGetRootObjectDataBindingCommonExtensionsGetColorFromResourceViewRootRLighter_border5, 0f, 0, 8f, 0f, 0f, 0);

                int viewUtilsGetPrimaryColor6 = ViewUtils.getPrimaryColor();
                // The icon call differs from the rest: it passes 60f where the others pass 8f, and
                // a final 30 where they pass 0.
                AppHelpers.applyRoundedBackground(this.icon, viewUtilsGetPrimaryColor6, 0f, 0, 60f, 0f, 0f, 30);

                int viewDataBindingGetRootObjectDataBindingCommonExtensionsGetColorFromResourceViewRootRWhite7 = ViewDataBinding.getColorFromResource(formContainer, R.color.white);
                // formContainer is filled with the white resource color, which is resolved from
                // its own context like the other resource colors.
                AppHelpers.applyRoundedBackground(this.formContainer, viewDataBindingGetRootObjectDataBindingCommonExtensionsGetColorFromResourceViewRootRWhite7, 0f, 0, 8f, 0f, 0f, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText shows the common 'cancel' word. The button label goes through
            // AppHelpers.setButtonTitle with the 'notify_availability' string, which may be null.
            TextBindingAdapter.setText(this.titleText, languageWordsCommonElementsGetCancelLanguageWordsCommonElementsGet1);
            AppHelpers.setButtonTitle(this.submitButton, languageWordsPagesProductsGetNotifyAvailabilityLanguageWordsPagesProductsGet2);
            // Slot 3 gets the subtitle key and slot 2, above it, the title key; swapping them would
            // swap the displayed lines.
            TextBindingAdapter.setText(this.headerText, languageWordsPagesProductsGetNotifyAvailabilitySubtitleLanguageWordsPagesProductsGet);
            TextBindingAdapter.setText(this.footerText, languageWordsPagesProductsGetNotifyAvailabilityTitleLanguageWordsPagesProductsGet3);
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
        // Accepts id 4 as languageWords; any other id returns false.
        if (4 == variableId) {
            setLanguageWords((com.elmerio.model.LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
