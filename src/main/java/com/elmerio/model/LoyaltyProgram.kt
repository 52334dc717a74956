/*
 * Models a loyalty program read from JSON with Gson: the program carries its customer, the prizes
 * that can be redeemed and the point-earning actions, and each prize holds its own items. All
 * properties are nullable with null defaults, so an absent key leaves null.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class LoyaltyProgram (
    @SerializedName("loyalty_program_id")
    val loyaltyProgramID: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val image: String? = null,
    val status: Boolean? = null,
    val customer: User? = null,
    val prizes: ArrayList<Prize>? = null,
    val points: ArrayList<Point>? = null
){
    data class Point (
        val id: Long? = null,
        val key: PointType? = null,
        val name: String? = null,
        val description: String? = null,
        val status: Boolean? = null,
        val points: Long? = null,
        val icon: Int? = null,
        val color: Long? = null,
        @SerializedName("is_completed")
        val isCompleted: Boolean? = null,
        @SerializedName("share_store_url")
        val shareStoreUrl: String? = null
    )

    data class Prize (
        val id: Long? = null,
        val title: String? = null,
        val description: String? = null,

        val image: String? = null,
        @SerializedName("cost_points")
        val costPoints: Long? = null,
        val items: ArrayList<PrizeItem>? = null
    )

    /**
     * costPoints here is a String, while Prize.costPoints is a Long, so comparing them needs a
     * conversion.
     */
    data class PrizeItem (
        val id: Long? = null,
        val name: String? = null,
        val description: String? = null,
        val image: String? = null,
        @SerializedName("cost_points")
        val costPoints: String? = null,
        @SerializedName("product_id")
        val productID: Long? = null
    )

    enum class PointType {
        @SerializedName("AFFILIATE_LINK")
        AffiliateLink,
        @SerializedName("COMPLETE_PERSONAL_INFORMATION")
        CompletePersonalInformation,
        @SerializedName("BUY_FROM_STORE")
        BuyFormStore,
        @SerializedName("RATING")
        Rating
    }
}
