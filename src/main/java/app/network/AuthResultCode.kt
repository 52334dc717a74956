/*
 * These are the outcomes AuthResponseCallback reports: success, or which step of its response
 * checks failed.
 */
package app.network

enum class AuthResultCode {
    Success,
    UnSuccess,
    NetworkFail,
    FailSendToken,
    BodyResponseNull,
    FailParseJSON
}
