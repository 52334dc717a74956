/*
 * Holds a comment with an optional nested reply, plus formatted-date and visibility helpers
 * derived from its fields.
 */
package com.elmerio.model.components

import helpers.ActivityHelper
import com.google.gson.annotations.SerializedName

data class Comment(
    val id:Long? = null,
    @SerializedName("created_at")
    val createdAt:CreatedAt? = null,
    val rating:Int? = null,
    val content:String? = "",
    val customer: Customer? = null,
    val reply : Comment? = null
) {
    fun getCommentDate () : String{
        // Returns an empty string when createdAt or its date is null, otherwise ActivityHelper's
        // formatted date.
        return createdAt?.date?.let { ActivityHelper.formatDate(it) }?:""
    }
    fun getReplayDate () : String{
        return createdAt?.date?.let { ActivityHelper.formatDate(it) }?:""
    }
    /**
     * True for a null, zero or negative rating; rating 3 gives false.
     */
    fun showRatingContainer(): Boolean {
        return rating == null || rating <= 0
    }

    fun showReplayContainer(): Boolean {
        return reply == null
    }
    data class CreatedAt (
        val date : String? = ""
    )
}
