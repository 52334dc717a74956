/*
 * Holds the sign-in state that the screen shares, namely the auth type and email in authModel and
 * the listener for results, and sends verification-code requests. A request's result is observed
 * for the given lifecycle owner by SwitchObserver, which is built with this view model.
 */
package com.elmerio.controller.fragments.auth.signIn

import androidx.lifecycle.LifecycleOwner
import com.elmerio.model.AuthModel
import com.elmerio.utils.BaseViewModel
import app.network2.Resource
import app.settings2.SwitchObserver
import app.repo.UserInformationUpdateRequest

class SignInViewModel : BaseViewModel() {
    var authTypeListener: ((Resource<*>) -> Unit)? = null
    var authModel = AuthModel()

    fun requestVerificationCode(
        lifecycleOwner: LifecycleOwner,
        method: Int,
        mobile: String = "",
        countryKey: String = "",
        email: String = "",
        countryCode: String = ""
    ) {
        // The email is stored only when it is non-empty, so a mobile request keeps any email saved
        // earlier. All other arguments are passed through as they are, and empty strings are the
        // defaults for unused ones.
        if (email.isNotEmpty()) authModel.email = email
        UserInformationUpdateRequest().request(
            method = method,
            email = email,
            mobile = mobile,
            countryCode = countryCode,
            mobileKey = countryKey,
            data = "",
        ).observe(lifecycleOwner, SwitchObserver(this, 5))
    }
}
