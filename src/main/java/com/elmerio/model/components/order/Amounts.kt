/*
 * Holds an order's money breakdown: subtotal, shipping, cash-on-delivery charge, tax, discounts
 * and total, each nullable. Snake_case JSON keys map onto the camelCase fields.
 */
package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

data class Amounts(

    @SerializedName("sub_total")
    val subTotal: Price? = null,

    @SerializedName("shipping_cost")
    val shippingCost: Price? = null,

    @SerializedName("cash_on_delivery")
    val cashOnDelivery: Price? = null,

    @SerializedName("total_weight")
    val totalWeight: String? = null,

    val tax: Tax? = null,

    val discounts: List<Discount>? = null,

    val total: Price? = null
) {
    /**
     * Holds one applied discount with its amount as a Double, while discountedShipping is kept as
     * a raw String.
     */
    data class Discount(
        val title: String? = null,
        val type: String? = null,
        val code: String? = null,
        val discount: Double? = null,
        @SerializedName("discounted_shipping")
        val discountedShipping: String? = null
    )
}
