/*
 * Pairs an image load status with its list of images.
 */
package app.gallery

data class Result(
    val status: ImageResultStatus,
    val images: ArrayList<Image>
)
