/*
 * Three singleton states of an image load: loading, success and error.
 */
package app.gallery

sealed class ImageResultStatus {
    object StatusLoading : ImageResultStatus()
    object StatusSuccess : ImageResultStatus()
    object StatusError : ImageResultStatus()
}
