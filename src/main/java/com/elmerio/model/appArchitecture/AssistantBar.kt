/*
 * Holds assistant bar settings read through Gson: a type, a background value and an optional
 * nested category bar, with snake_case JSON keys mapped to camelCase; every field defaults to
 * null.
 */
package com.elmerio.model.appArchitecture

import com.google.gson.annotations.SerializedName
import com.elmerio.model.appArchitecture.enums.AssistantBarType

data class AssistantBar(
    val type: AssistantBarType? = null,
    val bg : Long? = null,
    @SerializedName("category_bar")
    val categoryBar : CategoryBar? = null

){
    data class CategoryBar(
        @SerializedName("selected_item_color")
        val selectedItemColor : Long? = null,
        @SerializedName("unselected_item_color")

        val unselectedItemColor : Long? = null,
        @SerializedName("initial_index")
        val initialIndex : Long? = null
    )
}
