package com.elmerio.model.components.order

import helpers.ActivityHelper

data class Price(
    var amount: Double? = null,
    val currency: String? = null
) {
    // Formats the amount with its currency, or returns an empty string when either is missing
    internal fun formatWithCheck(): String? {
        // The null check plus let returns the formatted text only when both values exist;
        // otherwise an empty string.
        return if (currency != null && amount != null) {
            amount?.let { ActivityHelper.formatAmount(it, currency) }
        } else {
            ""
        }
    }
}
