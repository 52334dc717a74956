/*
 * Binds a pull-to-refresh list of loyalty prizes to a LoyaltyProgramViewModel, which supplies the
 * list adapter and a loading LiveData; a pull on the refresh layout calls back into the same
 * model. Bit 1 marks a change in the loading value, bit 2 a new view model and bit 4 the first
 * pass. Each pass registers the loading LiveData as observed field 0, so onFieldChange() hears
 * about later values and marks bit 1.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.loyalty.LoyaltyAdapter;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel;
import com.elmerio.filahah.R;

import app.callback.RefreshListener;
import app.util.AppHelpers;

public final class LoyaltyProgramListBinding extends LoyaltyProgramBaseBinding implements RefreshListener.Listener {
    public static LoyaltyProgramListBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attach set to false returns a detached root, which the caller has to
        // add to a container itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_loyalty_program, null, false);
    }

    /**
     * Starts at -1 and is narrowed to bit 4 by invalidateAll() in the constructor.
     */
    public long dirtyFlags = -1L;
    /**
     * Built once with this binding as its listener and attached to the refresh layout on the first
     * pass.
     */
    public final RefreshListener mCallback7;

    public LoyaltyProgramListBinding(DataBindingComponent bindingComponent, View view) {
        // The layout's views are mapped once and handed on to the base binding.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private LoyaltyProgramListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // With no id table, both slots come from mapBindings' own lookup; slot 0 is the refresh
        // layout and slot 1 the list.
        super(bindingComponent, view, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll() so the listener already exists when the first pass
        // attaches it.
        this.mCallback7 = new RefreshListener(this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        // Only local field 0, the loading LiveData, is registered, so any other id returns false;
        // for field 0 only a field id of 0 sets bit 1 and returns true.
        if (i != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData loadingData = (androidx.lifecycle.MutableLiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Setting any model, null included, marks bit 2, so the adapter, the LiveData registration and
     * the refreshing state are all worked out again on the next pass.
     */
    @Override // app.databinding.LoyaltyProgramBaseBinding
    public final void setViewModel(LoyaltyProgramViewModel loyaltyProgramViewModel) {
        this.viewModel = loyaltyProgramViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        boolean z = false;
        Boolean loading = null;
        LoyaltyAdapter loyaltyAdapter = null;
        LiveData<Boolean> liveData;
        // Copying and clearing the flags under the lock means a change that arrives during the
        // pass marks a bit again for a later pass rather than being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoyaltyProgramViewModel loyaltyProgramViewModel = this.viewModel;
        // Mask 7 accepts any bit. The adapter is fetched only when bit 2 or 4 is set; after a
        // loading change alone the flags are 1, so the adapter stays null, but the mask-6 block
        // that would apply it is skipped as well.
        if ((j & 7) != 0) {
            if ((j & 6) == 0 || loyaltyProgramViewModel == null) {
                loyaltyAdapter = null;
            } else {
                loyaltyAdapter = loyaltyProgramViewModel.getPrizeAdapter();
            }
            if (loyaltyProgramViewModel != null) {
                liveData = loyaltyProgramViewModel.getLoadingLiveData();
            } else {
                liveData = null;
            }
            // Runs on every pass that has any bit set, so the observed LiveData follows whichever
            // view model is current.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                loading = liveData.getValue();
            }
            // A null model, a null LiveData or a null value all leave z false, and the refresh
            // indicator is then turned off.
            if (loading != null) {
                z = loading;
            }
        }
        if ((j & 6) != 0) {
            RecyclerView recyclerView2 = this.recyclerView;
            AppHelpers.setRecyclerAdapter(recyclerView2, loyaltyAdapter);
        }
        if ((j & 7) != 0) {
            this.refreshLayout.setRefreshing(z);
        }
        // The refresh listener is attached only on the first pass and then kept for later passes.
        if ((j & 4) != 0) {
            this.refreshLayout.setOnRefreshListener(this.mCallback7);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only id 13 is handled, by forwarding to setViewModel(); any other id returns false without
     * changing state.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            setViewModel((LoyaltyProgramViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override // app.callback.RefreshListener.Listener
    public final void _internalCallbackOnRefresh(int sourceId) {
        // A pull on the refresh layout reloads the program through the bound view model.
        LoyaltyProgramViewModel loyaltyProgramViewModel = this.viewModel;
        // A pull before any view model has been set does nothing.
        if (loyaltyProgramViewModel != null) {
            loyaltyProgramViewModel.fetchLoyaltyProgram();
        }
    }
}
