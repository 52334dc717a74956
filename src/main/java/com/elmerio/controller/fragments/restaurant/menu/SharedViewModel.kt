/*
 * Holds menu state that screens share: the shared menu data, a one-shot loading event, and the
 * cart products as both LiveData and a plain list.
 */
package com.elmerio.controller.fragments.restaurant.menu

import androidx.lifecycle.MutableLiveData
import com.elmerio.model.CartModel
import com.elmerio.model.SharedMenuViewModel
import com.elmerio.utils.BaseViewModel
import app.dispatch.SingleEventLiveData
import java.util.ArrayList

class SharedViewModel: BaseViewModel() {
    val sharedMenuLiveData = MutableLiveData<SharedMenuViewModel>()
    val loadingEvent = SingleEventLiveData<Boolean>()
    val cartProductsLiveData = MutableLiveData<ArrayList<CartModel.CartProduct>>()
    /**
     * Nothing in this class keeps this list in step with cartProductsLiveData.
     */
    val cartProducts = arrayListOf<CartModel.CartProduct>()
}
