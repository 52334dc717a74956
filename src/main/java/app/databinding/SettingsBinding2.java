/*
 * Concrete binding for the settings screen that takes a SettingsViewModel, sets its adapter on the
 * list and mirrors its loading LiveData in the swipe-refresh layout. Setting the view model, a new
 * loading value, or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits and updates only the parts those bits reach.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.main.settings.SettingsViewModel;
import com.elmerio.filahah.R;
import app.util.AppHelpers;
import ui.settings.SettingsAdapter;

public final class SettingsBinding2 extends SettingsBinding {
    /**
     * Bits: 0x1 loading LiveData changed, 0x2 view model set, 0x4 full invalidate.
     */
    public long mDirtyFlags;
    
    public SettingsBinding2(final DataBindingComponent bindingComponent, final View view) {
        // With no include or ID tables, all three slots are found through the binding tags in the
        // layout: the root in slot 0, the refresh layout in slot 1 and the list in slot 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }
    
    private SettingsBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (ConstraintLayout)array[0], (RecyclerView)array[2], (SwipeRefreshLayout)array[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.itemsList.setTag(null);
        this.refreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SettingsViewModel settingsViewModel = this.settingsViewModel;
        // Under 0x7, any set bit refreshes the loading state, while 0x6 limits the adapter to
        // view-model or invalidate changes. A new LiveData value sets only 0x1, so 0x1 & 0x6 is
        // zero: the adapter is left in place and the refresh indicator updates.
        final boolean loadingDirty = (mDirtyFlags & 0x7L) != 0x0L;
        final long adapterDirty = mDirtyFlags & 0x6L;
        boolean isLoading = false;
        SettingsAdapter settingsAdapter = null;
        if (loadingDirty) {
            LiveData<Boolean> loadingLiveData;
            if (settingsViewModel != null) {
                loadingLiveData = settingsViewModel.getLoadingLiveData();
            }
            else {
                loadingLiveData = null;
            }
            // Registering the LiveData as local field 0 is what routes its changes to
            // onFieldChange; a null LiveData clears that registration.
            updateLiveDataRegistration(0, loadingLiveData);
            Object value;
            if (loadingLiveData != null) {
                value = loadingLiveData.getValue();
            }
            else {
                value = null;
            }
            // A null value or a missing LiveData unboxes to false, which turns the refresh
            // indicator off.
            isLoading = safeUnbox((Boolean)value);
            if (adapterDirty != 0L && settingsViewModel != null) {
                settingsAdapter = settingsViewModel.getAdapter();
            }
        }
        if (adapterDirty != 0L) {
            AppHelpers.setRecyclerAdapter(this.itemsList, settingsAdapter);
        }
        if (loadingDirty) {
            AppHelpers.setRefreshingState(this.refreshLayout, isLoading);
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
            // This replaces earlier bits with 0x4, which both masks in executeBindings include.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        final androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    public final void setSettingsViewModel(final SettingsViewModel settingsViewModel) {
        this.settingsViewModel = settingsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Property ID 13 is also the only variable ID that setVariable accepts.
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            setSettingsViewModel((SettingsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
