/*
 * Sends the account verification details as a user information update and observes its result for
 * the screen that asked. The registration fragment sets onResultCallback in onViewCreated, before
 * it can call verifyAccount.
 */
package com.elmerio.controller.fragments.auth.registerUser

import androidx.lifecycle.LifecycleOwner
import app.settings2.SwitchObserver as ResultObserver
import com.elmerio.model.enums.VerifiedMethod
import com.elmerio.utils.BaseViewModel
import app.network2.Resource
import app.repo.UserInformationUpdateRequest

class RegisterUserViewModel : BaseViewModel() {

    var onResultCallback: ((Resource<*>) -> Unit)? = null

    fun verifyAccount(
        lifecycleOwner: LifecycleOwner,
        mobile: String,
        countryCode: String,
        countryKey: String,
        verificationCode: String,
        verifiedBy: VerifiedMethod,
        email: String,
        extra1: String?,
        extra2: String?,
    ) {
        // Field order differs from the parameters: email comes before mobile. The result is
        // observed against lifecycleOwner, so the observation follows that owner's lifecycle.
        UserInformationUpdateRequest().updateUserInformation(
            7,
            email,
            mobile,
            countryCode,
            countryKey,
            verificationCode,
            verifiedBy,
            extra1,
            extra2
        ).observe(lifecycleOwner, ResultObserver(this, 4))
    }

}
