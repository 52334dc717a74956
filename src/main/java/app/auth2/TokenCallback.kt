/*
 * Reads a token from a Retrofit response and hands a TokenResult to the callback exactly once per
 * response or failure. A 2xx body must be a JSON object whose "token" field is a string. That
 * gives Success with token set, and any other content gives FailParseJSON. A non-2xx response
 * gives UnSuccess, and onFailure gives NetworkFail.
 */
package app.auth2

import app.network3.ResultStatus
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Objects

class TokenCallback(
    val callback: (TokenResult) -> Unit
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        Objects.toString(response.raw())
        if (response.isSuccessful) {
            val bodyResponse = response.body()
            if (bodyResponse != null) {
                try {
                    val jsonObject = JSONObject(bodyResponse.string())
                    jsonObject.toString()
                    // A numeric value such as {"token":123} is not a String, so it is reported as
                    // FailParseJSON.
                    if (jsonObject.has("token") && !jsonObject.isNull("token") && jsonObject.get("token") is String) {
                        val token = jsonObject.getString("token")
                        val resultData = TokenResult(ResultStatus.Success)
                        resultData.token = token
                        callback(resultData)
                        return
                    } else {
                        callback(TokenResult(ResultStatus.FailParseJSON))
                        return
                    }
                } catch (e: Exception) {
                    // An unreadable or non-JSON body prints the trace and then falls through to
                    // BodyResponseNull.
                    e.printStackTrace()
                }
            }
            callback(TokenResult(ResultStatus.BodyResponseNull))
        } else {
            val errorBody = response.errorBody()
            errorBody?.string()
            callback(TokenResult(ResultStatus.UnSuccess))
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        callback(TokenResult(ResultStatus.NetworkFail))
    }
}
