/*
 * Loads the store's about sections for SettingsViewModel, raising a loading flag around the
 * request and reporting failures through titleLiveData.
 */
package app.settings3

import com.elmerio.controller.fragments.main.settings.SettingsViewModel
import com.elmerio.model.ResponseListModel
import com.elmerio.model.SettingAbout
import extensions.LazyExtensions.getApi as api

suspend fun SettingsViewModel.fetchAboutStoreCoroutine() {
    loadingLiveData.postValue(true)
    val res = repository.execute(api().getStoreAbout()).await()
    if (res.isSuccess) {
        ((res.getOrNull() as ResponseListModel<SettingAbout>?)?.data ?: arrayListOf())
            .apply {
                // drop sections whose item list is present but empty
                removeAll { it.items?.isEmpty() == true }
                aboutItems.postValue(this)
                adapter.setData(this)
            }
    }

    res.exceptionOrNull()?.let { e ->
        titleLiveData.postValue(repository.errorMessage(e as Exception))
    }

    loadingLiveData.postValue(false)
}
