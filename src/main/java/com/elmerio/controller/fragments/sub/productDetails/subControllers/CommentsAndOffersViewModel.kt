/*
 * Holds state for the comments and offers screen: the cart repository used to fetch booking URLs,
 * a LiveData for those results, and three adapters. Because they live here, the adapters outlast
 * the fragment's view.
 */
package com.elmerio.controller.fragments.sub.productDetails.subControllers

import com.elmerio.utils.BaseViewModel
import app.ui.comments.CommentAdapter
import app.dispatch.SingleEventLiveData
import javax.inject.Inject
import app.network2.CartRepository
import app.adapters.SpecialOfferAdapter
import app.adapters2.AnimatedProductAdapter

class CommentsAndOffersViewModel @Inject constructor(
    val repository: CartRepository
) : BaseViewModel(){
    val messageLiveData2 = SingleEventLiveData<String>()

    /**
     * Stable ids let RecyclerView match items across updates.
     */
    val offersAdapter = SpecialOfferAdapter().apply { setHasStableIds(true) }

    val commentsAdapter = CommentAdapter()

    val cartOffersAdapter = AnimatedProductAdapter().apply { setHasStableIds(true) }

}
