package picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import app.gallery.Image
import java.io.File

/**
 * Stand-in (stubs/) for the image-picker library, which is not served. The picker screen behind [ImagePickerBuilder]: lets the system choose images, copies each into
 * the cache folder (callers read `Image.path` as a file) and returns them as the
 * "ImagePickerImages" extra.
 */
class ImagePickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getBooleanExtra(EXTRA_MULTIPLE, false))
            startActivityForResult(pick, PICK_REQUEST)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != PICK_REQUEST) return
        val uris = ArrayList<Uri>()
        data?.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
        if (uris.isEmpty()) data?.data?.let { uris.add(it) }
        if (resultCode != RESULT_OK || uris.isEmpty()) {
            setResult(RESULT_CANCELED)
        } else {
            val images = ArrayList<Image>()
            uris.forEachIndexed { index, uri -> images.add(copyToCache(uri, index.toLong())) }
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra(EXTRA_IMAGES, images))
        }
        finish()
    }

    private fun copyToCache(uri: Uri, id: Long): Image {
        val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "image_$id.jpg"
        val file = File(cacheDir, "${System.currentTimeMillis()}_$name")
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        return Image(id, name, uri, file.path, 0L, "")
    }

    companion object {
        const val EXTRA_MULTIPLE = "multiple"
        const val EXTRA_IMAGES = "ImagePickerImages"
        private const val PICK_REQUEST = 1
    }
}
