/*
 * Describes one intro image as a size type plus an image string, both optional.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName

data class IntroModel(
  val type: ImageType? = null,
  val image: String? = null
) {

  enum class ImageType {
    /**
     * Gson reads and writes these snake_case strings instead of the constant names.
     */
    @SerializedName("small_image")
    SmallImage,

    @SerializedName("medium_image")
    MediumImage,

    @SerializedName("large_image")
    LargeImage
  }
}
