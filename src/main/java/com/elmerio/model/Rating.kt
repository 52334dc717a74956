/*
 * Pairs a customer with a numeric rating and its text, all nullable.
 */
package com.elmerio.model

import com.elmerio.model.components.Customer

data class Rating(val content: String?, val rating: Float?, val customer: Customer?)
