/*
 * Describes the customer attached to a Comment by name, avatar and city.
 */
package com.elmerio.model.components

data class Customer(
    val name: String? = null,
    val avatar: String? = null,
    val city: String? = null
)
