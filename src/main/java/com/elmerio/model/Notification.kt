/*
 * Data classes that Gson fills from notification JSON, with snake_case keys mapped through
 * SerializedName. A Notification holds a NotificationType, an optional Status and an optional
 * Campaign. Every property is nullable, so keys missing from the payload can stay null.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName
import com.elmerio.model.components.ProductDetails

data class Notification(
        val id: Long? = null,
        val type: NotificationType? = null,
        @SerializedName("hex_icon")
        val hexIcon: Int? = null,
        val color: String? = null,
        val note: String? = null,
        val read: Long? = null,
        val agoTime: String? = null,
        val link: String? = null,
        val status: Status? = null,
        val campaign: Campaign? = null,
) {

    /**
     * The name string is matched against the SerializedName values on Type. Gson turns an
     * unmatched value into a null name rather than failing.
     */
    data class NotificationType(
            val id: Long?,
            val name: Type?,
            @SerializedName("reference_id")
            val referenceId: Int? = null,
    )

    data class Campaign(
            val title: String? = null,
            @SerializedName("sub_title")
            val subTitle: String? = null,
            val content: String? = null,
            @SerializedName("target_type")
            val targetType: TargetType? = null,
            @SerializedName("target_product")
            val targetProduct: ProductDetails? = null,
    )

    /**
     * hexIcon here is a Long, while Notification.hexIcon is an Int, so the two icon codes are read
     * into different ranges.
     */
    data class Status(
            val id: Long? = null,
            val name: String? = null,
            val color: String? = null,
            val icon: String? = null,
            @SerializedName("hex_icon")
            val hexIcon: Long? = null,
            @SerializedName("web_icon")
            val webIcon: String? = null,
            @SerializedName("sort_order")
            val sortOrder: Long? = null,
    )

    enum class Type {
        /**
         * For example, JSON "order" becomes Order; "Order" would not match.
         */
        @SerializedName("order")
        Order,

        @SerializedName("comment")
        Comment,

        @SerializedName("rating")
        Rating,

        @SerializedName("campaign")
        Campaign,
    }

    enum class TargetType {
        /**
         * For example, "target_buy_store" becomes TargetBuyStore.
         */
        @SerializedName("target_buy_product")
        TargetBuyProduct,

        @SerializedName("target_buy_store")
        TargetBuyStore,
    }
}
