/*
 * Holds a status name, color and three icon forms; the JSON keys hex_icon and web_icon map to
 * camel-case properties.
 */
package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

data class Status(
        val name: String? = null,
        val color: String? = null,
        val icon: String? = null,
        @SerializedName("hex_icon")
        val hexIcon: Long? = null,
        @SerializedName("web_icon")
        val webIcon: String? = null
)
