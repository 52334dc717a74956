/*
 * Carries the cart state after an update, with Gson mapping snake_case JSON keys to fields; every
 * field defaults to null, so a missing key stays null.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName
import com.elmerio.model.components.order.Price

import java.util.ArrayList

data class UpdateCartModel (
    val items:ArrayList<CartModel.CartProduct>? = null,

    @SerializedName("require_shipping")
    val requireShipping: Boolean? = null,

    @SerializedName("cart_total")
    val cartTotal: Price? = null,

    @SerializedName("free_shipping")
    val freeShipping: CartModel.FreeShipping? = null

)
