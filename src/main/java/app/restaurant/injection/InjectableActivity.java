/*
 * Base activity that injects its dependencies exactly once. The constructor registers a context
 * listener, and inject can also be called directly; both check and set the same flag.
 */
package app.restaurant.injection;

import androidx.viewbinding.ViewBinding;

import com.elmerio.bases.BaseActivity;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.utils.BaseViewModel;

public abstract class InjectableActivity<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseActivity<VBinding, ViewModel> {
    /**
     * Shared with InjectOnContextListener; true once either path has injected.
     */
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new InjectOnContextListener(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ActivityInjector) generatedComponent()).inject((MainRestaurantActivity) this);
        }
    }
}
