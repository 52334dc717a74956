/*
 * Requests the language words for the given ISO code, then posts them to languageWords on success
 * or posts the handled error to error on failure.
 */
package splash.actions

import com.elmerio.controller.activities.splashActivity.SplashViewModel
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.SchemaModel
import network.ApiClient

suspend fun SplashViewModel.fetchLanguageWords(supported: SchemaModel.Supported) {
    val result = repository.requestAsync(ApiClient.getService().getLanguageWords(supported.isoCode.toString())).await()
    // A successful result with a null payload posts nothing.
    if (result.isSuccess) {
        val words = result.getOrNull() as LanguageWords?
        if (words != null) {
            languageWords.postValue(words)
        }
    }
    result.exceptionOrNull()?.let {
        error.postValue(repository.handleError(it as Exception))
    }
}
