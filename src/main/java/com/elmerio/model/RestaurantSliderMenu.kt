/*
 * Holds one mutable slider menu entry, where isSelect starts as false.
 */
package com.elmerio.model

data class RestaurantSliderMenu(
    var id: Long? = null,
    var name : String? = null,
    var icon : String? = null,
    var isSelect : Boolean = false,
    var loginItem : String? = null
)
