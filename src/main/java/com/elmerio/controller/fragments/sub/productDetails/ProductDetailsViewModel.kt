/*
 * Holds the product details screen's state that must outlive its views: the resolved product, the
 * two child fragments, a response handler and a stream of strings. The fragment fills these in
 * onViewReady.
 */
package com.elmerio.controller.fragments.sub.productDetails

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.model.components.ProductDetails
import com.elmerio.utils.BaseViewModel
import app.dispatch.SingleEventLiveData
import app.network2.CartRepository
import app.network2.Resource

class ProductDetailsViewModel(
    val repository: CartRepository
) : BaseViewModel() {

    @JvmField var commandHandler: ((Resource<*>) -> Unit)? = null
    /**
     * Stays null until onViewReady resolves it, and the fragment treats null as "setup has not
     * run".
     */
    @JvmField var product: ProductDetails? = null
    lateinit var productInfoFragment: ProductInfoFragment
    lateinit var commentsAndOffersFragment: CommentsAndOffersFragment

    /**
     * Carries strings the fragment posts, such as the booking URL.
     */
    val stateLiveData = SingleEventLiveData<String>()
}
