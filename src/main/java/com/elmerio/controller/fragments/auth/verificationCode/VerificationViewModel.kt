/*
 * Holds the AuthModel that the auth screens fill in and sends each step as a
 * UserInformationUpdateRequest, passing every emitted Resource to onResultCallback.
 */
package com.elmerio.controller.fragments.auth.verificationCode

import androidx.lifecycle.LifecycleOwner
import com.elmerio.model.AuthModel
import com.elmerio.model.enums.ResendCodeType
import com.elmerio.utils.BaseViewModel
import app.network2.Resource
import app.repo.UserInformationUpdateRequest

class VerificationViewModel : BaseViewModel() {

    /**
     * While this is null, request results are dropped.
     */
    var onResultCallback: ((Resource<*>) -> Unit)? = null

    var authModel: AuthModel = AuthModel()

    /**
     * Parameters that are not passed default to empty strings and sms. Each call builds a new
     * request and a new observer tied to the given owner, so repeated calls each report their own
     * results.
     */
    fun sendVerificationCode(
        lifecycleOwner: LifecycleOwner,
        key: Int,
        resendType: ResendCodeType = ResendCodeType.sms,
        code: String = "",
        mobile: String = "",
        countryKey: String = "",
        email: String = "",
        countryCode: String = ""
    ) {
        UserInformationUpdateRequest().submit(
            updateIdentKey = key,
            email = email,
            mobile = mobile,
            countryCode = countryCode,
            countryKey = countryKey,
            code = code,
            sendType = resendType
        ).observe(lifecycleOwner) { onResultCallback?.invoke(it) }
    }
}
