/*
 * Pairs a favorite's id and status with a required, non-null product.
 */
package com.elmerio.model.components

data class Favorite(
    val id: Long? = null,
    val status: Boolean? = null,
    val product: Product
)
