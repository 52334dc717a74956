/*
 * Base view that creates a ViewComponentManager for itself. During construction it asks the
 * component to inject the AuthEmailInput it is, through the AuthEmailInputInjector contract
 * declared below.
 */
package authinput

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.view.authentication.commonViews.AuthEmailInput
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Hilt view base of [AuthEmailInput]: injects it from the view component when it is constructed. */
abstract class AuthInputBase(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), GeneratedComponentManager<Any> {
    private val componentManager = ViewComponentManager(this, false)

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Kotlin runs property initializers and init blocks top to bottom, so componentManager is
     * already set here. The cast fails for any subclass other than AuthEmailInput.
     */
    init {
        (generatedComponent() as AuthEmailInputInjector).injectAuthEmailInput(this as AuthEmailInput)
    }
}

/** The view component's injector of [AuthEmailInput]. */
interface AuthEmailInputInjector {
    fun injectAuthEmailInput(view: AuthEmailInput)
}
