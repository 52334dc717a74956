/*
 * Gson-mapped response for a product category listing that inherits a Product list from
 * ResponseListModel and adds category details, tag, feature flags and sort options, all nullable.
 */
package com.elmerio.model.components

import com.google.gson.annotations.SerializedName
import com.elmerio.model.ResponseListModel

data class ProductsCategory(
    val category: Category? = null,
    val tag: Tag? = null,
    val features: Features? = null,
    @SerializedName("sort_options")
    val sortOptions: ArrayList<SortOption>? = null,
) : ResponseListModel<Product>() {
    /**
     * JSON snake_case keys map to these fields through SerializedName.
     */
    data class Category(
        @SerializedName("category_name")
        val categoryName: String? = null,
        @SerializedName("category_id")
        val categoryID: Long? = null,
        @SerializedName("page_title")
        val pageTitle: String? = null,
    )

    /**
     * Nullable flags keep a missing key (null) apart from an explicit false.
     */
    data class Features(
        val sorting: Boolean? = null,
        val testimonials: Boolean? = null,
    )

    /**
     * Unlike id, _id is a var and can be reassigned after parsing.
     */
    data class SortOption(
        var _id: Int? = null,
        val id: String? = null,
        val name: String? = null
    )
}
