/*
 * Binds a product list screen made of a loading view, an empty-state view and a recycler, with one
 * language-words variable. setLanguageWords sets dirty bit 0x1 and invalidateAll sets 0x2. When
 * either bit is set, executeBindings looks up the categories page's no-products word and gives it
 * to the empty-state view as its title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;

import app.util.AppHelpers;

public final class ProductsListBinding extends ListLoadingBaseBinding {
    public static ProductsListBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates the fragment_brand_details layout with no parent and without attaching, so the
        // caller must add the root view itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_brand_details, null, false);
    }


    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.rv_products, 2);
    }

    public ProductsListBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ProductsListBinding.sViewsWithIds));
    }

    private ProductsListBinding(final DataBindingComponent bindingComponent, final View view, Object[] mapBindings) {
        super(bindingComponent, view, (ConstraintLoadingView)mapBindings[0], (EmptyStateView)mapBindings[1], (RecyclerView)mapBindings[2]);
        this.loadingView.setTag((Object)null);
        this.productsEmptyView.setTag((Object)null);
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
        String noProductsText = null;
        // 0x3 covers both bits, so even the first pass, before any words arrive, sets the empty
        // title, as null.
        final long wordsChanged = dirtyFlags & 0x3L;
        if (wordsChanged != 0x0L) {
            LanguageWords.PagesWords pages = null;
            if (words != null) {
                pages = words.getPages();
            }
            LanguageWords.ElmerioHashMap categories = null;
            if (pages != null) {
                categories = pages.getCategories();
            }
            // Missing words, pages or categories all leave the title null rather than throwing.
            if (categories != null) {
                noProductsText = categories.get("no_products");
            }
        }
        if (wordsChanged != 0x0L) {
            AppHelpers.setEmptyTitle(this.productsEmptyView, noProductsText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void setLanguageWords(final LanguageWords mWords) {
        this.words = mWords;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Id 4 is the one setVariable maps to setLanguageWords.
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for id 4; any other variable is not part of this layout.
        if (4 == variableId) {
            setLanguageWords((LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
