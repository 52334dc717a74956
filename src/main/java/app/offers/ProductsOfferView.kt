/*
 * Shows the products an offer gives in a horizontal list below the offer texts. setData refills
 * the view's own product list, which was handed to ProductAdapter, and then notifies the adapter.
 * The two setArg methods pass the click callbacks straight to the adapter, and null clears them.
 */
package app.offers

import android.content.Context
import app.adapters.ProductAdapter
import com.elmerio.model.components.Product
import com.elmerio.model.components.SpecialOffer

/** An offer that gives products: their cells, with add-to-cart and open-product callbacks. */
class ProductsOfferView(context: Context) : OfferView(context) {
    private val products = ArrayList<Product>()
    private val adapter = ProductAdapter(products)

    init {
        horizontalList(adapter)
    }

    fun setArgOnAddToCartClick(onAddToCart: ((Long, String) -> Unit)?) {
        adapter.onAddToCart = onAddToCart
    }

    fun setArgOnProductClick(onProductClick: ((Product) -> Unit)?) {
        adapter.onProductClick = onProductClick
    }

    override fun setData(offer: SpecialOffer) {
        super.setData(offer)
        // The list is refilled in place and then notified; a null get or product list leaves it
        // empty.
        products.clear()
        products.addAll(offer.get?.products.orEmpty())
        adapter.notifyDataSetChanged()
    }
}
