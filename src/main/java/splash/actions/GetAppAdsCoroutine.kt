package splash.actions

import com.elmerio.controller.activities.splashActivity.SplashViewModel
import com.elmerio.model.ResponseListModel
import network.ApiClient

/**
 * Failures are ignored here; a successful response without data posts an empty list.
 */
suspend fun SplashViewModel.getAppAds() {
    val result = repository.requestAsync(ApiClient.getService().getAppAds()).await()
    if (result.isSuccess) {
        val list = (result.getOrNull() as ResponseListModel<*>?)?.getData()
            ?: arrayListOf()
        ads.postValue(list)
    }
}
