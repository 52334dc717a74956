/*
 * Tracks paging state; count defaults to 20, and Gson maps the current key to currentPage,
 * starting at 1.
 */
package com.elmerio.model.components

import com.google.gson.annotations.SerializedName

data class Pagination(
    var count: Int = 20,
    @SerializedName("current")
    var currentPage: Int = 1,
    val next: String? = null
)
