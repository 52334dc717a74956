/*
 * Owns the settings adapter, keeping it across configuration changes, and loads settings data in
 * viewModelScope. Results are posted to LiveData that the fragment observes.
 */
package com.elmerio.controller.fragments.main.settings

import androidx.lifecycle.viewModelScope
import com.elmerio.model.LanguageWords
import com.elmerio.model.SettingAbout
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.utils.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.settings3.fetchAboutStoreCoroutine
import app.dispatch.SingleEventLiveData
import app.network2.CartRepository
import ui.settings.SettingsAdapter

class SettingsViewModel @Inject constructor(
    val repository: CartRepository
) : BaseViewModel() {

    val adapter = SettingsAdapter()

    var selectedSupported: SchemaModel.Supported? = null
    val aboutItems: SingleEventLiveData<ArrayList<SettingAbout>> = SingleEventLiveData()
    val languageWords: SingleEventLiveData<LanguageWords> = SingleEventLiveData()

    /**
     * Both steps run in order, so languageWords is posted only after fetchAboutStoreCoroutine
     * returns.
     */
    fun fetchLanguageWords() {
        viewModelScope.launch {
            fetchAboutStoreCoroutine()
            languageWords.postValue(repository.getLanguageWords())
        }
    }

    fun fetchAboutStore(supported: SchemaModel.Supported) {
        viewModelScope.launch {
            // The selection is recorded before the request, so it stays set even if getAboutStore
            // throws.
            selectedSupported = supported
            aboutItems.postValue(repository.getAboutStore(supported))
        }
    }
}
