/*
 * Loads pages of notifications from the repository into an adapter it owns, tracks paging with
 * pagination, and reports loading, errors and results through live data.
 */
package com.elmerio.controller.fragments.main.notifications

import androidx.lifecycle.viewModelScope
import com.elmerio.model.Notification
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.ProductDetails
import com.elmerio.utils.BaseViewModel
import app.dispatch.SingleEventLiveData
import kotlinx.coroutines.launch
import app.network2.CartRepository
import app.notifications.NotificationsAdapter
import params.RequestParams

class NotificationsViewModel(val repository: CartRepository): BaseViewModel() {

    val notificationsLiveData = SingleEventLiveData<ArrayList<Notification>>()
    val productDetailsLiveData = SingleEventLiveData<ProductDetails>()


    var initialized: Boolean = false

    var pagination = Pagination()

    val adapter: NotificationsAdapter = NotificationsAdapter()

    /**
     * Requests pagination.currentPage. On success the server's pagination replaces it, or a fresh
     * Pagination if none is given, and a page 1 result clears the adapter before adding, so a
     * refresh replaces the list instead of appending. The adapter's whole list is posted, not just
     * the new page. A failure posts the repository's message, and loading is switched off after
     * either outcome.
     */
    fun fetchNotifications() {
        viewModelScope.launch {
            loadingLiveData.postValue(true)

            val request = RequestParams.createRequest().withPage(pagination.currentPage)
            val result = repository.getNotifications(request).await()

            result.fold(
                onSuccess = {
                    pagination = it?.pagination ?: Pagination()
                    val newNotifications = it?.data ?: arrayListOf()
                    if (pagination.currentPage == 1) {
                        adapter.clear()
                    }

                    adapter.addItems(newNotifications)
                    notificationsLiveData.postValue(adapter.items)
                },
                onFailure = {
                    titleLiveData.postValue(repository.errorMessage(it as Exception))
                }
            )

            loadingLiveData.postValue(false)
        }
    }

}
