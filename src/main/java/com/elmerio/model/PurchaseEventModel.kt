/*
 * Describes a purchase for Gson, mapping the JSON key transaction_id to transactionID, and may
 * nest another purchase in details.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName

data class PurchaseEventModel(
	val details: PurchaseEventModel? = null,

	@SerializedName("transaction_id")
	val transactionID: String? = null,
	val currency: String? = null,
	val value: Double? = null,
	val items: List<Item>? = null
) {
	data class Item(
		val id: String? = null,
		val name: String? = null,
		val price: Double? = null,
		val quantity: Int? = null,
		val currency: String? = null
	)
}
