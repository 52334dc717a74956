/*
 * Submits the code as soon as the field holds exactly four characters, and other lengths do
 * nothing. If an edit changes the text and the length comes back to four, the code is submitted
 * again.
 */
package app.verification

import android.text.Editable
import android.text.TextWatcher
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment

class CodeTextWatcher(val fragment: VerificationCodeFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (s?.length == 4) fragment.submitCode(s.toString())
    }
}
