/*
 * Holds the language-picker state and repository for the main restaurant screen.
 */
package com.elmerio.controller.activities.mainRestaurantActivity

import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.utils.BaseViewModel
import app.dispatch.SingleEventLiveData
import app.network2.CartRepository

class MainRestaurantViewModel(val repository: CartRepository) : BaseViewModel() {
    var selectedSupported: SchemaModel.Supported? = null
    /**
     * The activity posts fetched words here when a language is picked, and observes this value.
     */
    val languageWords = SingleEventLiveData<LanguageWords>()
}
