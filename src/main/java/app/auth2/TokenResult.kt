package app.auth2

import app.network3.Result
import app.network3.ResultStatus

/**
 * Carries a token only on success; every failure status leaves it null.
 */
class TokenResult(status: ResultStatus) : Result<ResultStatus>(status) {
    var token: String? = null

    /** The outcome under the name TokenRegistrar reads. */
    val status: ResultStatus get() = value
}
