/*
 * Holds the image slider adapter that ProductInfoFragment fills with product images.
 */
package com.elmerio.controller.fragments.sub.productDetails.subControllers

import app.adapters.ImageSliderAdapter
import com.elmerio.utils.BaseViewModel

class ProductInfoViewModel(
) : BaseViewModel() {

    val imageAdapter = ImageSliderAdapter()
}
