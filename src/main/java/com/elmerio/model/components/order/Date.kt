/*
 * Wraps one nullable date string, kept as text and not parsed here.
 */
package com.elmerio.model.components.order

data class Date(
    val date: String? = null
)
