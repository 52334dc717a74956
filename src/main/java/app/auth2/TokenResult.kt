package app.auth2

import app.result.Result
import app.result.ResultStatus

/**
 * Carries a token only on success; every failure status leaves it null.
 */
class TokenResult(status: ResultStatus) : Result<ResultStatus>(status) {
    var token: String? = null
}
