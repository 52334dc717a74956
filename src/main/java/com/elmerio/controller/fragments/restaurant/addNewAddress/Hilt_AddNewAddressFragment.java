/*
 * Injection only: inject() casts the component to AddressFragmentCallback and hands this fragment
 * to attach. The flag turns every call after the first into a no-op.
 */
package com.elmerio.controller.fragments.restaurant.addNewAddress;

import androidx.viewbinding.ViewBinding;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.utils.BaseViewModel;
import address.AddressFragmentCallback;

/**
 * Hilt base of AddNewAddressFragment: the context wrapping is inherited from Hilt_BaseFragment; this base
 * injects AddNewAddressFragment's own fields once per instance.
 */
public abstract class Hilt_AddNewAddressFragment<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends NewBaseFragment<VBinding, ViewModel> {
    /**
     * Private, so it guards only this level's injection and no subclass can reset it.
     */
    private boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((AddressFragmentCallback) generatedComponent()).attach((AddNewAddressFragment) this);
        }
    }
}
