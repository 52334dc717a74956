/*
 * Wraps a list payload in data over BaseModel; data starts empty, not null.
 */
package com.elmerio.model

import com.elmerio.model.components.order.BaseModel

open class ResponseListModel<T>(val data:ArrayList<T> = ArrayList<T>()):
    BaseModel()
