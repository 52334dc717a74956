/*
 * A single method that the view component provides and that BaseLinearContainer calls from its
 * init block, passing the view itself.
 */
package containers

import com.elmerio.controller.fragments.auth.verificationCode.views.ResendContainer

/**
 * Implemented by the view component (app.base.AppComponentImpl.ViewComponentImpl) to fill a
 * ResendContainer's injected members.
 */
interface ResendContainerInjector {
    fun injectResendContainer(container: ResendContainer)
}
