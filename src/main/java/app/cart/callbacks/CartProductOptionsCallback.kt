/*
 * Opens the product option sheet for one cart line. The line is passed as a product model in JSON,
 * and the sheet's cart update is routed through CartResponseCallback back to this cart fragment.
 */
package app.cart.callbacks

import android.os.Bundle
import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment
import com.elmerio.model.CartModel
import helpers.toJson

class CartProductOptionsCallback(private val cartFragment: CartFragment): (CartModel.CartProduct) -> Unit {
        override fun invoke(item: CartModel.CartProduct) {
            val cartProduct: CartModel.CartProduct = item
            ProductOptionBottomSheetFragment().apply {
                onCartUpdated = CartResponseCallback(cartFragment)
                arguments = Bundle().apply {
                    // Marks the sheet as not opened from product details.
                    putBoolean("is_from_product_details", false)
                    putString("product_model", toJson(cartProduct.convertCartModelToProductModel()))
                }
            }.show(cartFragment.parentFragmentManager, ProductOptionBottomSheetFragment::class.java.name)
        }

}
