/*
 * Describes rating data for one order, with feedback slots for the store, shipping and each
 * product, plus a message text and per-section flags that default to true; Gson maps the
 * snake_case JSON keys.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName
import com.elmerio.model.components.Product
import java.util.ArrayList

data class OrderDetailsRating(
    val store: Store? = null,
    val shipping: Shipping? = null,
    val products: ArrayList<RatingProductModel>? = null,
    @SerializedName("thanks_message")
    val thanksMessage: String = "",

    @SerializedName("testimonials_enabled")
    val testimonialsEnabled: Boolean = true,
    @SerializedName("shipping_enabled")
    val shippingEnabled: Boolean = true,
    @SerializedName("products_enabled")
    val productsEnabled: Boolean = true
) {

    data class Store(
        var feedback: Feedback?
    )

    data class Shipping(
        val id: Long?,
        var feedback: Feedback?,
        val company: Company? = null
    )

    data class Company(
        val id: Long?,
        val name: String?,
        val logo: String
    )

    data class RatingProductModel(
        val product: Product?,
        var feedback: Feedback?
    )

    /**
     * Mutable, so content and rating can be set on an existing instance; unset content is empty
     * and the rating is 0F.
     */
    data class Feedback(
        var content: String? = "",
        var rating: Float = 0F
    )
}
