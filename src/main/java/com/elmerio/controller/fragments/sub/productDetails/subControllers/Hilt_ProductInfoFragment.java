package com.elmerio.controller.fragments.sub.productDetails.subControllers;

import androidx.viewbinding.ViewBinding;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.utils.BaseViewModel;
import app.productdetails.listeners.ProductInfoCallback;

/**
 * Hilt base of ProductInfoFragment: the context wrapping is inherited from Hilt_BaseFragment; this base
 * injects ProductInfoFragment's own fields once per instance.
 */
public abstract class Hilt_ProductInfoFragment<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends NewBaseFragment<VBinding, ViewModel> {
    private boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((ProductInfoCallback) generatedComponent()).onProductInfoAction((ProductInfoFragment) this);
        }
    }
}
