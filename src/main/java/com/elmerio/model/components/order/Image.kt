/*
 * Gson-mapped image offering up to four resolutions, each with a URL and float width and height,
 * where snake_case JSON keys map to camelCase fields.
 */
package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

data class Image(
    val original: Resolution? = null,
    @SerializedName("standard_resolution") val standardResolution: Resolution? = null,
    @SerializedName("low_resolution") val lowResolution: Resolution? = null,
    val thumbnail: Resolution? = null,
) {
    data class Resolution(
        val url: String? = null,
        val width: Float? = null,
        val height: Float? = null,
    )
}
