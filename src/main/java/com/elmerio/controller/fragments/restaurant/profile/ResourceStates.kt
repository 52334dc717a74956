/*
 * Maps one network Resource state onto calls to the host listener and the caller's success lambda.
 * The host sees loader, error and success-toast requests, and the caller only receives the parsed
 * body.
 */
package com.elmerio.controller.fragments.restaurant.profile

import app.dispatch.FragmentFunctionListener
import app.network2.ApiStatus
import app.network2.Resource
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType

/**
 * Hands one state of a profile request to the host and the caller: loading and completion show
 * and hide the host's loader, an error shows the server's messages, and a success passes the body
 * to [onComplete] (and its message to the host as a success toast when [onCompleteWithMessage]).
 */
internal fun <T : BaseModel> Resource<T>.handleFullState(
    callback: FragmentFunctionListener?,
    onComplete: (T) -> Unit,
    onCompleteWithMessage: Boolean = false
) {
    when (status) {
        // With a null callback, loading, completion and error states are dropped silently; only
        // SUCCESS still reaches onComplete.
        ApiStatus.LOADING -> callback?.handleFunction(FragmentFunctionType.ShowLoader, null)
        ApiStatus.COMPLETED -> callback?.handleFunction(FragmentFunctionType.HideLoader, null)
        // The server's array of error messages is preferred. When the body or its error is null,
        // the Resource's own message is sent instead, which may itself be null.
        ApiStatus.ERROR -> callback?.handleFunction(
            FragmentFunctionType.ShowElmerioFailedToast,
            data?.error?.arrayErrorMessages ?: message
        )
        // A SUCCESS with a null body calls nothing, not even onComplete.
        ApiStatus.SUCCESS -> data?.let {
            // The toast request goes out before onComplete runs.
            if (onCompleteWithMessage) callback?.handleFunction(FragmentFunctionType.ShowElmerioSuccessToast, it.message)
            onComplete(it)
        }
    }
}
