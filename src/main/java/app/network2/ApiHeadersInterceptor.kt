/*
 * Stamps every outgoing OkHttp request with JSON, auth, currency, locale, app and OS headers
 * before passing it on. The token and language are fixed when the interceptor is built, while
 * currency is read from AppSettingsHolder on every request.
 */
package app.network2

import android.os.Build
import com.elmerio.model.singleton.AppSettingsHolder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ApiHeadersInterceptor(
    val token: String,
    val language: String?
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // header() replaces any existing value of the same name, and the URL, method and body are
        // copied unchanged.
        val builder: Request.Builder = request.newBuilder().url(request.url)
            .header("Content-Type", "application/json")
            .header("Authorization", "Bearer $token")
            .header("Currency", AppSettingsHolder.getInstance().currency)
            .header("s-source", "mobile")
            .header("s-app-version", "3.2.1")
            .header("s-app-os", "android")
            .header("s-app-os-version", Build.VERSION.RELEASE)
            .header("Accept-Language", language ?: "ar")
            .header("CF-Access-Client-Id","")
            .header("CF-Access-Client-Secret","")
            .header("Store-Identifier", "STORE_IDENTIFIER")
            .method(request.method, request.body)
        return chain.proceed(builder.build())
    }
}
