/*
 * Models a product as Gson reads it from JSON, where the SerializedName annotations map snake_case
 * keys onto these properties. It also keeps two cart-only values that are set after construction.
 * convertProductModelToProductDetails copies a subset of the fields into a new ProductDetails for
 * the details view.
 */
package com.elmerio.model.components

import com.google.gson.annotations.SerializedName
import com.elmerio.model.components.order.Price
import com.elmerio.model.components.order.Promotion

open class Product(
    var id: Long? = null,
    val type: String? = null,
    var promotion: Promotion? = null,
    @SerializedName("is_available")
    var isAvailableForProductDetails: Boolean? = null,
    var isAvailable: Boolean? = null,
    val sku: String? = null,
    var name: String? = null,
    @SerializedName("sale_price")
    var salePrice: Price? = null,
    val currency: String? = null,
    var url: String? = null,
    val thumbnail: String? = null,
    @SerializedName("has_special_price")
    var hasSpecialPrice: Boolean? = null,
    @SerializedName("regular_price")
    var regularPrice: Price? = null,
    @SerializedName("starting_price")
    var startingPrice: Price? = null,
    var calories: Double? = null,
    var favorite: Favorite? = null
) {
    /**
     * Cart selection state, which starts unselected.
     */
    var isSelectedInCart = false
    /**
     * Starts at 1 rather than null, so a product counts as one unit until a caller changes it.
     */
    var quantityInCart: Int? = 1

    data class Favorite(
        var status: Boolean? = null
    )

    internal fun convertProductModelToProductDetails(): ProductDetails {
        val details = ProductDetails()
        details.id = id
        details.images = ArrayList()
        /**
         * The list always gets exactly one image, even when thumbnail is null.
         */
        details.images!!.add(
            ProductDetails.Image(url = thumbnail, type = ProductDetails.ImageType.image)
        )
        details.name = name
        details.url = url
        details.promotion = promotion
        details.regularPrice = regularPrice
        details.salePrice = salePrice
        /**
         * Copied as-is and may stay null, unlike the derived flag below: with both flags null,
         * that flag becomes false.
         */
        details.isAvailable = isAvailable
        // details are available if either availability flag is set
        details.isAvailableForProductDetails = isAvailableForProductDetails == true || isAvailable == true
        details.hasSpecialPrice = hasSpecialPrice
        return details
    }
}
