/*
 * Binds a product details layout whose title and read-more label come from LanguageWords, and
 * embeds a size table binding that receives the same words. Setting words or invalidating marks
 * bits in dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the object lock, writes the texts when bit 2 or bit 8 is set, and lets the size table run its
 * own pending bindings. A change inside the size table raises bit 1 through onFieldChange.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;

import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

public final class ProductDetailsBinding extends ProductDetailsBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        // The thirteen slots match the 13 passed to mapBindings: the view in slot 3 hosts the
        // included size table layout in slot 4, and the view id map fills slots 5 to 12.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts = includes;
        includes.setIncludes(3, new String[]{"view_weight_and_size_table"}, new int[]{4}, new int[]{R.layout.view_weight_and_size_table});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.separator_line, 5);
        viewIds.put(R.id.web_view_container, 6);
        viewIds.put(R.id.web_view, 7);
        viewIds.put(R.id.shadow_view, 8);
        viewIds.put(R.id.line_breaker, 9);
        viewIds.put(R.id.view2, 10);
        viewIds.put(R.id.rv_slogs, 11);
        viewIds.put(R.id.rv_tags, 12);
    }

    public ProductDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns an array holding each view or included
        // binding at its slot, which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }

    private ProductDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[3], (SizeGuideBaseBinding) bindings[4], (View) bindings[9], (ConstraintLayout) bindings[0], (RecyclerView) bindings[11], (RecyclerView) bindings[12], (View) bindings[5], (View) bindings[8], (ElmerioTextView) bindings[1], (ElmerioTextView) bindings[2], (ElmerioWebVuw) bindings[7], (ConstraintLayout) bindings[6], (View) bindings[10]);
        // This value is replaced at the end of the constructor by invalidateAll, which sets the
        // flags to exactly 8.
        this.dirtyFlags = -1L;
        this.weightSizeContainer.setTag(null);
        ViewDataBinding includedBinding = this.weightSizeTable;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.rootLayout.setTag(null);
        this.detailsTitle.setTag(null);
        this.showMoreText.setTag(null);
        // Tagging the root with this binding lets data binding find it from the view later; the
        // setTag(null) calls above clear the tags that mapping used.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Reading and zeroing the flags in one locked step means any setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords languageWords = this.languageWords;
        String titleText = null;
        String readMore = null;
        // bits 2 and 8: language words changed or full rebind
        long wordsDirty = dirty & 0xaL;
        // For example, after setLanguageWords the flags are 2, and 2 & 0xa is 2, so the texts
        // update. A size table change alone gives 1, and 1 & 0xa is 0, so only the child is
        // rebound.
        if (wordsDirty != 0L) {
            LanguageWords.MobileApp mobileApp;
            LanguageWords.PagesWords pages;
            // Each lookup step tolerates null, so null words or a missing map end with both texts
            // null rather than an exception.
            if (languageWords != null) {
                mobileApp = languageWords.getMobileApp();
                pages = languageWords.getPages();
            } else {
                mobileApp = null;
                pages = null;
            }
            LanguageWords.ElmerioHashMap strings = mobileApp != null ? mobileApp.getStrings() : null;
            LanguageWords.ElmerioHashMap products = pages != null ? pages.getProducts() : null;
            if (strings != null) {
                titleText = strings.get("product_details");
            }
            if (products != null) {
                readMore = products.get("read_more");
            }
        }
        if (wordsDirty != 0L) {
            this.weightSizeTable.setLanguageWords(languageWords);
            TextBindingAdapter.setText(this.detailsTitle, titleText);
            TextBindingAdapter.setText(this.showMoreText, readMore);
        }
        // Runs on every pass, whichever bits were set, so the size table applies its own pending
        // changes here.
        executeBindingsOn(this.weightSizeTable);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.weightSizeTable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping bits 1 and 2, since bit 8 alone already satisfies
            // the 0xa mask in executeBindings.
            this.dirtyFlags = 8L;
        }
        this.weightSizeTable.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onWeightSizeTableChange((SizeGuideBaseBinding) object, fieldId);
    }

    private boolean onWeightSizeTableChange(SizeGuideBaseBinding weightSizeTable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 lies outside the 0xa mask, so this rebinds only the size table, not the texts.
            // Returning true lets the framework schedule the rebind.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.weightSizeTable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setProductDetails(ProductDetails productDetails) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setLanguageWords((LanguageWords) variable);
        } else if (10 == variableId) {
            setProductDetails((ProductDetails) variable);
        } else {
            return false;
        }
        return true;
    }
}
