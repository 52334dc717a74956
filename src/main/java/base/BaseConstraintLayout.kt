/*
 * Base ConstraintLayout that owns a ViewComponentManager and, while being constructed, injects
 * itself as a StepperView through StepperViewInjector.
 */
package base

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.view.stepperRating.StepperView
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Hilt view base of [StepperView]: injects it from the view component when it is constructed. */
abstract class BaseConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), GeneratedComponentManager<Any> {
    private val componentManager = ViewComponentManager(this, false)

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * This block is declared after componentManager, so that field is already set when
     * generatedComponent() runs; placed above it, the block would meet a null manager. Any
     * subclass other than StepperView fails the cast.
     */
    init {
        (generatedComponent() as StepperViewInjector).injectStepperView(this as StepperView)
    }
}

/** The view component's injector of [StepperView]. */
interface StepperViewInjector {
    fun injectStepperView(view: StepperView)
}
