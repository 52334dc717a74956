/*
 * Binds the shopping feed fragment layout, whose only data is the LanguageWords used for the
 * empty-state title. setWords stores the words, sets bit 1 and requests a rebind, and
 * invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock. If either
 * bit is set, it looks up no_products under the pages' categories and passes the result to the
 * empty state view, or null when any level is missing. The other views are only handed to
 * ProductsCategoryBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;

import app.util.AppHelpers;

public final class ProductsCategoryBinding2 extends ProductsCategoryBinding {
    /**
     * Inflates fragment_shopping_feed with no parent and without attaching it. The cast throws
     * ClassCastException if that layout maps to another binding class.
     */
    public static ProductsCategoryBinding2 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_shopping_feed, null, false);
    }

    /**
     * Slots 2 to 7 are matched by id. Slots 0 and 1, the loading view and the empty state, are
     * matched by tag, and their tags are cleared in the constructor.
     */
    public static final SparseIntArray viewIndices;
    // Pending changes: 1 = words, 2 = full rebind.
    public long dirtyFlags;

    public ProductsCategoryBinding2(DataBindingComponent bindingComponent, View root) {
        // 8 slots, 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndices));
    }

    private ProductsCategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is brand container, loading view, products container, home list,
        // products list, empty state, sorting view, refresh layout. The two RecyclerViews differ
        // only by slot, 6 for rv_home_page and 5 for rv_products, so swapping them compiles
        // silently.
        super(bindingComponent, root, (FrameLayout) bindings[7], (ConstraintLoadingView) bindings[0], (LinearLayout) bindings[3], (RecyclerView) bindings[6], (RecyclerView) bindings[5], (EmptyStateView) bindings[1], (SortingView) bindings[4], (SwipeRefreshLayout) bindings[2]);
        this.dirtyFlags = -1;
        this.loadingView.setTag((Object) null);
        this.shoppingFeedEmptyState.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Writes 2 over the -1 above and schedules the first pass.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.swipe_refresh, 2);
        sparseIntArray.put(R.id.products_container, 3);
        sparseIntArray.put(R.id.sorting_container, 4);
        sparseIntArray.put(R.id.rv_products, 5);
        sparseIntArray.put(R.id.rv_home_page, 6);
        sparseIntArray.put(R.id.brand_container, 7);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        String noProducts;
        // Takes and clears the bits under one lock, so a concurrent setWords is picked up by the
        // next pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LanguageWords words = this.mWords;
        com.elmerio.model.LanguageWords.ElmerioHashMap categories = null;
        // Mask 3 covers the words bit and the full bit.
        if ((dirtyFlags2 & 3) != 0) {
            com.elmerio.model.LanguageWords.PagesWords pagesWords = words != null ? words.getPages() : null;
            if (pagesWords != null) {
                categories = pagesWords.getCategories();
            }
            if (categories != null) {
                // If the categories words map no_products to "No items", the empty state gets "No
                // items". A null words, pages or categories object leaves the title null.
                noProducts = categories.get("no_products");
            } else {
                noProducts = null;
            }
        } else {
            noProducts = null;
        }
        // Uses the same mask as above, so the title is written only when noProducts was computed.
        if ((dirtyFlags2 & 3) != 0) {
            AppHelpers.setEmptyTitle(this.shoppingFeedEmptyState, noProducts);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Bit 2 alone satisfies mask 3, so the next pass rewrites the title.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Property id 4 matches the id setVariable routes to this setter.
     */
    @Override
    public final void setWords(LanguageWords Words) {
        this.mWords = Words;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Accepts only id 4. Other ids return false and leave the state untouched.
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
