/*
 * Forwards the tab row's SwitchType to the fragment's matching switch method, one call per choice;
 * the fragment does the actual form swap.
 */
package ui.signin

import com.elmerio.controller.fragments.auth.signIn.SignInFragment
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer

/** The sign-in tab row's choice: shows the email or the mobile form. */
class SignInSwitchTypeListener(private val fragment: SignInFragment) : (TabContainer.SwitchType) -> Unit {
    override fun invoke(type: TabContainer.SwitchType) {
        when (type) {
            TabContainer.SwitchType.Email -> fragment.switchToEmailAuth()
            TabContainer.SwitchType.Mobile -> fragment.switchToMobileAuth()
        }
    }
}
