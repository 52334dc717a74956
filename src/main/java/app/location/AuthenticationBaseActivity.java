/*
 * Base for the authentication activity whose constructor registers an AuthContextListener, so
 * injection runs when a context becomes available or on an earlier inject call.
 */
package app.location;

import com.elmerio.bases.BaseActivity;
import com.elmerio.controller.activities.AuthenticationActivity;
import com.elmerio.utils.BaseViewModel;

import androidx.viewbinding.ViewBinding;

public abstract class AuthenticationBaseActivity<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseActivity<VBinding, ViewModel> {
    public boolean injected = false;

    public AuthenticationBaseActivity() {
        // The subclass must be an AuthenticationActivity, since both injection paths cast this
        // object to it.
        addOnContextAvailableListener(new AuthContextListener(this));
    }

    // Injects the activity once, whichever of the listener or this call comes first
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AuthenticationEntryPoint) generatedComponent()).inject((AuthenticationActivity) this);
        }
    }
}
