/*
 * Holds a shopping cart read from JSON with Gson, using @SerializedName to map snake_case keys
 * onto camelCase properties. Each CartProduct line can be reshaped into a ProductDetails or a
 * ProductModelForOptionSheet, and can give back independent copies of its option lists. All
 * properties are nullable, and every constructor parameter has a default, so keys missing from the
 * JSON keep those defaults.
 */
package com.elmerio.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductModelForOptionSheet
import com.elmerio.model.components.ProductOption
import com.elmerio.model.components.order.Price

/**
 * Top-level cart payload. Items is null, not empty, when the key is missing.
 */
data class CartModel(
    val items: ArrayList<CartProduct>? = null,
    @SerializedName("require_shipping")
    val requireShipping: Boolean? = null,
    @SerializedName("cart_total")
    val cartTotal: Price? = null,
    val coupon: Coupon? = null,
    @SerializedName("free_shipping")
    val freeShipping: FreeShipping? = null,
    @SerializedName("loyalty_program")
    val loyaltyProgram: LoyaltyProgram? = null
) {
    /**
     * One line in the cart. Quantity is a var, so it can be changed on an existing instance. Skus
     * defaults to an empty list, but an explicit JSON null still leaves it null.
     */
    data class CartProduct(
        val id: Long? = null,
        @SerializedName("product_id")
        val productId: Long? = null,
        val url: String? = null,
        var quantity: Int? = null,
        val notes: String? = null,
        val name: String? = null,
        @SerializedName("active_advance")
        val activeAdvance: Boolean? = null,
        val skus: ArrayList<ProductDetails.Sku>? = ArrayList(),
        @SerializedName("regular_price")
        val regularPrice: Price? = null,
        val price: Price? = null,
        val image: String? = null,
        val type: String? = null,
        @SerializedName("hide_quantity")
        val hideQuantity: Boolean? = null,
        @SerializedName("sale_price")
        val salePrice: Price? = null,
        @SerializedName("has_special_price")
        val hasSpecialPrice: Boolean? = null,
        @SerializedName("max_items_per_user")
        val maxItemsPerUser: Int? = null,
        @SerializedName("weight_label")
        val weightLabel: String? = null,
        val features: ProductDetails.Features? = null,
        @SerializedName("discount_details")
        val discountDetails: DiscountDetails? = null,
        @SerializedName("uploaded_files")
        val uploadedFiles: ArrayList<ImageModel>? = null,
        val options: ArrayList<ProductOption>? = null,
        @SerializedName("selected_options")
        val selectedOptions: ArrayList<SelectedOption>? = null
    ) {
        /**
         * Builds a ProductDetails with a one-element image list made from this line's image URL,
         * even when that URL is null.
         */
        internal fun convertCartModelToProductDetails(): ProductDetails = ProductDetails().also {
            it.images = ArrayList<ProductDetails.Image>().apply {
                add(
                    ProductDetails.Image(
                        url = image,
                        type = ProductDetails.ImageType.image
                    )
                )
            }
            // Takes productId here, whereas convertCartModelToProductModel passes the line's own
            // id.
            it.id = productId
            it.name = name
            it.regularPrice = regularPrice
            it.salePrice = salePrice

            // Both availability flags are set to true whatever the cart data says.
            it.isAvailable = true
            it.skus = skus
            it.isAvailableForProductDetails = true
            it.hasSpecialPrice = hasSpecialPrice
        }

        /**
         * Arguments are positional, so their order must match the ProductModelForOptionSheet
         * constructor exactly. The twelfth argument is always null.
         */
        internal fun convertCartModelToProductModel(): ProductModelForOptionSheet =
            ProductModelForOptionSheet(
                id,
                name,
                options,
                selectedOptions,
                features,
                skus,
                notes,
                hasSpecialPrice,
                regularPrice,
                salePrice,
                quantity,
                null,
                image,
                maxItemsPerUser,
                hideQuantity
            )

        // Deep copy through JSON so the original options stay unchanged
        internal fun copyOption(options: ArrayList<ProductOption>): ArrayList<ProductOption> {
            val jsonList = Gson().toJson(options)
            // An anonymous TypeToken subclass keeps the generic element type at runtime. Without
            // it, Gson would fill the list with LinkedTreeMap instead of ProductOption.
            val listType = object : TypeToken<ArrayList<ProductOption>>() {}.type
            // jsonList is already a String, so toString returns it unchanged. An empty input list
            // gives back a new empty list.
            return Gson().fromJson(jsonList.toString(), listType)
        }

        // Deep copy through JSON so the original selected options stay unchanged
        internal fun copySelectedOption(options: ArrayList<SelectedOption>): ArrayList<SelectedOption> {
            val jsonList = Gson().toJson(options)
            // Same pattern as copyOption, so elements deserialize as SelectedOption.
            val listType = object : TypeToken<ArrayList<SelectedOption>>() {}.type
            return Gson().fromJson(jsonList.toString(), listType)
        }
    }

    /**
     * Name is mutable, unlike the other coupon fields.
     */
    data class Coupon(
        var name: String? = null,
        val type: CouponType? = null,
        val value: Double? = null
    )

    /**
     * Constant names are lowercase so Gson matches the JSON strings directly. An unrecognized
     * value deserializes to null.
     */
    enum class CouponType { fixed, percentage }

    data class LoyaltyProgram(
        val points: Long? = null,
        val prize: Prize? = null
    )

    data class Prize(
        val id: Long? = null,
        val name: String? = null,
        @SerializedName("discount_amount")
        val discountAmount: Double? = null,
        val points: Long? = null
    )

    /**
     * Both the remaining amount and the flag come from the server. Nothing here derives one from
     * the other.
     */
    data class FreeShipping(
        @SerializedName("remaining_to_free_shipping")
        val remainingToFreeShipping: Price? = null,
        @SerializedName("has_free_shipping")
        val hasFreeShipping: Boolean? = null
    )

    /**
     * Per-line discount figures, mapped straight from the discount_details object.
     */
    data class DiscountDetails(
        @SerializedName("item_total_price")
        val itemTotalPrice: Price? = null,
        @SerializedName("special_price")
        val specialPrice: Price? = null,
        @SerializedName("is_free")
        val isFree: Boolean? = null,
        @SerializedName("has_free_items")
        val hasFreeItems: Boolean? = null,
        val name: String? = null
    )
}
