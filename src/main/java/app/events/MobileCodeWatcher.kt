/*
 * Watches the verification code field. Once the field holds exactly four characters, it marks the
 * dialog as not a sign-up and asks the phone input for its data.
 */
package app.events

import android.text.Editable
import android.text.TextWatcher
import app.databinding.PhoneVerificationBinding2
import com.elmerio.controller.activities.mainActivity.UpdateMobileDialog

class MobileCodeWatcher(
    val dialog: UpdateMobileDialog
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The test is for equality, not "at least": "123" does nothing, "1234" fires, and deleting
        // from five characters back to four fires again.
        if (s?.length == 4) {
            dialog.isSignUp = false
            (dialog.binding as PhoneVerificationBinding2).phoneInput.getData()
        }
    }
}
