/*
 * Binds the product-details screen, which embeds a notify-me button layout as a child binding. The
 * parent holds one variable, the language words (dirty bit 0x2), plus bit 0x1, raised when the
 * child reports a change, and bit 0x4 for a full rebind. When 0x2 or 0x4 is set, executeBindings
 * writes the quick-buy title to the action view and passes the words down to the child. It then
 * always runs the child's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach into the child as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

import app.util.AppHelpers;

public final class ProductDetailsBinding2 extends TextWithIconBaseBinding {
    public static ProductDetailsBinding2 inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view to a container itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_product_details, null, false);
    }


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(9)).setIncludes(1, new String[]{"view_notify_me_button"}, new int[]{3}, new int[]{R.layout.view_notify_me_button});
        (sViewsWithIds = new SparseIntArray()).put(R.id.container_product_info, 4);
        ProductDetailsBinding2.sViewsWithIds.put(R.id.container_comments_offers, 5);
        ProductDetailsBinding2.sViewsWithIds.put(R.id.container_add_to_cart, 6);
        ProductDetailsBinding2.sViewsWithIds.put(R.id.btn_add_to_cart, 7);
        ProductDetailsBinding2.sViewsWithIds.put(R.id.btn_send_gift, 8);
    }

    public ProductDetailsBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, ProductDetailsBinding2.sIncludes, ProductDetailsBinding2.sViewsWithIds));
    }

    private ProductDetailsBinding2(final DataBindingComponent bindingComponent, final View view, Object[] mapBindings) {
        super(bindingComponent, view, (ElmerioTextView)mapBindings[7], (ElmerioTextWithIconView)mapBindings[2], (ElmerioIcons)mapBindings[8], (ConstraintLayout)mapBindings[1], (ConstraintLayout)mapBindings[6], (ConstraintLoadingView)mapBindings[0], (TwoIconTextBinding)mapBindings[3]);
        final FrameLayout commentsOffersContainer = (FrameLayout)mapBindings[5];
        final FrameLayout productInfoContainer = (FrameLayout)mapBindings[4];
        this.actionView.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        this.loadingView.setTag((Object)null);
        // Makes the included binding a child of this one, so rebind requests from the child are
        // routed through this binding.
        this.setContainedBinding((ViewDataBinding)this.includedLayout);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LanguageWords words = this.words;
        String quickBuyText = null;
        // 0x6 takes the words bit and the full-rebind bit but not the child bit 0x1, so a child
        // change alone updates no text here.
        final long wordsChanged = dirtyFlags & 0x6L;
        if (wordsChanged != 0x0L) {
            LanguageWords.PagesWords pages = null;
            if (words != null) {
                pages = words.getPages();
            }
            LanguageWords.ElmerioHashMap products = null;
            if (pages != null) {
                products = pages.getProducts();
            }
            if (products != null) {
                quickBuyText = products.get("quick_buy");
            }
        }
        if (wordsChanged != 0x0L) {
            AppHelpers.setIconTextTitle(this.actionView, quickBuyText);
            // The child receives the same words object, null included, whenever this block runs.
            this.includedLayout.setWords(words);
        }
        // Runs outside the mask test, so the child's own pending changes are applied on every
        // parent pass.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Invalidating the child too makes the next pass rebuild the notify-me button along with
        // this layout.
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        final TwoIconTextBinding includedBinding = (TwoIconTextBinding)object;
        // Field id 0 signals that all of the child's properties changed; any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Sharing the owner lets the included layout observe LiveData under the same lifecycle.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setLanguageWords(final LanguageWords mWords) {
        this.words = mWords;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setLanguageWords((LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
