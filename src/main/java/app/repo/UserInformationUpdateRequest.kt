/*
 * handleRequest builds two bodies up front, one for the mobile (number, country code and key) and
 * one for the email. It then picks the call by type, adding the code, send type or names as that
 * call needs. makeRequest runs it on the IO dispatcher and emits loading, the outcome and then
 * complete, each tagged with the type. The other public methods only fix or rename arguments.
 * Types outside 1 to 9 make no call and emit only loading and complete.
 */
package app.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.network2.Resource
import com.elmerio.model.enums.ResendCodeType
import com.elmerio.model.enums.VerifiedMethod
import kotlinx.coroutines.Dispatchers
import me.AuthService

/**
 * The sign-in, sign-up and contact-change requests of [AuthService], one per key, as LiveData
 * (loading, then the result or an error, then completed): 1/2 send a code to the mobile/email,
 * 3/4 verify the mobile/email code, 5/6 resend the code to the mobile (by sms or voice)/email,
 * 7 register, 8/9 change the account's mobile/email with a code. The members under other names
 * are the forms the screens call.
 */
class UserInformationUpdateRequest : RetrofitCall<AuthService>(AuthService::class.java) {

    suspend fun handleRequest(
        type: Int, email: String = "", mobile: String = "", countryCode: String = "", countryKey: String = "",
        code: String = "", sendType: ResendCodeType = ResendCodeType.sms, verifiedBy: VerifiedMethod? = null,
        firstName: String? = null, lastName: String? = null
    ): Resource<Any>? {
        // The empty-string defaults mean a missing field is still sent, as an empty value, in
        // every mobile body.
        val mobileBody = hashMapOf<String, Any>("mobile" to mobile, "country_code" to countryCode, "country_key" to countryKey)
        val emailBody = hashMapOf<String, Any>("email" to email)
        return try {
            val response: Any? = when (type) {
                1 -> callRequestClientApi.sendVerification("mobile", mobileBody)
                2 -> callRequestClientApi.sendVerification("email", emailBody)
                // Both bodies are built afresh on every call, so adding the code here changes only
                // this request.
                3 -> callRequestClientApi.verifyAccount("mobile", mobileBody.apply { put("code", code) })
                4 -> callRequestClientApi.verifyAccount("email", emailBody.apply { put("code", code) })
                // Sends the enum's name, so the default goes as "sms".
                5 -> callRequestClientApi.resendVerification(mobileBody.apply { put("type", sendType.name) })
                6 -> callRequestClientApi.resendVerification(emailBody)
                // Registration sends both contacts in one map: the mobile fields, the email key
                // and the code. verified_by, first_name and last_name are added only when given.
                7 -> callRequestClientApi.register(mobileBody.apply {
                    putAll(emailBody)
                    put("code", code)
                    verifiedBy?.let { put("verified_by", it.name) }
                    firstName?.let { put("first_name", it) }
                    lastName?.let { put("last_name", it) }
                })
                // Types 8 and 9 use the same endpoint; only the body's keys tell mobile from
                // email.
                8 -> callRequestClientApi.updateContacts(mobileBody.apply { put("code", code) })
                9 -> callRequestClientApi.updateContacts(emailBody.apply { put("code", code) })
                else -> null
            }
            // An unmatched type gives null, so nothing is emitted between loading and complete.
            response?.let { Resource.success(it, type) }
        } catch (e: Exception) {
            this.e.buildErrorResponse(e, type)
        }
    }

    fun makeRequest(
        type: Int, email: String = "", mobile: String = "", countryCode: String = "", countryKey: String = "",
        code: String = "", sendType: ResendCodeType = ResendCodeType.sms, verifiedBy: VerifiedMethod? = null,
        firstName: String? = null, lastName: String? = null
    ): LiveData<Resource<Any>> = liveData(Dispatchers.IO) {
        emit(Resource.loading<Any>(type))
        handleRequest(type, email, mobile, countryCode, countryKey, code, sendType, verifiedBy, firstName, lastName)?.let { emit(it) }
        emit(Resource.complete<Any>(type = type))
    }

    /** [data] is not sent. */
    fun request(method: Int, email: String, mobile: String, countryCode: String, mobileKey: String, data: String) =
        makeRequest(method, email, mobile, countryCode, mobileKey)

    /**
     * sendType matters to type 5 only.
     */
    fun submit(
        updateIdentKey: Int, email: String, mobile: String, countryCode: String, countryKey: String,
        code: String, sendType: ResendCodeType
    ) = makeRequest(updateIdentKey, email, mobile, countryCode, countryKey, code, sendType)

    /**
     * Fits type 7, the only branch that reads verifiedBy and the names.
     */
    fun updateUserInformation(
        type: Int, email: String, mobile: String, countryCode: String, countryKey: String, code: String,
        verifiedBy: VerifiedMethod, firstName: String?, lastName: String?
    ) = makeRequest(type, email, mobile, countryCode, countryKey, code, verifiedBy = verifiedBy, firstName = firstName, lastName = lastName)

    /**
     * Leaves sendType at sms and sends no names.
     */
    fun update(i: Int, email: String, mobile: String, countryCode: String, countryKey: String, code: String) =
        makeRequest(i, email, mobile, countryCode, countryKey, code)

    /**
     * No email is given, so email-based types send an empty email; mobileCode is sent as the
     * country code.
     */
    fun create(methodType: Int, mobile: String, countryKey: String, mobileCode: String, codeActive: String) =
        makeRequest(methodType, mobile = mobile, countryCode = mobileCode, countryKey = countryKey, code = codeActive)
}
