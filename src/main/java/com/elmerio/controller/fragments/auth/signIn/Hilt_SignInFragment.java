package com.elmerio.controller.fragments.auth.signIn;

import androidx.viewbinding.ViewBinding;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.utils.BaseViewModel;
import ui.signin.SignInResultCallback;

/**
 * Hilt base of SignInFragment: the context wrapping is inherited from Hilt_BaseFragment; this base
 * injects SignInFragment's own fields once per instance.
 */
public abstract class Hilt_SignInFragment<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends NewBaseFragment<VBinding, ViewModel> {
    private boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((SignInResultCallback) generatedComponent()).injectSignInFragment((SignInFragment) this);
        }
    }
}
