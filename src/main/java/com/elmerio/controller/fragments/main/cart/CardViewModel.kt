/*
 * Holds the cart screen's shared state. This covers the current cart model and its LiveData, the
 * product list bound to cartAdapter, loyalty program events, the coupon, and callback slots that
 * other components set and invoke.
 */
package com.elmerio.controller.fragments.main.cart

import app.image.CartProductAdapter
import androidx.lifecycle.MutableLiveData
import com.elmerio.model.CartModel
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.SelectedOption
import com.elmerio.model.components.Product
import com.elmerio.utils.BaseViewModel
import app.dispatch.SingleEventLiveData
import app.network2.CartRepository
import app.network2.Resource

class CardViewModel(val repository: CartRepository) : BaseViewModel() {

    /**
     * This has the same parameter shape as WriteNoteBottomSheetFragment.onNoteSaved: item id,
     * note, position and selected options.
     */
    var onOptionsChanged: ((Long,String,Int,ArrayList<SelectedOption>)-> Unit)? = null
    var onProductIdSelected: ((Long)-> Unit)? = null
    var onRefresh: (()-> Unit)? = null
    var onProductSelected: ((Product)-> Unit)? = null
    var onCartProductSelected: ((CartModel.CartProduct)-> Unit)? = null
    var onStateChanged: ((Resource<*>)->Unit)? = null

    var cartModel: CartModel? = null

    val cartLiveData = MutableLiveData<CartModel>()

    val cartProducts = ArrayList<CartModel.CartProduct>()
    /**
     * Stable ids require the adapter to return a fixed id for each item.
     */
    val cartAdapter = CartProductAdapter(cartProducts).apply { setHasStableIds(true) }

    var loyaltyProgramLiveData = SingleEventLiveData<LoyaltyProgram>()

    var coupon = CartModel.Coupon()
}
