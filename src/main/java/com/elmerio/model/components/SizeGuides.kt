/*
 * Holds a size guide's name and description, both optional, as a Serializable value.
 */
package com.elmerio.model.components

import java.io.Serializable

data class SizeGuides(
    val name: String? = null,
    val description: String? = null
) : Serializable
