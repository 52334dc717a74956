/*
 * Keeps the image adapter and a one-shot upload state for the image upload sheet, alongside the
 * cart repository.
 */
package com.elmerio.controller.fragments.main.cart

import app.image.ImageAdapter
import com.elmerio.utils.BaseViewModel
import app.dispatch.SingleEventLiveData
import app.network2.CartRepository

class UploadImageViewModel( val repository: CartRepository) : BaseViewModel() {

    val imageAdapter = ImageAdapter()

    val uploadState = SingleEventLiveData<Boolean>()


}
