package picker

import android.content.Intent
import androidx.fragment.app.Fragment
import app.gallery.ImagePickerConfig

/**
 * Stand-in (stubs/): stands for the image-picker library's builder (the library is not served): collects the options
 * in [config] and starts [ImagePickerActivity] for a result. The picked images come back to the
 * fragment's onActivityResult under [ImagePickerConfig.requestCode] as a list of
 * `app.gallery.Image` in the "ImagePickerImages" extra.
 */
class ImagePickerBuilder(private val fragment: Fragment) {
    @JvmField val config = ImagePickerConfig()

    /**
     * Settles the selection mode from the mode options and resets the result options, so callers
     * set requestCode and returnResult after this call.
     */
    fun prepare() {
        config.multipleMode = !(config.singleMode || config.singleSelection) && config.multipleMode
        config.returnResult = false
        config.useRequestCode = false
        config.requestCode = ImagePickerConfig.DEFAULT_REQUEST_CODE
    }

    fun single() {
        config.singleSelection = true
        prepare()
    }

    fun applySelectionMode() = prepare()

    fun start() {
        val intent = Intent(fragment.requireContext(), ImagePickerActivity::class.java)
            .putExtra(ImagePickerActivity.EXTRA_MULTIPLE, config.multipleMode)
        fragment.startActivityForResult(intent, config.requestCode)
    }
}
