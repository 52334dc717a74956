/*
 * Reacts to a gift-sheet switch changing by toggling the visibility of the sheet's date-time
 * input, and only for listeners built with type 2.
 */
package listeners

import android.widget.CompoundButton
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment
import extensions.setVisible

/**
 * Checked-change listener of the gift sheet's switches, chosen by [type] like the sheet's other
 * listeners; type 2 is the receiver form's "send later" switch, which shows the delivery date and
 * time input only while it is checked (an empty date sends the gift at once).
 */
class GiftSwitchListener(
    private val fragment: SendAsGiftBottomSheetFragment,
    private val type: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Other types ignore the change; type 2 passes the inverse of isChecked to setVisible,
        // reaching the input through the fragment's current binding.
        if (type == 2) fragment.binding.imageBinding.dateTimeInput.setVisible(!isChecked)
    }
}
