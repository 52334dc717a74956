/*
 * Subclasses reach the service through callRequestClientApi (alias f) and report failures through
 * responseHandler (alias e). The service is created once per instance.
 */
package app.repo

import app.network2.Resource
import com.elmerio.model.components.order.BaseModel
import com.google.gson.Gson
import network.ApiClient
import retrofit2.HttpException

/**
 * Base of the `app/repo` request classes: holds the Retrofit service for [Api] and turns a failed
 * call into an ERROR [Resource] carrying the server's error body.
 */
open class RetrofitCall<Api>(apiClass: Class<Api>) {
    val callRequestClientApi: Api = ApiClient.create(apiClass)
    val responseHandler = ResponseHandler()
    val f: Api get() = callRequestClientApi
    val e: ResponseHandler get() = responseHandler

    class ResponseHandler {
        /**
         * Only an HttpException supplies a body, and a missing or unparsable body gives a null
         * model. The message falls back from the body's error.message to its message, then to the
         * exception's message, then to an empty string.
         */
        fun buildErrorResponse(e: Exception, reqId: Int): Resource<BaseModel> {
            val body = (e as? HttpException)?.response()?.errorBody()?.string()
            val model = try { body?.let { Gson().fromJson(it, BaseModel::class.java) } } catch (x: Exception) { null }
            return Resource(model, model?.error?.message ?: model?.message ?: e.message ?: "", reqId)
        }
    }
}
