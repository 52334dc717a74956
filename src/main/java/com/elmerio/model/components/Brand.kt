/*
 * Holds one brand's details as a Serializable value, with Gson reading the ar_char and en_char
 * JSON keys into arChar and enChar.
 */
package com.elmerio.model.components

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Brand(
    val id: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val banner: String? = null,
    val logo: String? = null,
    @SerializedName("ar_char")
    val arChar: String? = null,
    @SerializedName("en_char")
    val enChar: String? = null
):Serializable
