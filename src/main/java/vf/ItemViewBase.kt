/*
 * Hilt base for the settings language row. At construction it gets the view component through its
 * own generatedComponent and passes itself to the generated injector.
 */
package vf

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt view base of the settings language row (ItemLanguageView): injects it in the constructor,
 * before the row's own property initializers read the injected values.
 */
abstract class ItemViewBase(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    GeneratedComponentManager<Any> {
    /**
     * This must stay above init. Kotlin runs initializers from top to bottom, so a null assignment
     * placed after init would drop the manager that the injection just built.
     */
    private var componentManager: ViewComponentManager? = null

    /**
     * The cast to ItemLanguageView throws for any other subclass.
     */
    init {
        (generatedComponent() as ItemLanguageViewInjector).injectItemLanguageView(this as ItemLanguageView)
    }

    override fun generatedComponent(): Any =
        (componentManager ?: ViewComponentManager(this, false).also { componentManager = it }).generatedComponent()
}
