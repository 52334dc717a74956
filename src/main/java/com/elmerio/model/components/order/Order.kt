/*
 * Gson-mapped order summary extending BaseModel that carries an id, reference, date, status,
 * total, its line items and pending-payment state, with snake_case JSON keys mapped through
 * SerializedName.
 */
package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

open class Order(
    val id: Long? = null,
    @SerializedName("reference_id") val referenceId: Long? = null,
    val date: Date? = null,
    val status: Status? = null,
    val total: Price? = null,
    @SerializedName("items") val orderItems: ArrayList<Items>? = null,
    @SerializedName("is_pending_payment") val isPendingPayment: Boolean? = false,
    @SerializedName("pending_payment_ends_at") val PaymentDeadline: Long? = 0,
) : BaseModel() {

    /**
     * A line item keeps only a name and a quantity, both nullable and without defaults.
     */
    data class Items(
        val name : String?,
        val quantity : Int?
    )
}
