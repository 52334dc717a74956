/*
 * Holds one ad parsed by Gson from JSON: its text, a nested Type, Style and ExpireDate, its page
 * list and which page is current. Snake_case JSON keys reach fields through SerializedName on the
 * backing fields.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName

data class AdModel(
    val title: String? = null,
    val description: String? = null,
    val type: Type? = null,
    val style: Style? = null,
    @field:SerializedName("expire_date") val expireDate: ExpireDate? = null,
    val pages: List<String?>? = null,
    var currentPage: String = "",
    val closeIn: ArrayList<String> = ArrayList()
) {

    data class Type(
        val id: Long? = null,
        val name: String? = null,
        val url: String? = null
    )

    data class Style(
        val icon: Int? = null,
        @field:SerializedName("font_color") val fontColor: String? = null,
        @field:SerializedName("background_color") val backgroundColor: String? = null
    )

    data class ExpireDate(
        val date: String? = null,
        @field:SerializedName("timezone_type") val timezoneType: Long? = null,
        val timezone: String? = null
    )
}
