/*
 * Gson-mapped schema payload whose app data comes from the JSON key "schema", alongside settings,
 * currencies and a language block; every field is nullable, so absent keys leave null.
 */
package com.elmerio.model.appArchitecture

import com.google.gson.annotations.SerializedName
import com.elmerio.model.AppSetting
import com.elmerio.model.Currency
import java.util.ArrayList

data class SchemaModel(

    @SerializedName("schema") val appData: AppData? = null,
    val settings: AppSetting? = null,
    val currencies: ArrayList<Currency>? = null,
    val languages: Languages? = null

) {

    /**
     * Without a value, default is "ar"; supported stays null rather than empty.
     */
    data class Languages(
            val default: String? = "ar",
            val supported: ArrayList<Supported>? = null
    )

    data class Supported(
            val name: String? = null,
            val rtl: Boolean? = null,
            @SerializedName("iso_code")
            val isoCode: String? = null,
            val order: Long? = null
    )
    // area: feed
    /** The supported languages of the schema. */
    val supported get() = languages?.supported
}
