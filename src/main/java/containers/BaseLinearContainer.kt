/*
 * Injection runs in this base's init block, which executes before any initializer of the subclass.
 * generatedComponent() is first called during that init, and it builds the ViewComponentManager on
 * that call.
 */
package containers

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.elmerio.controller.fragments.auth.verificationCode.views.ResendContainer
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt view base of the verification screen's resend row (like app.ui.tabs.TabContainerBase for
 * the sign-in tabs): injects the ResendContainer once, on construction, before its own property
 * initializers read the injected words.
 */
abstract class BaseLinearContainer(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    GeneratedComponentManager<Any> {
    private var componentManager: ViewComponentManager? = null
    /**
     * Initialized before the init block below, so it reads false there and the injection runs
     * exactly once per instance.
     */
    private var injected = false

    init {
        if (!injected) {
            // The casts throw unless the component implements ResendContainerInjector and this
            // view is a ResendContainer.
            injected = true
            (generatedComponent() as ResendContainerInjector).injectResendContainer(this as ResendContainer)
        }
    }

    override fun generatedComponent(): Any {
        // The manager is created once and cached in componentManager, so every later call reaches
        // the same component.
        val manager = componentManager ?: ViewComponentManager(this, false).also { componentManager = it }
        return manager.generatedComponent()
    }
}
