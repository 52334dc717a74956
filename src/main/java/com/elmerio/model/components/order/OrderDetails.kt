/*
 * Gson-mapped detailed order that adds a cancel flag, checkout URL, currency, amounts, shipping
 * and product items to the summary fields. Unlike Order, it extends no base class.
 */
package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

open class OrderDetails(
    val id: Long? = null,
    @SerializedName("reference_id") val referenceId: Long? = null,
    val date: Date? = null,
    val status: Status? = null,
    val total: Price? = null,
    @SerializedName("can_cancel") val canCancel: Boolean = false,
    @SerializedName("is_pending_payment") val isPendingPayment: Boolean? = false,
    @SerializedName("pending_payment_ends_at") val PaymentDeadline: Long? = 0,
    @SerializedName("checkout_url") val checkoutUrl: String? = null,
    val currency: String? = null,
    val amounts: Amounts? = null,
    val shipping: ShippingModel? = null,
    val items: ArrayList<ProductItem>? = null
) {
    /**
     * Shipping wraps a single shipment, which is declared non-null with no default.
     */
    data class ShippingModel(
        val shipment : ShipmentModel
    )
    /**
     * The tracking link is read from the tracking_link key and defaults to null.
     */
    data class ShipmentModel(
        @SerializedName("tracking_link") val trackingLink: String? = null
    )
}
