/*
 * Extension on the restaurant view model that sends the chosen language's ISO code through its
 * repository and waits for the call to finish before returning.
 */
package app.restaurant.injection

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel
import com.elmerio.model.appArchitecture.SchemaModel
import extensions.LazyExtensions.getApi as api

/**
 * Sends the language picked in the menu theme's drawer to the server, as the settings screen does
 * (app.settings3.patchCustomerLanguageCoroutine). The result is ignored.
 */
suspend fun MainRestaurantViewModel.patchCustomerLanguage(supported: SchemaModel.Supported) {
    repository.execute(api().setCustomerLanguage(supported.isoCode.toString())).await()
}
