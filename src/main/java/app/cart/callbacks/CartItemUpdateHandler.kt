/*
 * Adapts the cart fragment into a four-argument function that passes an edited item's id, note,
 * quantity and options on as one cart request.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CartFragment.Companion.requestCartAction
import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.model.SelectedOption as ProductMetadata

class CartItemUpdateHandler(private val fragment: CartFragment)
    : Function4<Long, String, Int, ArrayList<ProductMetadata>, Unit> {

    override fun invoke(itemId: Long,
                        itemNote: String,
                        quantity: Int,
                        metadata: ArrayList<ProductMetadata>) {
        // Sends action code 5; the reqId 5 branch in CartResponseHandler updates the cart from the
        // reply.
        fragment.requestCartAction(5,
            itemId = itemId,
            itemNote = itemNote,
            quantity = quantity,
            products = metadata)
    }
}
