/*
 * Forwards the stored id and the product's type to the cell's add-to-cart callback. A null type is
 * sent as an empty string, and a null callback makes the click do nothing.
 */
package app.product2

import android.view.View
import com.elmerio.model.components.Product

/**
 * Click on a product cell's add-to-cart button: hands the product id and type (e.g. "booking") to
 * the cell's argOnAddToCartClick, as the plain cell does. [button] and [action] name the clicked
 * view and the action (1: add to cart) the cell wires.
 */
class ProductCellClickListener(
    private val product: Product,
    private val button: View,
    private val cell: ProductCellView2,
    private val id: Long,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        cell.argOnAddToCartClick?.invoke(id, product.type ?: "")
    }
}
