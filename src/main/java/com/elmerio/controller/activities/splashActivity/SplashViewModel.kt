/*
 * Fetches the schema, translated words and ads from CartRepository, each in its own viewModelScope
 * coroutine. Each result, possibly null, is posted to a live data that SplashActivity observes.
 */
package com.elmerio.controller.activities.splashActivity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dispatch.SingleEventLiveData
import app.network2.CartRepository
import com.elmerio.model.AdModel
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.utils.BaseViewModel
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Holds splash state across configuration changes; navigated, dataLoaded, wordsLoaded and isReady
 * together gate SplashActivity.navigateNext.
 */
class SplashViewModel(val repository: CartRepository) : BaseViewModel() {

    /**
     * Never reset here, so once SplashActivity navigates, later navigateNext calls do nothing for
     * this view model's lifetime.
     */
    var navigated: Boolean = false
    var dataLoaded: Boolean = false
    var wordsLoaded: Boolean = false
    var splashType: MutableLiveData<AppData.SplashType> = MutableLiveData()
    var splashBgColor: MutableLiveData<Int> = MutableLiveData()
    val ads = SingleEventLiveData<ArrayList<AdModel>?>()
    val schema = SingleEventLiveData<SchemaModel?>()
    val languageWords = SingleEventLiveData<LanguageWords?>()
    val error = SingleEventLiveData<String?>()
    /**
     * True by default, so an image splash never blocks navigation. Only the animation branch in
     * SplashActivity clears it.
     */
    var isReady: Boolean = true

    fun loadSchema() {
        // postValue hands the result to the main thread whatever thread the call resumes on. The
        // coroutine is cancelled if the view model is cleared before the call returns.
        viewModelScope.launch {
            schema.postValue(repository.getSchema())
        }
    }

    fun loadLanguageWords(lang: SchemaModel.Supported) {
        viewModelScope.launch {
            languageWords.postValue(repository.getLanguageWords(lang))
        }
    }

    fun loadAds() {
        viewModelScope.launch {
            ads.postValue(repository.getAds())
        }
    }
}
