/*
 * Injection only: the component is cast to RatingDetailsInjector and this fragment is passed to
 * its inject method. The flag makes every later call do nothing.
 */
package com.elmerio.controller.fragments.sub.ratingDetails;

import androidx.viewbinding.ViewBinding;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.utils.BaseViewModel;
import app.ratingdetails.RatingDetailsInjector;

/**
 * Hilt base of RatingDetailsFragment: the context wrapping is inherited from Hilt_BaseFragment; this base
 * injects RatingDetailsFragment's own fields once per instance.
 */
public abstract class Hilt_RatingDetailsFragment<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends NewBaseFragment<VBinding, ViewModel> {
    /**
     * Private to this level and set before the call, so the injection never runs twice.
     */
    private boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((RatingDetailsInjector) generatedComponent()).inject((RatingDetailsFragment) this);
        }
    }
}
