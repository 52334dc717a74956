/*
 * Turns a Retrofit response for an auth call into an AuthResultCode passed to onResult. onResponse
 * checks the HTTP status first. Then it reads the body as JSON, and it needs a boolean "success"
 * and an integer "status" before it decides. onFailure covers calls that got no response. Each
 * path ends by calling onResult.
 */
package app.network

import app.network3.Result
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.ResponseBody
import org.json.JSONObject
import java.util.Objects

class AuthResponseCallback(
    val onResult: (Result<AuthResultCode>) -> Unit
) : Callback<ResponseBody> {

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        // Any non-2xx response gives UnSuccess, and the body plays no part in the result.
        if (!response.isSuccessful) {
            val errorBody = response.errorBody()
            errorBody?.string()
            onResult(Result(AuthResultCode.UnSuccess))
            return
        }

        Objects.toString(response.raw())

        val body = response.body()

        if (body != null) {
            try {
                val json = JSONObject(body.string())

                json.toString()

                // Each key must be present, non-null and of the right JSON type. For example,
                // {"success":"true","status":200} fails here because "true" is a string, so the
                // result is FailParseJSON.
                val hasSuccess =
                    json.has("success") &&
                            !json.isNull("success") &&
                            json.get("success") is Boolean

                val hasStatus =
                    json.has("status") &&
                            !json.isNull("status") &&
                            json.get("status") is Int

                if (!hasSuccess || !hasStatus) {
                    onResult(Result(AuthResultCode.FailParseJSON))
                    return
                }

                val status = json.getInt("status")
                val success = json.getBoolean("success")

                // Success needs status 200 and success true together. For example,
                // {"success":true,"status":201} and {"success":false,"status":200} both give
                // FailSendToken.
                if (status == 200 && success) {
                    onResult(Result(AuthResultCode.Success))
                } else {
                    onResult(Result(AuthResultCode.FailSendToken))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // A body that can't be read or parsed is reported like a missing one
                onResult(Result(AuthResultCode.BodyResponseNull))
            }
        } else {
            onResult(Result(AuthResultCode.BodyResponseNull))
        }
    }

    /**
     * t is not examined, so every transport failure is reported the same way.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        onResult(Result(AuthResultCode.NetworkFail))
    }
}
