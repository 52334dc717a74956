/*
 * SortingView's base: injection runs from this class's init block, before the subclass's own
 * initializers, and the component comes from a ViewComponentManager built on first use.
 */
package customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt view base of SortingView: injects the view (its language words) in the constructor, so the
 * view's own init block can read them.
 */
abstract class BaseCustomView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    GeneratedComponentManager<Any> {
    private var componentManager: ViewComponentManager? = null

    /**
     * The casts throw unless the component implements SortingViewInjector and this view is a
     * SortingView. Unlike BaseLinearContainer, there is no injected flag here.
     */
    init {
        (generatedComponent() as SortingViewInjector).injectSortingView(this as SortingView)
    }

    /**
     * The manager is kept in componentManager after the first call, so the same component is
     * returned each time.
     */
    override fun generatedComponent(): Any =
        (componentManager ?: ViewComponentManager(this, false).also { componentManager = it }).generatedComponent()
}
