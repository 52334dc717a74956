/*
 * Connects a comments screen to its view model. The binding keeps the root ConstraintLayout, a
 * SwipeRefreshLayout and a RecyclerView. Three events each set one bit in mDirtyFlags and request
 * a rebind: setting the view model, a change in its loading LiveData, and invalidateAll().
 * executeBindings() then takes and clears the bits under the lock. It updates only the adapter and
 * the refresh spinner that those bits cover.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.comments.CommentAdapter;
import app.util.AppHelpers;

import com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel;
import com.elmerio.filahah.R;

public final class AllCommentsBinding2 extends AllCommentsBinding {
    public static AllCommentsBinding2 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_all_comments, null, false);
    }


    /**
     * Bit 1 means the loading LiveData changed, bit 2 that a view model was set, and bit 4 a full
     * rebind. Every read and write happens under synchronized(this).
     */
    public long mDirtyFlags;

    /**
     * mapBindings fills three slots for this layout: 0 is the root ConstraintLayout, 1 the
     * SwipeRefreshLayout and 2 the RecyclerView. The private constructor casts them in that order.
     */
    public AllCommentsBinding2(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    // Maps the layout's views once and hands them to the super constructor
    private AllCommentsBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (ConstraintLayout) bindings[0]);
        // Starts with every bit set so that the first pass of executeBindings() updates all bound views.
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag( null);
        this.refreshLayout.setTag( null);
        this.rootLayout.setTag( null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 with only the full-rebind bit, which is contained in both masks that executeBindings()
        // checks.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean value;
        AllCommentsViewModel viewModel = this.viewModel;
        boolean safeUnbox = false;
        CommentAdapter mapperList = null;
        // Mask 7 covers all three bits, so any change re-reads the loading state. Mask 6 covers
        // only the view model and full-rebind bits, so only those refetch the adapter. Example: a
        // LiveData change leaves the flags at 1, 1 & 6 is 0, and the adapter stays as it was.
        long j2 = dirtyFlags & 7;
        if (j2 != 0) {
            if ((dirtyFlags & 6) != 0 && viewModel != null) {
                mapperList = viewModel.getCommentsAdapter();
            }
            LiveData loading = viewModel != null ? viewModel.getLoadingLiveData() : null;
            // Registering on each pass keeps the observation on the current view model's LiveData.
            // A null here, as when no view model is set, drops the earlier one.
            updateLiveDataRegistration(0, loading);
            if (loading != null) {
                value = (Boolean) loading.getValue();
            } else {
                value = null;
            }
            // A null view model, LiveData or value leaves safeUnbox false, which turns the spinner
            // off.
            if (value != null) {
                safeUnbox = value;
            }
        }
        if ((dirtyFlags & 6) != 0) {
            AppHelpers.setRecyclerAdapter(recyclerView,mapperList);
        }
        if (j2 != 0) {
            this.refreshLayout.setRefreshing(safeUnbox);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                switch (fieldId) {
                    case 0 /*_all*/:
                        synchronized (this) {
                            // Marks only the loading bit, so the next pass updates the spinner
                            // without touching the adapter.
                            this.mDirtyFlags |= 1L;
                        }
                        return true;
                    default:
                        return false;
                }
        }

        return result;
    }

    @Override
    public final void setViewModel(AllCommentsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Uses the same id 13 that setVariable() accepts for the view model.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (13 == variableId) {
            setViewModel((AllCommentsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
