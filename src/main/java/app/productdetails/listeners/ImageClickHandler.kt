package app.productdetails.listeners

import android.content.Intent
import com.elmerio.controller.activities.imageSliderZoom.ImageSliderZoomActivity
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.model.components.ProductDetails
import helpers.ActivityHelper

class ImageClickHandler(
    private val fragment: ProductInfoFragment
) : Function3<Int, String, ProductDetails.ImageType?, Unit> {
    /**
     * p is the tapped item's position and is passed unchanged to the zoom screen.
     */
    override fun invoke(
        p: Int,
        url: String,
        type: ProductDetails.ImageType?
    ) {
        // Videos open as a URL instead of in the image slider.
        if (type == ProductDetails.ImageType.video) {
            fragment.context?.let { ActivityHelper.openUrl(it, url) }
        } else {
            val imagesList =
                fragment.productDetails?.images ?: arrayListOf<ProductDetails.Image>()
            if (imagesList.isNotEmpty()) {
                // Videos are dropped before launch, so p may point past or beside the intended
                // image when videos come earlier in the list.
                val images =
                    fragment.productDetails?.images?.filter { it.type != ProductDetails.ImageType.video }
                        ?.mapTo(arrayListOf<String>()) {
                            // A null entry or URL becomes an empty string, so the list stays the
                            // same length.
                            it?.url.orEmpty()
                        } ?: arrayListOf<String>()
                Intent(fragment.requireContext(), ImageSliderZoomActivity::class.java).run {
                    putExtra("position", p)
                    putExtra("images", images)

                    fragment.startActivity(this)
                }
            }
        }
    }
}
