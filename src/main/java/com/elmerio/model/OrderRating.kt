/*
 * Holds an order's rating state: realId reads the JSON key id, id reads fake-id, and the status
 * defaults to waiting.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName

data class OrderRating(
    @SerializedName("id")
    val realId: Long? = 0,
    @SerializedName("feedback_status")
    val feedbackStatus: FeedbackStatusType? = FeedbackStatusType.waiting,
    @SerializedName("fake-id")
    val id: Long? = 0
) {
    enum class FeedbackStatusType { waiting, done }
}
