/*
 * Binds the size guide block's three labels to localized product words: size_guides, weight and
 * show_size_guides from languageWords.pages.products. The words are held in mLanguageWords.
 * Setting them raises bit 0x1, and invalidateAll raises 0x2. executeBindings reads and clears the
 * bits under the lock and redoes the lookups and texts on either bit. There is no styling block,
 * so bit 0x2 only forces the first text pass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.filahah.R;

import adapters.TextBindingAdapter;

public final class SizeGuideBinding extends SizeGuideBaseBinding  {

    /**
     * Slots 4 and 5 are found by these ids. Slots 1 to 3 are found by tag, and slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator_line_between_weight_and_sizeTable, 4);
        sViewsWithIds.put(R.id.tv_weight, 5);
    }

    public SizeGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SizeGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            , (com.elmerio.widgets.ElmerioTextView) bindings[1]
            , (com.elmerio.widgets.ElmerioTextView) bindings[3]
            , (com.elmerio.widgets.ElmerioTextView) bindings[2]
            , (com.elmerio.widgets.ElmerioTextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags of the three tag-located text views, slots 1 to 3.
        this.sizeGuidesText.setTag(null);
        this.weightText.setTag(null);
        this.showSizeGuidesText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 only; both 0x3 masks match it, so the three labels are filled on the
                // first pass.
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
        // Stores into mLanguageWords, the field executeBindings reads, then raises 0x1 and
        // notifies id 4.
        this.mLanguageWords = LanguageWords;
        synchronized(this) {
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
        // Reads and clears in one locked step, so a concurrent setLanguageWords re-arms its bit
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // languageWords
        com.elmerio.model.LanguageWords languageWords = mLanguageWords;
        // languageWords.pages
        com.elmerio.model.LanguageWords.PagesWords languageWordsPages = null;
        // languageWords != null
        boolean languageWordsJavaLangObjectNull = false;
        // languageWords.pages.products
        com.elmerio.model.LanguageWords.ElmerioHashMap languageWordsPagesProducts = null;
        // languageWords.pages.products.get("show_size_guides")
        java.lang.String languageWordsPagesProductsGetShowSizeGuidesLanguageWordsPagesProductsGet2 = null;
        // languageWords.pages.products.get("size_guides")
        java.lang.String languageWordsPagesProductsGetSizeGuidesLanguageWordsPagesProductsGet = null;
        // languageWords.pages.products.get("weight")
        java.lang.String languageWordsPagesProductsGetWeightLanguageWordsPagesProductsGet1 = null;

        // Resolves products once and reads each key from it under its own null check. If
        // getProducts() returns null, all three labels receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            languageWordsJavaLangObjectNull = (languageWords) != (null);
            if (languageWordsJavaLangObjectNull) {


                languageWordsPages = languageWords.getPages();
            }

            if (languageWordsPages != null) {
                // read languageWords.pages.products
                languageWordsPagesProducts = languageWordsPages.getProducts();
            }


            if (languageWordsPagesProducts != null) {
                // read languageWords.pages.products.get("size_guides")
                languageWordsPagesProductsGetSizeGuidesLanguageWordsPagesProductsGet = languageWordsPagesProducts.get("size_guides");
            }
            if (languageWordsPagesProducts != null) {
                // read languageWords.pages.products.get("show_size_guides")
                languageWordsPagesProductsGetShowSizeGuidesLanguageWordsPagesProductsGet2 = languageWordsPagesProducts.get("show_size_guides");
            }
            if (languageWordsPagesProducts != null) {
                // read languageWords.pages.products.get("weight")
                languageWordsPagesProductsGetWeightLanguageWordsPagesProductsGet1 = languageWordsPagesProducts.get("weight");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairs each label with its key: sizeGuidesText with size_guides, weightText with
            // weight, and showSizeGuidesText with show_size_guides.
            TextBindingAdapter.setText(this.sizeGuidesText, languageWordsPagesProductsGetSizeGuidesLanguageWordsPagesProductsGet);
            TextBindingAdapter.setText(this.weightText, languageWordsPagesProductsGetWeightLanguageWordsPagesProductsGet1);
            TextBindingAdapter.setText(this.showSizeGuidesText, languageWordsPagesProductsGetShowSizeGuidesLanguageWordsPagesProductsGet2);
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
        // Id 4 sets the words; any other id returns false.
        if (4 == variableId) {
            setLanguageWords((com.elmerio.model.LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
