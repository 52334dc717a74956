/*
 * The main screen's side-drawer views share one base that reaches the activity's view component.
 * Three thin subclasses each inject one concrete view type through DrawerViewsInjector. Injection
 * runs in these bases' init blocks, which Kotlin runs before the concrete view's own property
 * initializers and init blocks. So the concrete views can use their injected fields from their own
 * initializers.
 */
package xe

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.controller.activities.mainActivity.views.ItemLogoutView
import com.elmerio.controller.activities.mainActivity.views.MainSliderHeaderView
import com.elmerio.controller.activities.mainActivity.views.SliderMainActivity
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** View-component injector of the main screen's side-drawer views (Hilt's generated injector). */
interface DrawerViewsInjector {
    fun injectMainSliderHeaderView(view: MainSliderHeaderView)
    fun injectItemLogoutView(view: ItemLogoutView)
    fun injectSliderMainActivity(view: SliderMainActivity)
}

/**
 * Hilt's view base of the side-drawer views: the view component of the hosting activity fills the
 * view's injected fields while it is constructed, before the subclass's own initialisation runs.
 */
abstract class DrawerViewBase(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet), GeneratedComponentManager<Any> {
    /**
     * The lazy delegate is built during DrawerViewBase's construction, so it is ready when a
     * subclass init reads injector. The manager itself is created on first access.
     */
    private val componentManager by lazy { ViewComponentManager(this, false) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Fetches and casts the component on every access. The cast fails if the component does not
     * implement DrawerViewsInjector.
     */
    protected val injector get() = generatedComponent() as DrawerViewsInjector
}

abstract class BaseHeaderView(context: Context, attributeSet: AttributeSet?) : DrawerViewBase(context, attributeSet) {
    init {
        injector.injectMainSliderHeaderView(this as MainSliderHeaderView)
    }
}

abstract class BaseItemView(context: Context, attributeSet: AttributeSet?) : DrawerViewBase(context, attributeSet) {
    init {
        injector.injectItemLogoutView(this as ItemLogoutView)
    }
}

abstract class BaseSliderView(context: Context, attributeSet: AttributeSet?) : DrawerViewBase(context, attributeSet) {
    init {
        injector.injectSliderMainActivity(this as SliderMainActivity)
    }
}
