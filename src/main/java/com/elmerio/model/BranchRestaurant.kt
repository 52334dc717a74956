/*
 * Describes a restaurant branch read from JSON by Gson, with nested types for contacts, location,
 * address, working hours and status. @SerializedName maps the snake_case JSON keys onto camelCase
 * properties. Every property is nullable and defaults to null, except isOpen, which defaults to
 * true.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName

data class BranchRestaurant(
        val id: Long? = null,
        @SerializedName("closest_time") val closestTime: Time? = null,
        @SerializedName("working_hours") val workingHours: ArrayList<WorkingHour>? = null,
        val formatted: FormattedAddress? = null,
        val location: Location? = null,
        val lat: Double? = null,
        val lng: Double? = null,
        val contacts: Contacts? = null,
        @SerializedName("preparation_time") val preparationTime: String? = null,
        @SerializedName("is_open") val isOpen: Boolean? = true,
        val name: String? = null,
        val status: BranchStatus? = null
) {
    /**
     * These flags are declared in the body, so the generated equals, hashCode, copy and toString
     * leave them out, and toggling them never changes equality between branches.
     */
    var isSelected = false
    var isRestaurant = true

    /**
     * The constant names are lowercase so they match the JSON status strings by name.
     */
    enum class BranchStatus {
        inactive, active
    }

    data class Contacts(
            val phone: String? = null,
            val whatsapp: String? = null,
            val telephone: String? = null
    )


    data class Country(
            val code: String? = null,
            val id: Long? = null,
            @SerializedName("name_en") val nameEn: String? = null,
            val name: String? = null,
            @SerializedName("mobile_code") val mobileCode: String? = null
    )

    data class Location(
            val lat: Double? = null,
            val lng: Double? = null
    )

    data class WorkingHour(
            val name: String? = null,
            val times: ArrayList<Time>? = null
    )

    data class Time(
            val to: String? = null,
            val from: String? = null
    )

    data class FormattedAddress(
            @SerializedName("address_one") val addressOne: String? = null,
            @SerializedName("address_two") val addressTwo: String? = null
    )
}
