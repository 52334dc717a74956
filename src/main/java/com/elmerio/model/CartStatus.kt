/*
 * Gson model of a cart's active flag and its next step's to and url, all nullable without
 * defaults.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName

data class CartStatus(
        val active: Boolean?,
        @SerializedName("next_step") val nextStep: NextStep?
) {

    data class NextStep(
            val to: String?,
            val url: String?
    )
}
