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
     * p is the tapped item's position in the full list; it is mapped to the image-only list for the zoom screen.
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
                // Videos are dropped before launch, so p (the slider's endless position, taken
                // modulo the list) is shifted back by the videos that come earlier in the list.
                val images =
                    fragment.productDetails?.images?.filter { it.type != ProductDetails.ImageType.video }
                        ?.mapTo(arrayListOf<String>()) {
                            // A null entry or URL becomes an empty string, so the list stays the
                            // same length.
                            it?.url.orEmpty()
                        } ?: arrayListOf<String>()
                Intent(fragment.requireContext(), ImageSliderZoomActivity::class.java).run {
                    putExtra("position", imagesList.take(p % imagesList.size).count { it.type != ProductDetails.ImageType.video })
                    putExtra("images", images)

                    fragment.startActivity(this)
                }
            }
        }
    }
}
