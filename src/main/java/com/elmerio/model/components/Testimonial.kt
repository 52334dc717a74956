/*
 * Holds a customer review: its text from the content key, an Int rating and the Customer.
 */
package com.elmerio.model.components

import com.google.gson.annotations.SerializedName

data class Testimonial(
    @SerializedName("content")
    val message: String? = null,
    val rating: Int? = null,
    val customer: Customer? = null
)
