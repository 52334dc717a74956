/*
 * Forwards a title string to the host callback as a SetTitle request. It does nothing when the
 * fragment has no callback.
 */
package app.registration.ui

import com.elmerio.controller.fragments.auth.registrationWebView.RegistrationWebViewFragment
import com.elmerio.model.enums.FragmentFunctionType
import kotlin.jvm.internal.Lambda

class TitleCallback(val fragment: RegistrationWebViewFragment) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(p1: String): Unit {
        fragment.callback?.handleFunction(FragmentFunctionType.SetTitle, p1)
    }

}
