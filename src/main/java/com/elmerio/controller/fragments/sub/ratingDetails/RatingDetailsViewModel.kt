/*
 * Holds the rating details screen's state: order details (which can be null) and a title, both as
 * LiveData the fragment observes, plus the adapter its list uses.
 */
package com.elmerio.controller.fragments.sub.ratingDetails

import androidx.lifecycle.MutableLiveData
import com.elmerio.model.OrderDetailsRating
import com.elmerio.utils.BaseViewModel
import app.ratingdetails.RatingDetailsAdapter

class RatingDetailsViewModel : BaseViewModel() {
    // Ui Data
    val details = MutableLiveData<OrderDetailsRating?>()
    val title = MutableLiveData<String>()
    @JvmField val adapter = RatingDetailsAdapter()

}
