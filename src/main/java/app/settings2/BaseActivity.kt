/*
 * An AppCompatActivity that builds its dependency component lazily and injects itself once, when
 * the activity's context first becomes available. As a result, injected fields are set by the time
 * super.onCreate returns.
 */
package app.settings2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import settings.ComponentEntryPoint

/**
 * The root of every activity of the app: the AppCompat activity that SettingsActivity builds on, with
 * Hilt's activity glue (what Hilt generates as the activity's Hilt_ base): the activity component,
 * field injection once a context exists, and Hilt's view-model factory. The activity bases of
 * injected screens (InjectableActivity, AuthenticationBaseActivity...) override [inject].
 */
open class BaseActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }
    /**
     * Keeps inject from injecting a second time if it runs again.
     */
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    open fun inject() {
        // The cast holds only for SettingsActivity, so any other activity on this base has to
        // override inject.
        if (!injected) {
            injected = true
            (generatedComponent() as ComponentEntryPoint).injectSettingsActivity(this as SettingsActivity)
        }
    }

    /**
     * Wraps the default factory, so view models obtained without an explicit factory go through
     * Hilt's factory, which falls back to the default one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
