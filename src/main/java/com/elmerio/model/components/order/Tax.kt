/*
 * Holds an order tax as an optional percentage text and an optional price.
 */
package com.elmerio.model.components.order

data class Tax(val percent: String? = null, val amount: Price? = null)
