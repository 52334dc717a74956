/*
 * Holds a product's option-sheet data, including option lists, current selections, SKUs, prices,
 * quantity and display limits. copyOption returns an option list that can be edited without
 * touching the source. It does this by serializing the list to JSON and parsing it back, so nested
 * objects are rebuilt rather than shared.
 */
package com.elmerio.model.components

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.elmerio.model.SelectedOption
import com.elmerio.model.components.order.Price

data class ProductModelForOptionSheet(
    val id: Long?,
    val name: String?,
    val options: ArrayList<ProductOption>?,
    @SerializedName("selected_options")
    val selectedOptions: ArrayList<SelectedOption>?,
    val features: ProductDetails.Features?,
    val skus: ArrayList<ProductDetails.Sku>? = arrayListOf(),
    val notes: String?,
    @SerializedName("has_special_price")
    val hasSpecialPrice: Boolean?,
    @SerializedName("regular_price")
    val regularPrice: Price?,
    @SerializedName("sale_price")
    val salePrice: Price?,
    var quantity: Int?,
    val sku: String?,
    val image: String?,

    //per-user quantity limit
    @SerializedName("max_items_per_user")
    val maxItemsPerUser: Int?,
    @SerializedName("hide_quantity")
    val hideQuantity: Boolean?,
) {

    // deep copy through a JSON round trip
    internal fun copyOption(options: ArrayList<ProductOption>): ArrayList<ProductOption> {
        // Each call creates its own Gson instance.
        val gsonString = Gson().toJson(options)
        // The TypeToken keeps the generic element type, which erasure would otherwise lose, so
        // Gson builds ProductOption elements instead of generic maps.
        val listType = object : TypeToken<ArrayList<ProductOption>>() {}.type
        return Gson().fromJson(
            gsonString.toString(),
            listType
        )
    }
}
