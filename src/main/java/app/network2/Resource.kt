package app.network2

data class Resource<out T>(
    val status: ApiStatus,
    val data: T?,
    val message: String?,
    val reqId: Int,
) {
    /**
     * With no message given, the message is null.
     */
    constructor(status: ApiStatus, data: T?, reqId: Int) : this(
        status = status, data = data, message = null, reqId
    )

    /**
     * Supplying a message makes this an ERROR resource, whatever data is passed.
     */
    constructor(data: T?, message: String?, reqId: Int) : this(
        status = ApiStatus.ERROR, data = data, message = message,reqId
    )
}
