/*
 * Describes a user profile read through Gson, mapping snake_case keys to name and loyalty fields,
 * with a nested phone record and a gender enum.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("loyalty_program_points") val loyaltyProgramPoints: String? = null,
    val avatar: String? = null,
    val email: String? = null,
    val phone: Mobile? = null,
    var gender: GenderType? = GenderType.male,
    val birthday: String? = null
) {
    data class Mobile(
        val code: String? = null,
        val number: Long? = null,
        val country: String? = null
    )

    enum class GenderType {
        /**
         * Gson matches enum constants by name, so these lowercase names are the exact JSON
         * strings.
         */
        male,
        female
    }

}
