/*
 * Fills BaseActivity's inject hook by casting Hilt's generated component to the splash entry
 * point; casting this to SplashActivity ties the base to that one subclass.
 */
package splash.actions

import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseActivity
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.utils.BaseViewModel
import splash.SplashActionsEntryPoint

/**
 * Hilt's base of [SplashActivity]: once a context exists, the activity component fills the splash
 * screen's injected fields (words, app data, current language, settings).
 */
abstract class SplashBaseActivity<VBinding : ViewBinding, ViewModel : BaseViewModel> : BaseActivity<VBinding, ViewModel>() {
    private var injected = false

    override fun inject() {
        if (!injected) {
            // Set before injecting, so repeated inject calls fill the fields at most once.
            injected = true
            (generatedComponent() as SplashActionsEntryPoint).injectSplashActivity(this as SplashActivity)
        }
    }
}
