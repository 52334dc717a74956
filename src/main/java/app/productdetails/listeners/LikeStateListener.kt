package app.productdetails.listeners

import app.dispatch.AnalyticsLoggerKt as EventTracker
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.model.components.ProductDetails
import likes.LikeListener
import device.DeviceUtils

class LikeStateListener(
    private val originFragment: ProductInfoFragment,
    private val product: ProductDetails
) : LikeListener {

    /**
     * The wishlist event is logged only on like, and only when tracking is enabled.
     */
    override fun onLiked() {
        originFragment.toggleLike(true)
        if (!DeviceUtils.isTrackingDisabled()) {
            EventTracker.logAddToWishlist(product, originFragment.context)
        }
    }

    override fun onUnliked() {
        originFragment.toggleLike(false)
    }
}
