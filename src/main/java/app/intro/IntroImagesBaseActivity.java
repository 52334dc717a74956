/*
 * Activity base that injects its dependencies at most once: the constructor registers a listener
 * that injects as soon as a context becomes available, and inject() does the same, both guarded by
 * the shared injected flag.
 */
package app.intro;

import com.elmerio.bases.BaseActivity;
import com.elmerio.controller.activities.introImages.IntroImagesActivity;
import com.elmerio.utils.BaseViewModel;

import androidx.viewbinding.ViewBinding;

public abstract class IntroImagesBaseActivity<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseActivity<VBinding, ViewModel>{
    public boolean injected = false;
    @Override
    public final void inject(){
        if (!this.injected) {
            this.injected = true;
            ((IntroImagesComponent) generatedComponent()).inject((IntroImagesActivity) this);
        }
    }
    public IntroImagesBaseActivity() {
        addOnContextAvailableListener(new IntroImagesContextListener(this));
    }

}
