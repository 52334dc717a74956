package app.profile

import android.text.Editable
import android.text.TextWatcher
import app.databinding.PhoneVerificationBinding
import com.elmerio.controller.fragments.restaurant.profile.EditUserInformationSheetBottomFragment

class OtpTextWatcher(val fragment: EditUserInformationSheetBottomFragment) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(text: Editable?) {
        // Acts only when exactly four characters are present; longer or shorter input does
        // nothing.
        if (text != null && text.length == 4) {
            // Set before the branch so it is recorded even when cached data is used.
            fragment.isSecondaryAction = true

            // In phone mode getData hands the number to the input's submit callback, which the
            // sheet sets to submit it; the email path submits here, passing 9.
            if (fragment.isPhoneMode) {
                (fragment.binding as PhoneVerificationBinding).mobileInput.getData()
            } else {
                (fragment.binding as PhoneVerificationBinding).emailInput.etInput.text.toString()
                    .also { emailAddress ->

                        fragment.submit(
                            9,
                            email = emailAddress
                        )
                    }
            }
        }
    }
}
