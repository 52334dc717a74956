/*
 * Pairs a nullable ComponentType with non-null Settings for one home-page entry.
 */
package com.elmerio.model.components

import com.elmerio.model.components.enums.ComponentType

data class HomePageModel(
    val type:ComponentType?,
    val settings: Settings
)
