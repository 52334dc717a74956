package app.auth2

import android.view.KeyEvent
import app.network3.ResultStatus
import d1.a_2
import d1.b_2
import l9.e_2
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.g0_2
import app.util.o0_2
import java.util.Objects

class TokenCallback(
    val callback: (Any?) -> Any?
) : Callback<ResponseBody>, g0_2 {

    /**
     * Maps a key event to an action code, or 0 when no mapping applies. Branch order matters: both
     * callback branches come before the Ctrl check, so those combinations never reach it.
     */
    override fun a(event: KeyEvent): Int {
        return when {
            // The callback is invoked again in the next branch, so for one event it may run twice
            // and must cast to Boolean both times.
            callback(b_2(event)) as Boolean && event.isShiftPressed -> {
                val k = e_2.e(event.keyCode)
                when {
                    a_2.a(k, o0_2.g) -> 47
                    else -> 0
                }
            }
            callback(b_2(event)) as Boolean -> {
                val k = e_2.e(event.keyCode)
                when {
                    a_2.a(k, o0_2.c) ||
                            a_2.a(k, o0_2.q) -> 17
                    a_2.a(k, o0_2.e) -> 18
                    a_2.a(k, o0_2.f) -> 19
                    a_2.a(k, o0_2.b) -> 26
                    a_2.a(k, o0_2.g) -> 46
                    else -> 0
                }
            }
            // Ctrl without the callback condition yields 0 before any shift or plain key lookup.
            event.isCtrlPressed -> 0
            event.isShiftPressed -> {
                val k = e_2.e(event.keyCode)
                when {
                    a_2.a(k, o0_2.i) -> 27
                    a_2.a(k, o0_2.j) -> 28
                    a_2.a(k, o0_2.k) -> 29
                    a_2.a(k, o0_2.l) -> 30
                    a_2.a(k, o0_2.m) -> 31
                    a_2.a(k, o0_2.n) -> 32
                    a_2.a(k, o0_2.o) -> 39
                    a_2.a(k, o0_2.p) -> 40
                    // Shift plus o0_2.q gives 18, not the 17 the callback branch gives for the
                    // same key.
                    a_2.a(k, o0_2.q) -> 18
                    else -> 0
                }
            }
            else -> {
                val k = e_2.e(event.keyCode)
                when {
                    a_2.a(k, o0_2.i) -> 1
                    a_2.a(k, o0_2.j) -> 2
                    a_2.a(k, o0_2.k) -> 11
                    a_2.a(k, o0_2.l) -> 12
                    a_2.a(k, o0_2.m) -> 13
                    a_2.a(k, o0_2.n) -> 14
                    a_2.a(k, o0_2.o) -> 7
                    a_2.a(k, o0_2.p) -> 8
                    a_2.a(k, o0_2.r) -> 44
                    a_2.a(k, o0_2.s) -> 20
                    a_2.a(k, o0_2.t) -> 21
                    a_2.a(k, o0_2.u) -> 18
                    a_2.a(k, o0_2.v) -> 19
                    a_2.a(k, o0_2.w) -> 45
                    else -> 0
                }
            }
        }
    }

    /**
     * Every path calls the callback exactly once with a TokenResult.
     */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        Objects.toString(response.raw())
        if (response.isSuccessful) {
            val bodyResponse = response.body()
            if (bodyResponse != null) {
                try {
                    // The body can be read once only; a parse error is caught below and falls
                    // through to BodyResponseNull.
                    val jsonObject = JSONObject(bodyResponse.string())
                    jsonObject.toString()
                    // Rejects a missing key, JSON null and non-string values, so a numeric token
                    // is reported as FailParseJSON.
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
                    e.printStackTrace()
                }
            }
            // Reached both for a null body and after a caught exception, so the two cases are not
            // distinguished.
            callback(TokenResult(ResultStatus.BodyResponseNull))
        } else {
            val errorBody = response.errorBody()
            // Reads the error body, which consumes it, and the result is discarded.
            errorBody?.string()
            callback(TokenResult(ResultStatus.UnSuccess))
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // The throwable is dropped; callers see only NetworkFail.
        callback(TokenResult(ResultStatus.NetworkFail))
    }
}
