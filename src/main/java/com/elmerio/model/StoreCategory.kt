/*
 * Models a category tree for Gson, where items holds the child categories and the id_ key maps to
 * numId.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName

data class StoreCategory(
	var id: String? = null,
	@SerializedName("id_")
	var numId: Long? = null,
	var name: String? = null,
	var url: String? = null,
	var items: ArrayList<StoreCategory>? = null
) {
	/**
	 * These body properties are left out of equals, hashCode and copy.
	 */
	var isOpen: Boolean = false
	var hasThirdLevel: Boolean = false
}
