/*
 * Models a named special offer with a message and the products, tags and discount table it grants;
 * every field is nullable and defaults to null.
 */
package com.elmerio.model.components

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SpecialOffer(
    val name: String? = null,
    val message: String? = null,
    val get: BuyOffers? = null
) {
    data class BuyOffers(
        val products: ArrayList<Product>? = null,
        @SerializedName("categories")
        val tags: ArrayList<Tag>? = null,
        @SerializedName("discounts_table")
        val discountsTable: ArrayList<String>? = null
    )
}
