/*
 * Pairs an optional id with a url that stays mutable after construction.
 */
package com.elmerio.model

data class ImageModel(
  val id: Long? = null,
  var url: String? = null
)
