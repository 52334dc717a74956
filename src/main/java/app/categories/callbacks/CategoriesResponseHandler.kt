/*
 * Reacts to each categories response by its status ordinal. Ordinal 0 passes the category list to
 * the fragment, 2 turns the pull-to-refresh indicator on and 3 turns it off. Other ordinals are
 * ignored.
 */
package app.categories.callbacks

import app.databinding.LoadingListBinding
import app.network2.Resource
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.model.ResponseListModel
import com.elmerio.model.StoreCategory

class CategoriesResponseHandler (private val fragment: CategoriesFragment) : (Resource<*>) -> Unit {
    override fun invoke(theResponse: Resource<*>) {
        when (theResponse.status.ordinal) {
            0 -> {
                // The cast is unchecked; null data or a null inner list still reaches
                // prepareCategories as null.
                theResponse.data.let { data -> (data as ResponseListModel<StoreCategory>?)?.data }.let { categories ->
                    fragment.prepareCategories(categories)
                }
            }

            2 -> {
                (fragment.binding as LoadingListBinding).refreshLayout.isRefreshing = true
            }

            3 -> {
                (fragment.binding as LoadingListBinding).refreshLayout.isRefreshing = false
            }
        }
    }
}
