/*
 * Starts an image upload for one cart item in the sheet's viewModelScope, so the work is cancelled
 * along with that view model. The call returns before the upload finishes.
 */
package com.elmerio.controller.fragments.main.cart

import androidx.lifecycle.viewModelScope
import app.cart.callbacks.uploadImageCoroutine
import app.preferences.CartStorage
import kotlinx.coroutines.launch
import java.io.File

/**
 * Sends the image picked in the upload sheet for one cart item to the current cart; the sheet's
 * view model reports loading, the server's message and the upload's success.
 */
internal object UploadImageDialog {
    fun show(sheet: UploadImagesBottomSheetFragment, cartItemId: Long, file: File) {
        val viewModel = sheet.viewModel
        // With no stored cart the id falls back to 0L, and the upload is still launched.
        val cartId = CartStorage.instance.getCart(sheet.requireContext())?.cartId ?: 0L
        viewModel.viewModelScope.launch { uploadImageCoroutine(viewModel, cartId, file, file.name, cartItemId) }
    }
}
