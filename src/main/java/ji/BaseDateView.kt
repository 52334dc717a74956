/*
 * Hilt base for DateView that owns a view component manager and injects the view through
 * DateViewInjector as soon as it is constructed.
 */
package ji

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.elmerio.view.timeInputView.DateView
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Hilt view base of [DateView]: injects it from the view component when it is constructed. */
abstract class BaseDateView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), GeneratedComponentManager<Any> {
    /**
     * Must stay above the init block, because Kotlin runs initializers top to bottom and
     * generatedComponent() needs this field set.
     */
    private val componentManager = ViewComponentManager(this, false)

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Throws ClassCastException if a subclass is not a DateView or the component lacks
     * DateViewInjector.
     */
    init {
        (generatedComponent() as DateViewInjector).injectDateView(this as DateView)
    }
}

/** The view component's injector of [DateView]. */
interface DateViewInjector {
    fun injectDateView(view: DateView)
}
