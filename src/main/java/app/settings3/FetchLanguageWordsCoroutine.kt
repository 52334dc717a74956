/*
 * Fetches translated UI words for the chosen language and publishes them through languageWords,
 * with loading and error reporting done the same way as the about fetch.
 */
package app.settings3

import com.elmerio.controller.fragments.main.settings.SettingsViewModel
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.SchemaModel
import extensions.LazyExtensions.getApi as api

suspend fun SettingsViewModel.fetchLanguageWordsCoroutine(supported: SchemaModel.Supported) {
    loadingLiveData.postValue(true)
    val res = repository.execute(api().getLanguageWords(supported.isoCode.toString())).await()
    if (res.isSuccess) {
        (res.getOrNull() as LanguageWords?)?.let { titles ->
            selectedSupported = supported
            languageWords.postValue(titles)
        }
    }

    res.exceptionOrNull()?.let { e ->
        titleLiveData.postValue(repository.errorMessage(e as Exception))
    }

    loadingLiveData.postValue(false)
}
