/*
 * Starts a product search for the typed text with six results per page. A MainActivityObserver
 * built with 1 handles the LiveData, observed for the activity's lifecycle.
 */
package app.events

import app.repo.ProductDetailsRequest
import com.elmerio.controller.activities.mainActivity.MainActivity

class SearchTextCallback(
    val activity: MainActivity
) : Function1<String, Unit> {

    override fun invoke(text: String) {
        val request = ProductDetailsRequest()
        val liveData = request.searchProducts(6, searchKeyword = text, perPage = 6)
        liveData.observe(activity, MainActivityObserver(activity, 1))
    }
}
