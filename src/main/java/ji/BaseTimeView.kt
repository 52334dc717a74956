/*
 * Hilt base for TimeView that owns a view component manager and injects the view through
 * TimeViewInjector as soon as it is constructed.
 */
package ji

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.elmerio.view.timeInputView.TimeView
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Hilt view base of [TimeView]: injects it from the view component when it is constructed. */
abstract class BaseTimeView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), GeneratedComponentManager<Any> {
    /**
     * Must stay above the init block, because Kotlin runs initializers top to bottom and
     * generatedComponent() needs this field set.
     */
    private val componentManager = ViewComponentManager(this, false)

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Throws ClassCastException if a subclass is not a TimeView or the component lacks
     * TimeViewInjector.
     */
    init {
        (generatedComponent() as TimeViewInjector).injectTimeView(this as TimeView)
    }
}

/** The view component's injector of [TimeView]. */
interface TimeViewInjector {
    fun injectTimeView(view: TimeView)
}
