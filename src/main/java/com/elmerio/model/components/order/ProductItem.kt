/*
 * Holds one order line item as read from JSON, with nested types for its options, codes, attached
 * files and reservation slots. Every property is nullable and defaults to null, so an absent key
 * leaves that property null.
 */
package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName
import com.elmerio.model.components.Product

/**
 * The JSON key product_reservations fills productReservations. Every other key matches its
 * property name.
 */
data class ProductItem(
        val id: Long? =null,
        val name: String? = null,
        val quantity: Long? =null,
        val currency: String? =null,
        val amounts: ItemAmounts? =null,
        val notes: String? =null,
        val product: Product? =null,
        val options: List<Option>? =null,
        val images:List<Any?>? =null,
        val codes: ArrayList<Code>? =null,
        val files: ArrayList<Files>? =null,
        @SerializedName("product_reservations") val productReservations: ArrayList<Reservation>? =null,
) {
    /**
     * Unlike the other nested types, id and name are declared non-null, and value is typed Any, so
     * its shape is not fixed here.
     */
    data class Option(
            val id: Long,
            val name: String,
            val type: String?,
            val value: Any
    ) {
        data class Value(
                val id: Long?,
                val name: String?,
        )
    }
    data class Code(
            val code: String?,
            val status: String?
    )
    data class Files(
            val name: String?,
            val url: String?,
            val size: Long?
    )
    data class Reservation(
            val day: String?,
            val from: String?,
            val to: String?
    )

}
