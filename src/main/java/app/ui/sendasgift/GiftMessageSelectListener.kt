/*
 * Function object that forwards the text of a picked gift message to the send-as-gift sheet.
 */
package app.ui.sendasgift

import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment
import com.elmerio.model.components.ProductDetails

/** Puts the message picked in the gift messages sheet into the gift sheet; a message without text clears it. */
class GiftMessageSelectListener(private val fragment: SendAsGiftBottomSheetFragment) :
    (ProductDetails.GiftIText) -> Unit {

    /**
     * Null text is passed on as "", so setGiftMessage never receives null.
     */
    override fun invoke(message: ProductDetails.GiftIText) = fragment.setGiftMessage(message.text ?: "")
}
