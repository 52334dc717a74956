/*
 * Binds a layout to a CommentsAndOffersViewModel. setViewModel stores the model and raises bit 1,
 * and executeBindings then puts the model's offers adapter on the list. The layout also holds
 * three view stubs, each wrapped in a ViewStubProxy tied to this binding, and every pass also runs
 * the pending bindings of whichever stubs have been inflated. Flag reads and writes go through the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SpecialOfferAdapter;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;
import com.elmerio.filahah.R;

import app.util.AppHelpers;

public final class ProductCommentsBinding extends CommentsBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots 2 to 4 are the three stubs; slots 0 and 1, the root and the list, are found by
        // tag.
        sViewsWithIds.put(R.id.view_comments_with_section, 2);
        sViewsWithIds.put(R.id.view_quick_order, 3);
        sViewsWithIds.put(R.id.suggestions_products_view, 4);
    }

    public ProductCommentsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private ProductCommentsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Each ViewStubProxy holds its stub until inflation and then exposes the inflated view,
        // plus its binding if the inflated layout has one.
        super(component, view, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1], new ViewStubProxy((ViewStub) bindings[4]), new ViewStubProxy((ViewStub) bindings[2]), new ViewStubProxy((ViewStub) bindings[3]));
        this.topContainer.setTag(null);
        this.commentsList.setTag(null);
        // Each proxy needs its containing binding set before inflation, because the proxy uses it
        // when it creates the stub's own binding.
        this.productsStub.setContainingBinding(this);
        this.commentsStub.setContainingBinding(this);
        this.errorView.setContainingBinding(this);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CommentsAndOffersViewModel viewModel = this.viewModel;
        SpecialOfferAdapter offersAdapter = null;
        // Nonzero for bit 1 (new view model) or bit 2 (full invalidation). With no view model the
        // adapter stays null, and null is passed on.
        long viewModelDirty = 3L & mDirtyFlags;
        if(viewModelDirty != 0) {
            if(viewModel != null) {
                offersAdapter = viewModel.getOffersAdapter();
            }
        }
        if(viewModelDirty != 0) {
            // Runs only on those bits, so if the view model later returns a different adapter, it
            // is not picked up until setViewModel or invalidateAll runs again.
            AppHelpers.setRecyclerAdapter(this.commentsList, offersAdapter);
        }
        // getBinding returns null until the stub is inflated, so stubs that are not yet inflated
        // are skipped.
        ViewDataBinding emptyStateBinding = this.productsStub.getBinding();
        if(emptyStateBinding != null) {
            // Stub bindings run on every pass, whatever the dirty bits, so their pending changes
            // flush alongside this binding's own.
            executeBindingsOn(emptyStateBinding);
        }
        ViewDataBinding loadingBinding = this.commentsStub.getBinding();
        if(loadingBinding != null) {
            executeBindingsOn(loadingBinding);
        }
        ViewDataBinding errorBinding = this.errorView.getBinding();
        if(errorBinding != null) {
            executeBindingsOn(errorBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 so the first pass installs the adapter even before any view model is set.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

    @Override
    public final void setViewModel(CommentsAndOffersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id 13 is the variable id that setVariable matches.
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 13 are declined with false.
        if (13 == variableId) {
            setViewModel((CommentsAndOffersViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
