/*
 * Lets the user pick one gallery image for a product and start its upload. The adapter's upload
 * click opens the picker, and onActivityResult stores the picked file and shows it in adapter slot
 * 0. The button then opens UploadImageDialog with productId and that file. When the view model's
 * uploadState emits true, the sheet clears the selection, invokes onImagesCleared and dismisses.
 * Slot 0 of the adapter's images must exist before an image is picked or cleared.
 */
package com.elmerio.controller.fragments.main.cart

import android.app.Activity
import android.content.Intent
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.ImageModel
import app.databinding.UploadImageFragmentBinding
import decoration.SpacingItemDecoration
import extensions.dpToPxInt
import app.gallery.Image
import helpers.hideKeyboard
import picker.ImagePickerBuilder
import java.io.File

class UploadImagesBottomSheetFragment : NewBaseBottomSheetFragment<UploadImageFragmentBinding,UploadImageViewModel>() {

    var productId : Long = 0L
    var onImagesCleared : (()-> Unit)? = null


    /**
     * onActivityResult sets this and clearImage resets it. The button acts only when it is
     * non-null and the file exists on disk.
     */
    @JvmField var selectedImageFile: File? = null

    /**
     * This holds the picked image's name, not its full path.
     */
    @JvmField var selectedImagePath: String? = null
    
    var images = arrayListOf<ImageModel>()
    
    override fun getViewModelClass(): Class<UploadImageViewModel> {
        return UploadImageViewModel::class.java
    }

    override fun createBinding(): UploadImageFragmentBinding {
        return UploadImageFragmentBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@UploadImagesBottomSheetFragment
            languageWords = this@UploadImagesBottomSheetFragment.languageWords
            viewModel = this@UploadImagesBottomSheetFragment.viewModel
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.uploadState.observe(this) {
            // A false value is ignored. Clearing runs before the callback so the listener sees an
            // empty selection, and dismiss runs last.
            if (it) {

                clearImage()

                onImagesCleared?.invoke()

                dismiss()
            }
        }
    }

    override fun onViewReady() {
        binding.button.setOnClickListener {
            context?.hideKeyboard()

            val imageFile = selectedImageFile
            if (imageFile != null && imageFile.exists()){
                UploadImageDialog.show(this,productId,imageFile)
            }
        }

        binding.recyclerView.apply {
            addItemDecoration(SpacingItemDecoration(dpToPxInt(8f).let {
                intArrayOf(it,it,it,it)
            }))
        }

        viewModel.imageAdapter.apply {
            onUploadImageClick = {
                val builder = ImagePickerBuilder(this@UploadImagesBottomSheetFragment)
                builder.config.apply {
                    // The picker is set to gallery only, one image and no folder view.
                    folderMode = false
                    showCamera = false
                    singleMode = true
                }
                builder.applySelectionMode()
                builder.config.apply {
                    showDoneButton = true
                    // matched in onActivityResult
                    requestCode = 101
                }
                builder.start()
            }

            onRemoveImageClick = {
                clearImage()
            }

            setImages(images)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            // This local list shadows the images property. A missing extra gives an empty list, so
            // nothing changes.
            val images = data.getParcelableArrayListExtra<Image>("ImagePickerImages") ?: arrayListOf()
            
            images.firstOrNull()?.let {
                // Only the first picked image is used.
                selectedImageFile = File(it.path)
                selectedImagePath = it.name

                viewModel.imageAdapter.images[0].apply {
                    url = selectedImageFile?.path
                }.also {
                    viewModel.imageAdapter.notifyItemChanged(0)
                }
            }
        }
    }

    /**
     * Resets both the shown slot and the stored selection, so a later button tap does nothing
     * until a new image is picked.
     */
    private fun clearImage(){
        viewModel.imageAdapter.images[0].apply {
            url = null
        }.also {
            viewModel.imageAdapter.notifyItemChanged(0)
        }

        selectedImageFile = null
        selectedImagePath = null
    }
    companion object {
        const val NO_VALUE = 0
    }
}
