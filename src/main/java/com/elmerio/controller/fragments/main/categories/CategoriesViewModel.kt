/*
 * Starts the category request and passes its result to a SwitchObserver bound to this view model,
 * for as long as the caller's lifecycle allows.
 */
package com.elmerio.controller.fragments.main.categories

import androidx.lifecycle.LifecycleOwner
import com.elmerio.utils.BaseViewModel
import app.network2.Resource
import app.settings2.SwitchObserver
import app.repo.CategoryRequests

class CategoriesViewModel : BaseViewModel() {

    var selectionListener: ((Resource<*>) -> Unit)? = null
    fun observeCategories(lifecycleOwner: LifecycleOwner) {
        // Request type 1: the product categories.
        CategoryRequests().makeRequest(1)
            .observe(lifecycleOwner, SwitchObserver(this, 9))
    }
}
