/*
 * Names a payment method, its active flag and an optional image.
 */
package com.elmerio.model

data class PaymentMethodModel(
    val name: String,
    val isActive: Boolean,
    val image: String = ""
)
