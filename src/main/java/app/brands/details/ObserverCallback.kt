/*
 * Every emission, loading and errors included, goes to onResult unchanged, so that method alone
 * decides how each status is handled.
 */
package app.brands.details

import androidx.lifecycle.Observer
import app.network2.Resource
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel

/**
 * Observer of a brand-details request (source 1: add to cart): hands each [Resource] to the view
 * model's `onResult`, as its products requests do.
 */
class ObserverCallback(
    private val viewModel: BrandDetailsViewModel,
    private val source: Int
) : Observer<Resource<*>> {
    override fun onChanged(value: Resource<*>) {
        viewModel.onResult(value)
    }
}
