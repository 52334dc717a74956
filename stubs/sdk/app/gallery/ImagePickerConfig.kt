package app.gallery

/**
 * Stand-in (stubs/) for the image-picker library, which is not served. Options of the in-app image picker ([picker.ImagePickerBuilder]). The callers name the same few
 * options under several names (single/multiple mode, camera, done button, request code); each
 * name is kept as a field here and the builder reads them together.
 */
class ImagePickerConfig {
    @JvmField var multipleMode = true
    @JvmField var folderMode = true
    @JvmField var singleMode = false
    @JvmField var singleSelection = false
    @JvmField var cameraEnabled = true
    @JvmField var showCamera = true
    @JvmField var showVideos = true
    @JvmField var cropEnabled = false
    @JvmField var doneButtonEnabled = false
    @JvmField var showDoneButton = false
    @JvmField var returnResult = false
    @JvmField var useRequestCode = false
    @JvmField var requestCode = DEFAULT_REQUEST_CODE

    companion object {
        const val DEFAULT_REQUEST_CODE = 100
    }
}
