/*
 * Stateless helpers for the product details fragment: bindProduct caches a product in preferences
 * under a key built from its id, and refresh reruns the request flow into the fragment's view
 * model.
 */
package app.navigation

import androidx.lifecycle.liveData
import app.preferences.PreferenceStore
import app.repo.ProductDetailsListFlow
import app.repo.ProductsRequests
import app.settings2.SwitchObserver
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.model.components.ProductDetails
import kotlinx.coroutines.Dispatchers

/**
 * Keeps the product details screen in step with its product: [bindProduct] stores the product the
 * screen now shows under "product_details_api<id>", the cache the screen opens from, and [refresh]
 * runs the screen's requests (details, comments, products, offers) again.
 */
object ProductDetailsNavigator {
    fun bindProduct(fragment: ProductDetailsFragment, product: ProductDetails?) {
        // An unattached fragment has no context, so nothing is saved, and a null product is
        // skipped; a product with id 42 is stored under product_details_api42.
        val context = fragment.context ?: return
        product?.let { PreferenceStore().saveModel(context, it, "product_details_api${it.id}") }
    }

    fun refresh(fragment: ProductDetailsFragment) {
        // The view model's product id wins, and the fragment's productId is used only when that
        // product is null. The LiveData block runs on the main dispatcher once the fragment is at
        // least started.
        val productId = fragment.viewModel.product?.id ?: fragment.productId
        liveData(Dispatchers.Main) { ProductDetailsListFlow(ProductsRequests(), productId, 1).invoke(this) }
            .observe(fragment, SwitchObserver(fragment.viewModel, 22))
    }
}
