/*
 * Fetches the app schema and posts it to schema, posting null both when it lacks an app id and
 * when the request fails.
 */
package splash.actions

import com.elmerio.controller.activities.splashActivity.SplashViewModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.appArchitecture.SchemaModel
import network.ApiClient

suspend fun SplashViewModel.getAppSchema() {
    val result = repository.requestAsync(ApiClient.getService().getAppSchema()).await()
    if (result.isSuccess) {
        val response = result.getOrNull() as ResponseModel<*>?
        val data = response?.data as SchemaModel?
        val appId = data?.appData?.id
        // A schema without an app id is treated as missing.
        schema.postValue(
            if (appId != null) data else null
        )
    }
    // The handled error is not posted to error, so observers see a failure only as a null schema.
    result.exceptionOrNull()?.let {
        repository.handleError(it as Exception)
        schema.postValue(null)
    }
}
