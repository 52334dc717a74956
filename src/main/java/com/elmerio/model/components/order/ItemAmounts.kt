/*
 * Gson-mapped money figures for an item: price without tax, total discount, tax and total, each
 * nullable.
 */
package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

data class ItemAmounts(
    @SerializedName("price_without_tax") val priceWithoutTax: Price? = null,
    @SerializedName("total_discount") val totalDiscount: Price? = null,
    val tax: Tax? = null,
    val total: Price? = null,
)
