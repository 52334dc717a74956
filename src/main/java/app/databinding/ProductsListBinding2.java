/*
 * Binds a sortable products list layout. The loading view, empty state, list, sorting view and
 * refresh layout all go to SortingListBinding. Only LanguageWords feeds data: setWords sets bit 1
 * and invalidateAll sets bit 2. When either bit is set, executeBindings copies the categories
 * no_products text, or null, into the empty state title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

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

public final class ProductsListBinding2 extends SortingListBinding {
    /**
     * Ids for slots 2 to 4. Slots 0 and 1 are not listed, so the loading view and the empty state
     * are matched by tag.
     */
    public static final SparseIntArray viewIndices;
    // Pending changes: 1 = words, 2 = full rebind.
    public long dirtyFlags;

    public ProductsListBinding2(DataBindingComponent bindingComponent, View root) {
        // 5 slots, 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndices));
    }

    private ProductsListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is loading view (0), empty state (1), list (4), sorting view (2),
        // refresh layout (3). Each slot is cast to its type, so a wrong index throws
        // ClassCastException here.
        super(bindingComponent, root, (ConstraintLoadingView) bindings[0], (EmptyStateView) bindings[1], (RecyclerView) bindings[4], (SortingView) bindings[2], (SwipeRefreshLayout) bindings[3]);
        this.dirtyFlags = -1;
        this.loadingView.setTag((Object) null);
        this.emptyStateView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Writes 2 over the -1 and schedules the first pass.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.sorting_container, 2);
        sparseIntArray.put(R.id.swipe_refresh, 3);
        sparseIntArray.put(R.id.rv_products, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        String noProducts;
        // Snapshots and clears the bits atomically, so a setWords during the pass triggers another
        // one.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LanguageWords words = this.mWords;
        com.elmerio.model.LanguageWords.ElmerioHashMap categories = null;
        // Mask 3 is the words bit or the full bit. A null words, pages or categories object gives
        // a null title.
        if ((dirtyFlags2 & 3) != 0) {
            com.elmerio.model.LanguageWords.PagesWords pagesWords = words != null ? words.getPages() : null;
            if (pagesWords != null) {
                categories = pagesWords.getCategories();
            }
            if (categories != null) {
                noProducts = categories.get("no_products");
            } else {
                noProducts = null;
            }
        } else {
            noProducts = null;
        }
        // Writes the title only under the same mask that computed it.
        if ((dirtyFlags2 & 3) != 0) {
            AppHelpers.setEmptyTitle(this.emptyStateView, noProducts);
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
     * Bit 2 is inside mask 3, so the title is recomputed on the next pass.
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
     * Property id 4 is the id setVariable routes here.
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
     * Only id 4 is handled, and anything else returns false.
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
