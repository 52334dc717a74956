/*
 * Base activity that arranges member injection of MainActivity at most once. A context-available
 * listener registered in the constructor and the inject override both check and set the public
 * injected flag before calling the generated component. Because of the cast, only a MainActivity
 * can use this base.
 */
package app.events;

import androidx.viewbinding.ViewBinding;

import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.utils.BaseViewModel;

public abstract class InjectableActivity<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends com.elmerio.bases.BaseActivity<VBinding,ViewModel> {

    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((MainActivityInjector) generatedComponent()).inject((MainActivity) this);
        }
    }

}
