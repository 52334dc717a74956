/*
 * Binds the brands screen layout to a language-words object and a view model. It pushes the
 * translated search hint and empty-state title, the empty-state flags and the pull-to-refresh
 * spinner state into the views. Setters and LiveData callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, then updates just the
 * views whose inputs changed. Bit 1 is the empty-state LiveData, 2 the loading LiveData, 4 the
 * language words, 8 the view model and 16 a full invalidation; every mask in executeBindings
 * contains 16, so a full refresh reaches all views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.AppHelpers;

import com.elmerio.controller.fragments.sub.brands.BrandsViewModel;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.view.tapView.TabView;
import com.elmerio.widgets.ElmerioEditText;

public final class BrandsFragmentBinding extends BrandsBinding {
    /**
     * Maps view ids to slots in the bindings array: constraintLayout2 goes to slot 5, which is not
     * passed to the superclass, and tab_view to slot 6.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only inside synchronized(this); each bit's meaning is
     * listed at the top of the file.
     */
    public long mDirtyFlags;

    public BrandsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array (indices 0 to 6) with the root and child views, which
        // the private constructor casts to their widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BrandsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EmptyStateView) bindings[4], (ElmerioEditText) bindings[1], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (TabView) bindings[6]);
        // Starts with every bit set, though the invalidateAll call at the end of the constructor
        // replaces the value with 16.
        this.mDirtyFlags = -1;
        // Clears the tag that mapBindings used to locate this view, leaving the view's plain tag
        // free.
        this.emptyStateView.setTag(null);
        this.searchEditText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the data binding library
        // looks it up when asked for the binding of an existing root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full pass, so every view gets its initial state even before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 16 alone triggers every update group, because each mask in
            // executeBindings contains it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit has not yet been consumed by
            // executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setLanguageWords(LanguageWords languageWords) {
        // The field is stored before bit 4 is set, so the pass triggered by requestRebind reads
        // the new value.
        this.mLanguageWords = languageWords;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 4 is the same variable id that setVariable accepts for LanguageWords.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(BrandsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 makes executeBindings fetch both LiveData objects from the new view model and
            // move the observers onto them.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the empty-state
        // LiveData, 1 for the loading LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmptyState((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelLoadingLiveData((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEmptyState(MutableLiveData ViewModelemptyState, int fieldId) {
        // A LiveData change arrives with fieldId 0; any other id returns false and marks nothing
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingLiveData(MutableLiveData ViewModelloadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits in one locked step, so a change that arrives while views
            // are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LanguageWords languageWords = this.mLanguageWords;
        BrandsViewModel viewModel = this.mViewModel;
        Boolean viewModelLoadingValue = null;
        String searchBrandsHint;
        String emptySearchResults;
        // Mask 20 is bits 4 and 16, so the texts are recomputed only when the words change or on
        // full invalidation. Every link of the lookup chain tolerates null, so a missing words
        // object or key gives a null hint and title.
        if ((dirtyFlags & 20) != 0) {
            LanguageWords.MobileApp mobileApp;
            LanguageWords.PagesWords pages;
            if (languageWords != null) {
                mobileApp = languageWords.getMobileApp();
                pages = languageWords.getPages();
            } else {
                pages = null;
                mobileApp = null;
            }
            LanguageWords.ElmerioHashMap strings = mobileApp != null ? mobileApp.getStrings() : null;
            LanguageWords.ElmerioHashMap checkout = pages != null ? pages.getCheckout() : null;
            searchBrandsHint = strings != null ? strings.get("search_brands_hint") : null;
            emptySearchResults = checkout != null ? checkout.get("empty_search_results") : null;
        } else {
            emptySearchResults = null;
            searchBrandsHint = null;
        }
        boolean viewModelEmptyStateGet;
        boolean viewModelLoadingGet;
        boolean notViewModelEmptyStateGet;
        // Mask 27 covers bits 1, 2, 8 and 16; the inner masks 25 and 26 narrow it to the
        // empty-state inputs and the loading inputs.
        if ((dirtyFlags & 27) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData viewModelEmptyState = viewModel != null ? viewModel.getEmptyState() : null;
                // Re-registers slot 0 on the current LiveData; passing null when there is no view
                // model drops any earlier observer.
                updateLiveDataRegistration(0, viewModelEmptyState);
                Boolean viewModelEmptyStateValue = viewModelEmptyState != null ? (Boolean) viewModelEmptyState.getValue() : null;
                // A null LiveData or a null value counts as false. With no view model, for
                // example, emptyStateView later receives true and recyclerView receives false.
                viewModelEmptyStateGet = viewModelEmptyStateValue != null ? viewModelEmptyStateValue : false;
                notViewModelEmptyStateGet = !viewModelEmptyStateGet;
            } else {
                viewModelEmptyStateGet = false;
                notViewModelEmptyStateGet = false;
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData viewModelLoading = viewModel != null ? viewModel.getLoadingLiveData() : null;
                updateLiveDataRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingValue = (Boolean) viewModelLoading.getValue();
                }
                viewModelLoadingGet = viewModelLoadingValue != null ? viewModelLoadingValue : false;
            } else {
                viewModelLoadingGet = false;
            }
        } else {
            viewModelLoadingGet = false;
            notViewModelEmptyStateGet = false;
            viewModelEmptyStateGet = false;
        }
        if ((dirtyFlags & 25) != 0) {
            // The two views always receive opposite flags: when the empty state is true,
            // emptyStateView gets false and recyclerView gets true.
            AppHelpers.setViewSelected(this.emptyStateView, notViewModelEmptyStateGet);
            AppHelpers.setViewSelected(this.recyclerView, viewModelEmptyStateGet);
        }
        if ((dirtyFlags & 20) != 0) {
            AppHelpers.setEmptyTitle(this.emptyStateView, emptySearchResults);
            this.searchEditText.setHint(searchBrandsHint);
        }
        // Bit 16 comes only from invalidateAll, so the search field's rounded background, which
        // depends on no variable, is applied once per full refresh.
        if ((dirtyFlags & 16) != 0) {
            ElmerioEditText elmerioEditText = this.searchEditText;
            AppHelpers.applyRoundedBackground(elmerioEditText, ViewDataBinding.getColorFromResource(elmerioEditText, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
        }
        if ((dirtyFlags & 26) != 0) {
            // The spinner follows the loading LiveData whenever bit 2, 8 or 16 is set; a null
            // value stops refreshing.
            this.swipeRefreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.constraintLayout2, 5);
        sViewsWithIds.put(R.id.tab_view, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 4 and 13 map to the two setters; any other id returns false, so the caller knows the
        // variable is not part of this layout.
        if (4 == variableId) {
            setLanguageWords((LanguageWords) variable);
        } else if (13 == variableId) {
            setViewModel((BrandsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
