/*
 * Fetches advertisements and posts the list to ads only on success.
 */
package splash.actions

import com.elmerio.controller.activities.splashActivity.SplashViewModel
import com.elmerio.model.AdModel
import com.elmerio.model.ResponseListModel
import network.ApiClient

suspend fun SplashViewModel.getAdvertisements() {
    val result = repository.requestAsync(ApiClient.getService().getAdvertisements()).await()
    if (result.isSuccess) {
        // A null response or null data becomes an empty list, so a success always posts a list.
        val list = (result.getOrNull() as ResponseListModel<AdModel>?)?.data
            ?: arrayListOf()
        ads.postValue(list)
    }
}
