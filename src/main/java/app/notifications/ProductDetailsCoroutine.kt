/*
 * Loads gift product details for an id, with visibleLiveData set to true before and false after. A
 * success whose data is ProductDetails posts it to productDetailsLiveData, while a failure posts
 * the repository's error message to titleLiveData. postValue lets this run off the main thread.
 */
package app.notifications

import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.ProductDetails
import extensions.LazyExtensions

suspend fun ProductDetailsCoroutine(viewModel: NotificationsViewModel, id: Long) {
    viewModel.visibleLiveData.postValue(true)
    viewModel.repository.executeAsync(
        LazyExtensions.giftApi().getGiftProductDetails(
            id
        )
    ).await().let {
        it.onSuccess { value ->
            (value as ResponseModel<*>?)?.let { response ->
                (response.data as ProductDetails?)?.let { details ->
                    viewModel.productDetailsLiveData.postValue(details)
                }
            }
        }

        it.exceptionOrNull()?.let { t ->
            viewModel.titleLiveData.postValue(viewModel.repository.getErrorMessage(t as Exception))
        }
    }

    viewModel.visibleLiveData.postValue(false)
}
