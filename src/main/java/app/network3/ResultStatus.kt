package app.network3

/**
 * 200, 400 and 599 lie in HTTP status ranges, while the negative codes lie outside any HTTP
 * status.
 */
enum class ResultStatus(val code: Int) {
    Success(200),
    UnSuccess(400),
    NetworkFail(599),
    BodyResponseNull(-1),
    FailParseJSON(-2)
}

// area: shared
/** The text a failed request hands to its caller's onFail: the status's name. */
val ResultStatus.message: String get() = name
