/*
 * Mutable cart record holding a cart id, a count and a nullable assign flag.
 */
package com.elmerio.model.components.order

data class GenerateCart(
    var cartId : Long = 0,
    var count : Int = 0,
    var isAssign : Boolean? = false,
)
