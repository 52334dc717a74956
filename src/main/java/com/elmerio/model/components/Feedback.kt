/*
 * Carries a review's text and rating, both nullable and without defaults.
 */
package com.elmerio.model.components

data class Feedback(
    val content: String?,
    val rating: Float?

)
