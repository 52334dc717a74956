/*
 * A suspend function object run in a coroutine scope. It raises the loading flag, submits the gift
 * body for the product and waits for the answer. It then posts either the redirect URL or an error
 * message, and finally lowers the flag.
 */
package app.ui.sendasgift

import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel
import com.google.gson.JsonObject
import extensions.LazyExtensions
import kotlinx.coroutines.CoroutineScope

/**
 * The gift request that the send button launches in the view model's scope: posts [body] for
 * [productId]; the checkout URL of the answer (`data.redirect.url`, as the product booking answers
 * give it) goes to messageText, which opens the checkout sheet, and a failure to titleLiveData.
 */
class SendGiftCoroutine(
    private val viewModel: SendAsGiftViewModel,
    private val productId: Long,
    private val body: JsonObject
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // postValue is used so that the flag can be set from whatever thread the scope runs on.
        viewModel.loadingLiveData.postValue(true)
        // On success, a missing data, redirect or url member ends the safe-call chain with null,
        // so nothing is posted to messageText.
        viewModel.repository.requestAsync(LazyExtensions.giftApi().submitGift(productId, body)).await()
            .onSuccess { answer ->
                answer.getAsJsonObject("data")?.getAsJsonObject("redirect")?.get("url")?.asString
                    ?.let { viewModel.messageText.postValue(it) }
            }
            .onFailure { viewModel.titleLiveData.postValue(viewModel.repository.toErrorMessage(it as Exception)) }
        // Reached after either branch, so the loading flag is cleared both after a success and
        // after a failure.
        viewModel.loadingLiveData.postValue(false)
    }
}
