/*
 * Hilt base for the offer corner label. Its init asks the view component, built on first use and
 * then cached, for the injector, and injects the label through it.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets.OfferCornerLabelView
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import offers.OfferInjector

/**
 * Hilt base of OfferCornerLabelView: injects the view (its language words) in the constructor, so
 * the label's own initialiser can read them.
 */
abstract class OfferBaseView(context: Context, attrs: AttributeSet?) : View(context, attrs), GeneratedComponentManager<Any> {
    /**
     * Null until the first generatedComponent call. It must stay above init, or its null
     * initializer would run after injection and discard the cached manager.
     */
    private var componentManager: ViewComponentManager? = null

    init {
        (generatedComponent() as OfferInjector).injectOfferCornerLabelView(this as OfferCornerLabelView)
    }

    override fun generatedComponent(): Any =
        (componentManager ?: ViewComponentManager(this, false).also { componentManager = it }).generatedComponent()
}
