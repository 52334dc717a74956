/*
 * Asks the gift API to decode an id, shows a busy flag while waiting, and passes the decoded
 * numeric id to the callback.
 */
package app.events

import extensions.LazyExtensions
import com.google.gson.JsonObject
import com.elmerio.controller.activities.mainActivity.MainViewModel
import com.elmerio.model.ResponseModel

suspend fun decodeIdCoroutine(viewModel: MainViewModel, id: String, callback: (Long) -> Unit) {
    val job = viewModel.cartRepository.request(
        LazyExtensions.giftApi().decodeGiftId(HashMap<String, String>().apply {
            put("id", id)
        })
    )
    // Visibility is posted as true before awaiting and as false after either outcome, so the
    // indicator covers the whole request.
    viewModel.visibleLiveData.postValue(true)
    job.await()
        .onFailure { err ->
            viewModel.titleLiveData.postValue(viewModel.cartRepository.errorResult(err as Exception))
        }
        .onSuccess { data ->
            (data as ResponseModel?)?.let { result ->
                (result.data as JsonObject?)?.get("id")?.let { idElement ->
                    callback(idElement.asLong)
                }
                // The server message is posted whether or not an id came back. A missing id or
                // null data skips the callback without any error.
                result.message?.let {
                    viewModel.messageLiveData.postValue(it)
                }
            }
        }
    viewModel.visibleLiveData.postValue(false)
}
