/*
 * Groups images that share one bucket id under a display name.
 */
package app.gallery

data class Folder(
    var bucketId: Long,
    var name: String,
    var images: ArrayList<Image> = ArrayList()
)
