/*
 * Turns a Retrofit response with a raw body into a ValidationStatus and hands it, wrapped in
 * Result, to the callback. onResponse branches first on HTTP success, then on whether a body is
 * present, then on the JSON "success" field; onFailure covers transport errors. Every path calls
 * the callback exactly once.
 */
package app.auth2

import app.network3.Result
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Objects

class SuccessCallback(
    val callback: (Result<ValidationStatus>) -> Unit
) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        Objects.toString(response.raw())
        if (response.isSuccessful) {
            val bodyResponse = response.body()
            if (bodyResponse != null) {
                try {
                    val responseBodyStr = bodyResponse.string()
                    val jsonObject = JSONObject(responseBodyStr)
                    jsonObject.toString()
                    // The field must be a real JSON boolean, so {"success":"true"} holds a String
                    // and yields FailParseJSON, not Success.
                    if (jsonObject.has("success") && !jsonObject.isNull("success") && jsonObject.get("success") is Boolean) {
                        val success = jsonObject.getBoolean("success")
                        // {"success":true} gives Success and {"success":false} gives TokenInvalid.
                        val resultData = when {
                            success -> ValidationStatus.Success
                            else -> ValidationStatus.TokenInvalid
                        }
                        callback(Result(resultData))
                        return
                    } else {
                        callback(Result(ValidationStatus.FailParseJSON))
                        return
                    }
                } catch (e: Exception) {
                    // A body that cannot be read or is not a JSON object ends here and falls
                    // through to BodyResponseNull, the same status as an absent body.
                    e.printStackTrace()
                }
            }
            callback(Result(ValidationStatus.BodyResponseNull))
        } else {
            val errorBody = response.errorBody()
            errorBody?.string()
            callback(Result(ValidationStatus.UnSuccess))
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        callback(Result(ValidationStatus.NetworkFail))
    }
}
