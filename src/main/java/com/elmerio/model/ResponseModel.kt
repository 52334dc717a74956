/*
 * Wraps one nullable payload of any type over BaseModel.
 */
package com.elmerio.model

import com.elmerio.model.components.order.BaseModel

class ResponseModel<T>(val data:T? = null) : BaseModel()
