/*
 * Supplies an OkHttp interceptor that forwards each request unchanged down the chain.
 */
package io.intercom.android.sdk.api

import o7.a_2
import okhttp3.Interceptor

object FlipperInterceptorProvider {

    fun getFlipperInterceptor(
        flipperClient: a_2,
    ): Interceptor {
        return Interceptor {
            return@Interceptor it.proceed(it.request())
        }
    }
}
