/*
 * Uploads an image for one cart item as a multipart request and reports loading, errors and
 * success through the upload view model's LiveData. UploadImageCoroutine wraps the same call as a
 * suspend block that takes a scope.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.UploadImageViewModel
import com.elmerio.model.ResponseModel
import java.io.File
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import extensions.LazyExtensions
import kotlinx.coroutines.CoroutineScope

internal suspend fun uploadImageCoroutine(viewModel: UploadImageViewModel, cartID: Long, file: File?, fileType: String?, cartItemId: Long) {
    val uploadRequest = viewModel.repository.callAsync(
        LazyExtensions.getApiService().uploadCartImage(cartID,
            MultipartBody.Builder().apply {
                // cart_item_id is always sent; the image part is added only when a file is given.
                addFormDataPart("cart_item_id", cartItemId.toString())
                file?.let { file ->
                    // The part after the last dot is used as the image subtype
                    val type = fileType?.split(".")?.last()
                    addFormDataPart(
                        "image_file",
                        "${Date().time}.$type",
                        file.asRequestBody("image/$type".toMediaTypeOrNull())
                    )
                }
            }
                .build().parts))
    // postValue lets these updates come from a background coroutine. Loading is set before
    // awaiting and cleared after the outcome has been handled, whichever branch ran.
    viewModel.loadingLiveData.postValue(true)
    uploadRequest.await()
        .onFailure {
            // The failure is cast to Exception before parseError turns it into the title text.
            viewModel.titleLiveData.postValue(viewModel.repository.parseError(it as Exception))
        }
        .onSuccess { data ->
            (data as ResponseModel<*>?)?.message?.let {
                viewModel.messageLiveData.postValue(it)
            }
            // uploadState is set true on any success, even when the response carries no message.
            viewModel.uploadState.postValue(true)
        }
    viewModel.loadingLiveData.postValue(false)
}

/** [uploadImageCoroutine] as the block that the upload sheet's confirm click launches in the view model's scope. */
class UploadImageCoroutine(private val viewModel: UploadImageViewModel, private val cartID: Long, private val file: File?,
                           private val fileType: String?, private val cartItemId: Long) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the upload runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = uploadImageCoroutine(viewModel, cartID, file, fileType, cartItemId)
}
