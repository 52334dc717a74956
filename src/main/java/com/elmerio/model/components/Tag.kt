/*
 * Holds a nullable id and name, each left null when its field is absent.
 */
package com.elmerio.model.components

data class Tag(
    val id: Long? = null,
    val name: String? = null
)
