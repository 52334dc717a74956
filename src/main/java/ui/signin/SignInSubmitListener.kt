/*
 * Takes the form's ISO code, dialling key and number, in that order, and writes them into the view
 * model's auth model before requesting the code.
 */
package ui.signin

import com.elmerio.controller.fragments.auth.signIn.SignInFragment

/**
 * The mobile form's submit: keeps the number in the auth model (the verification screen verifies
 * it) and asks for a code by SMS (method 1; the email form uses 2).
 */
class SignInSubmitListener(private val fragment: SignInFragment) : (String, String, String) -> Unit {
    override fun invoke(iso: String, key: String, mobile: String) {
        val viewModel = fragment.viewModel
        // Stored before the request, so the auth model that the success path hands to the code
        // screen already holds these values.
        viewModel.authModel.apply {
            this.mobile = mobile
            countryKey = key
            countryCode = iso
        }
        viewModel.requestVerificationCode(fragment, 1, mobile = mobile, countryKey = key, countryCode = iso)
    }
}
