/*
 * Outcomes SuccessCallback reports, one for each branch of its handling.
 */
package app.auth2

enum class ValidationStatus {
    TokenInvalid,
    Success,
    UnSuccess,
    NetworkFail,
    BodyResponseNull,
    FailParseJSON
}
