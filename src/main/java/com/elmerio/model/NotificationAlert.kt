/*
 * Alert data is Serializable; AdditionalData must be too, or serializing an alert holding it
 * fails.
 */
package com.elmerio.model

import java.io.Serializable

data class NotificationAlert(
        val title: String?,
        val body: String?,
        var additionalData: AdditionalData? = null,
        var foreground: Boolean = false,
) : Serializable {
    data class AdditionalData(
            val id: Long?,
            val type: String?,
    ) : Serializable
}
