/*
 * On click, copies the order id as plain text to the system clipboard and asks the fragment's
 * callback to show a success toast.
 */
package app.orderdetails

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.model.enums.FragmentFunctionType
import java.util.Locale

class OrderIdCopyListener(private val fragment: OrderDetailsFragment, private val orderId: Long) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = fragment.requireContext()
        val clipboard = context.getSystemService("clipboard") as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("copy", orderId.toString()))
        // With a null callback, no toast is shown but the id is still copied. Locale.ENGLISH keeps
        // the digits Western, e.g. the word "Copied" and id 1234 give "Copied 1234".
        fragment.callback?.handleFunction(
            FragmentFunctionType.ShowElmerioSuccessToast,
            String.format(Locale.ENGLISH, "%s %d", fragment.languageWords.mobileApp.strings["copy_to_clipboard"], orderId)
        )
    }

}
