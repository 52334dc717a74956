/*
 * Records a chosen option by id, where value can hold any type.
 */
package com.elmerio.model

data class SelectedOption(
    val id : Long? = null,
    var value : Any? = null,
    val optionName: String? = null,
    var valueName : String? = null
)
