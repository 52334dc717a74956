/*
 * A suspend function object that takes a CoroutineScope. invoke ignores the scope and suspends in
 * showProductAfterDelay with the stored fragment and product; the product may be null.
 */
package app.menu.actions

import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.elmerio.model.components.ProductDetails
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body the menu's search result launches for a product whose details are cached:
 * shows them after the short delay of [showProductAfterDelay].
 */
class ShowProductDetailsJob(
    private val fragment: MenuFragment,
    private val product: ProductDetails?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showProductAfterDelay(fragment, product)
}
