/*
 * Binds the search screen. Language words set the empty-state title and the search hint, the view
 * model supplies the product list adapter, and its loading LiveData drives the pull-to-refresh
 * spinner. Setters and LiveData changes only set dirty bits and request a rebind.
 * executeBindings() snapshots and clears the bits, then runs each branch whose mask overlaps them.
 * The loading LiveData is re-registered whenever the view model, loading or full-rebind bit is
 * set, so its later changes arrive through onFieldChange() as bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.activities.search.SearchViewModel;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;

import productlist.ProductsAdapter;
import app.util.AppHelpers;

/**
 * Binding for the search screen. Each input owns one dirty bit and executeBindings() redraws only the views
 * whose bits are set.
 */
public final class SearchFragmentBinding extends SearchBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 1 loading state, 2 language words, 4 view model, 8 full rebind.
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.linearLayout2, 6);
    }

    public SearchFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Slots 0 to 5 come from the layout's own binding indices. linearLayout2, id-mapped to
        // slot 6, is collected but not passed to the base class.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private SearchFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ElmerioIcons)bindings[2], (EmptyStateView)bindings[5], (ElmerioEditText)bindings[1], (RecyclerView)bindings[4], (SwipeRefreshLayout)bindings[3]);
        this.backIcon.setTag((Object)null);
        this.emptyState.setTag((Object)null);
        this.etSearch.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.rvProducts.setTag((Object)null);
        this.refreshLayout.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll() sets only the full-rebind bit, so the first executeBindings() runs every branch, because 8 falls
        // inside the 0xA, 0xC and 0xD masks.
        this.invalidateAll();
    }

    public void executeBindings() {
        long dirtyFlags;
        LanguageWords msallaAppWords;
        ProductsAdapter msallaAppProductsAdapter;
        synchronized(this){
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String pagesCategoriesNoProducts = null;
        String blocksHeaderSearchPlaceholder = null;
        msallaAppWords = this.languageWords;
        msallaAppProductsAdapter = null;
        SearchViewModel mviewModel = this.viewModel;
        boolean mviewModelLoadingBoolean = false;
        // Mask 0xA is the words bit or the full-rebind bit. The two lookups are independent, so a
        // missing pages branch still lets the placeholder resolve from blocks.
        if ((dirtyFlags & 0xAL) != 0L) {
            if (msallaAppWords != null) {
                LanguageWords.PagesWords pages = msallaAppWords.getPages();
                LanguageWords.BlocksWords blocks = msallaAppWords.getBlocks();
                if (pages != null) {
                    LanguageWords.ElmerioHashMap categories = pages.getCategories();
                    if (categories != null) {
                        pagesCategoriesNoProducts = categories.get("no_products");
                    }
                }

                if (blocks != null) {
                    LanguageWords.ElmerioHashMap header = blocks.getHeader();
                    if (header != null) {
                        blocksHeaderSearchPlaceholder = header.get("search_placeholder");
                    }
                }
            }
        }

        // Mask 0xD is the loading, view model or full-rebind bit. With flags 1 after a loading
        // change, 1 & 0xD runs this branch, but 1 & 0xC skips the adapter fetch.
        if ((dirtyFlags & 0xDL) != 0L) {
            LiveData<Boolean> mviewModelLoading = null;
            if (mviewModel != null) {
                mviewModelLoading = mviewModel.getLoadingLiveData();
            }

            // Registers the LiveData in local slot 0, replacing any earlier registration. A new
            // view model's loading data is then observed, and a null value stops observation.
            this.updateLiveDataRegistration(0, mviewModelLoading);
            Boolean mviewModelLoadingValue = null;
            if (mviewModelLoading != null) {
                mviewModelLoadingValue = mviewModelLoading.getValue();
            }

            // A null LiveData or a null value leaves the flag false, which also avoids unboxing
            // null.
            if (mviewModelLoadingValue != null) {
                mviewModelLoadingBoolean = mviewModelLoadingValue;
            }

            // The adapter local stays null when this is skipped, but setting the list's adapter
            // below is gated by the same 0xC mask, so the list keeps its current adapter.
            if ((dirtyFlags & 0xCL) != 0L && mviewModel != null) {
                msallaAppProductsAdapter = mviewModel.getProductAdapter();
            }
        }

        // Only a full rebind reapplies these rounded backgrounds colored from lighter_border2, so
        // later input changes do not redraw them.
        if ((dirtyFlags & 8L) != 0L) {
            AppHelpers.applyRoundedBackground(this.backIcon, getColorFromResource(this.backIcon, R.color.lighter_border2), 0.0F, 0, 180.0F, 0.0F, 0.0F, 0);
            AppHelpers.applyRoundedBackground(this.etSearch, getColorFromResource(this.etSearch, R.color.lighter_border2), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
        }

        if ((dirtyFlags & 0xAL) != 0L) {
            AppHelpers.setEmptyStateTitle(this.emptyState, pagesCategoriesNoProducts);
            this.etSearch.setHint(blocksHeaderSearchPlaceholder);
        }

        if ((dirtyFlags & 0xCL) != 0L) {
            AppHelpers.setRecyclerAdapter(this.rvProducts, msallaAppProductsAdapter);
        }

        if ((dirtyFlags & 0xDL) != 0L) {
            // Gated by the same mask as the loading read above, so the spinner always gets the
            // value just computed, which is false when nothing is known.
            AppHelpers.setRefreshing(this.refreshLayout, mviewModelLoadingBoolean);
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this){
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this){
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local slot 0, the loading LiveData registered in executeBindings(), is observed;
        // any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }

        // Only field id 0 marks bit 1. Returning true asks the base binding to schedule a rebind,
        // while false leaves the change unhandled.
        if (fieldId == 0) {
            synchronized(this){
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized(this){
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public void setViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this){
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setLanguageWords((LanguageWords) variable);
        } else if (13 == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
