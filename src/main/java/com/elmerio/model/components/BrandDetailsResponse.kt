/*
 * Carries a brand together with its product list; data defaults to an empty list.
 */
package com.elmerio.model.components

import com.elmerio.model.components.order.BaseModel

data class BrandDetailsResponse(
    val data: ArrayList<Product>? = ArrayList(),
    val brand: Brand? = null
):BaseModel()
