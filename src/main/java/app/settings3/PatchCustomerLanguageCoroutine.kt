/*
 * Sends the chosen language code to the server for the customer; the awaited result is ignored,
 * with no loading or error reporting.
 */
package app.settings3

import com.elmerio.controller.fragments.main.settings.SettingsViewModel
import com.elmerio.model.appArchitecture.SchemaModel
import extensions.LazyExtensions.getApi as api

suspend fun SettingsViewModel.patchCustomerLanguageCoroutine(supported: SchemaModel.Supported) {
    repository.execute(api().setCustomerLanguage(supported.isoCode.toString())).await()
}
