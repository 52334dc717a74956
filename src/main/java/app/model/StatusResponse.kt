package app.model

import app.network.AuthResultCode
import app.network3.Result

/** The outcome of the push-device registration request, as AuthResponseCallback reports it. */
typealias StatusResponse = Result<AuthResultCode>
