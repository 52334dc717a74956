/*
 * Forwards each like-button toggle to ProductInfoFragment.toggleLike with the new state. A like
 * also logs an add-to-wishlist event for the product given at construction, but only when tracking
 * is not disabled.
 */
package app.productdetails.listeners

import app.dispatch.AnalyticsLoggerKt as EventTracker
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.model.components.ProductDetails
import com.like.LikeButton
import com.like.OnLikeListener as LikeListener
import device.DeviceUtils

class LikeStateListener(
    private val originFragment: ProductInfoFragment,
    private val product: ProductDetails
) : LikeListener {

    override fun liked(likeButton: LikeButton) {
        ProductInfoFragment.toggleLike(originFragment, true)
        if (!DeviceUtils.isTrackingDisabled()) {
            EventTracker.logAddToWishlist(product, originFragment.context)
        }
    }

    /**
     * Unliking logs no event.
     */
    override fun unLiked(likeButton: LikeButton) {
        ProductInfoFragment.toggleLike(originFragment, false)
    }
}
