/*
 * Holds the gift sheet's state: the image address and message text as observable LiveData, the
 * gift text, and the repository used for uploads.
 */
package com.elmerio.controller.fragments.sub.productDetails.sendAsGift

import androidx.lifecycle.MutableLiveData
import com.elmerio.utils.BaseViewModel
import app.network2.CartRepository
import javax.inject.Inject

class SendAsGiftViewModel @Inject constructor(val repository: CartRepository): BaseViewModel() {

    @JvmField var imageUrl = MutableLiveData<String?>()
    var messageText = MutableLiveData<String?>()
    @JvmField var giftText = ""

}
