/*
 * Resolves a phone dialing code to a country name code by setting it on a new country picker view
 * for each call and reading back the picker's selection.
 */
package locale

import android.content.Context
import countrypicker.CountryPickerView

/**
 * Looks a country up by its dialing code (966 gives "SA"), with the country picker's own table;
 * a code it does not list gives the picker's default country.
 */
class CountryManager private constructor(private val context: Context?) {

    fun getCountry(dialCode: Int): String =
        CountryPickerView(context).apply { setCountryForPhoneCode(dialCode) }.selectedCountryNameCode

    companion object {
        @JvmStatic
        fun getInstance(context: Context?) = CountryManager(context)
    }
}
