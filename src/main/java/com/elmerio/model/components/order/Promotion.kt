/*
 * Holds a promotion title and subtitle, the latter read from the JSON key sub_title.
 */
package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

data class Promotion(

        val title: String? = null,
        @SerializedName("sub_title")
        val subTitle: String? = null

)
