package com.elmerio.controller.fragments.sub.rating

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.elmerio.model.OrderRating
import com.elmerio.model.ResponseListModel
import com.elmerio.utils.BaseViewModel
import ratings.RatingAdapter
import app.repo.RatingRequests

class RatingViewModel : BaseViewModel() {
    // Ui Data
    val adapter = RatingAdapter()
    val ratings = MutableLiveData<ArrayList<OrderRating>>()

    /**
     * Type 1 with an empty comment, zero rating, no items and ids of 0 fetches the list of
     * ratings. Only the answer's list is set: the request's loading and done steps carry none.
     */
    fun observeRatings(lifecycleOwner: LifecycleOwner) {
        RatingRequests().makeRequest(1, 0L, "", 0f, ArrayList(), 0L).observe(lifecycleOwner) {
            (it?.data as? ResponseListModel<OrderRating>)?.data?.let { list -> ratings.value = list }
        }
    }

}
