/*
 * Carries an API result: its status, optional data and message, and the request id that produced
 * it.
 */
package app.network2

data class Resource<out T>(
    @JvmField val status: ApiStatus,
    @JvmField val data: T?,
    @JvmField val message: String?,
    @JvmField val reqId: Int,
) {
    constructor(status: ApiStatus, data: T?, reqId: Int) : this(
        status = status, data = data, message = null, reqId
    )

    /**
     * Omitting the status always yields ERROR, as in Resource(null, "timeout", 3).
     */
    constructor(data: T?, message: String?, reqId: Int) : this(
        status = ApiStatus.ERROR, data = data, message = message,reqId
    )

    /**
     * In these factories, `type` is stored as reqId and message is always null.
     */
    companion object {
        fun <T> success(data: T?, type: Int): Resource<T> = Resource(ApiStatus.SUCCESS, data, null, type)
        fun <T> loading(type: Int): Resource<T> = Resource(ApiStatus.LOADING, null, null, type)
        fun <T> complete(data: T? = null, type: Int): Resource<T> = Resource(ApiStatus.COMPLETED, data, null, type)
    }
}
