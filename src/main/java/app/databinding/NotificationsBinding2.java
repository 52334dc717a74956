/*
 * Connects a notifications view model to a screen: the model's adapter is attached to the recycler
 * view, and its loading LiveData drives the swipe-refresh spinner. Dirty bits in a shared long
 * record what changed: bit 1 for a new loading value, bit 2 for a new view model, bit 4 for a full
 * refresh. setViewModel sets bit 2. Loading changes come back through onFieldChange as bit 1,
 * because executeBindings registers the LiveData under field id 0. executeBindings clears the bits
 * and updates only the views they cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.notifications.NotificationsAdapter;

import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;
import com.elmerio.filahah.R;
import com.elmerio.view.emptyStateView.EmptyStateView;

import app.util.AppHelpers;

public final class NotificationsBinding2 extends NotificationsBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 in the constructor; invalidateAll then narrows it to 4.
     */
    public long dirtyFlags;

    static {
        SparseIntArray values = new SparseIntArray();
        sViewsWithIds = values;
        // The two id-only views go to slots 3 and 4; slots 0 to 2 hold the root, the recycler view
        // and the refresh layout.
        values.put(R.id.notification_empty_state, 3);
        values.put(R.id.btn_login, 4);
    }

    public NotificationsBinding2(DataBindingComponent bindingComponent, View root) {
        // 5 is the length of the view array, covering slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NotificationsBinding2(DataBindingComponent bindingComponent, View root, Object[] values) {
        super(bindingComponent, root, (LoginView) values[4], (EmptyStateView) values[3], (RecyclerView) values[2], (SwipeRefreshLayout) values[1]);
        dirtyFlags = -1;
        ((ConstraintLayout) values[0]).setTag(null);
        recyclerView.setTag(null);
        refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        NotificationsAdapter vmAdapter = null;
        LiveData vmLoadingLiveData = null;
        NotificationsViewModel localViewModel = viewModel;
        boolean boxLocalViewModelLoadingLiveDataValueVmLoadingLiveData0 = false;
        // Mask 7 includes the loading bit. A loading change alone (flags 1) enters this block, but
        // it skips the adapter read because 1 & 6 is 0.
        long dirtyFlagsLocal7 = dirtyFlagsLocal & 7;
        if (dirtyFlagsLocal7 != 0) {

            // The adapter is read only for a new model or a full refresh; a loading update leaves
            // the recycler's adapter alone.
            if ((dirtyFlagsLocal & 6) != 0) {

                if (localViewModel != null) {
                    // read viewModel.adapter
                    vmAdapter = localViewModel.getAdapter();
                }
            }
            if (localViewModel != null) {
                // read viewModel.loadingLiveData
                vmLoadingLiveData = localViewModel.getLoadingLiveData();
            }

            // Registering again on every pass moves observation at slot 0 to whatever LiveData the
            // current model returns, or drops it when that is null.
            updateLiveDataRegistration(0, vmLoadingLiveData);


            // read viewModel.loadingLiveData.getValue()
            java.lang.Boolean vmLoadingLiveData0 = null;
            if (vmLoadingLiveData != null) {
                        vmLoadingLiveData0 = (java.lang.Boolean) vmLoadingLiveData.getValue();
            }

            // A null model, null LiveData or null value leaves the flag false, so the spinner is
            // turned off rather than left as it was.
            if (vmLoadingLiveData0 != null) {
                        boxLocalViewModelLoadingLiveDataValueVmLoadingLiveData0 = vmLoadingLiveData0;
            }
        }
        // With a null model, vmAdapter is still null here, and that null is passed to setAdapter.
        if ((dirtyFlagsLocal & 6) != 0) {

            AppHelpers.setAdapter(this.recyclerView, vmAdapter);
        }
        if (dirtyFlagsLocal7 != 0) {

            this.refreshLayout.setRefreshing(boxLocalViewModelLoadingLiveDataValueVmLoadingLiveData0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true to request a rebind; any other fieldId is ignored
     * and returns false.
     */
    private boolean onChangeViewModelLoadingLiveData(androidx.lifecycle.MutableLiveData viewModelLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings; no other field is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(NotificationsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 13 is the view model's variable id, the same value setVariable checks.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 13 is accepted and returns true; any other id returns false.
        if (13 == variableId) {
            setViewModel((NotificationsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
