/*
 * Pairs a product category with its position as an immutable value.
 */
package com.elmerio.model

import com.elmerio.model.components.ProductsCategory

data class SharedMenuViewModel(
    val position: Int,
    val products: ProductsCategory
)
