/*
 * Base for the branches activity whose constructor registers a BranchesContextListener, so
 * injection runs when a context becomes available or on an earlier inject call.
 */
package app.location;

import com.elmerio.bases.BaseActivity;
import com.elmerio.controller.activities.BranchesActivity;
import com.elmerio.utils.BaseViewModel;

import androidx.viewbinding.ViewBinding;

public abstract class BranchesBaseActivity<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseActivity<VBinding, ViewModel> {
    public boolean injected = false;

    public BranchesBaseActivity() {
        // The subclass must be a BranchesActivity, since both injection paths cast this object to
        // it.
        addOnContextAvailableListener(new BranchesContextListener(this));
    }

    // Injects the activity once, whichever of the listener or this call comes first
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((BranchesEntryPoint) generatedComponent()).inject((BranchesActivity) this);
        }
    }
}
