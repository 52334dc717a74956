/*
 * Saves the list inside a successful response to preferences when its request id equals the given
 * type. Loading and failed results, other ids, and payloads that are not list models leave the
 * cache as it was.
 */
package dispatch

import android.content.Context
import androidx.lifecycle.Observer
import app.network2.ApiStatus
import app.network2.Resource
import app.preferences.PreferenceStore
import com.elmerio.model.ResponseListModel
import com.elmerio.utils.BaseViewModel

/**
 * Caches the store's "about" entries (pages and contact links) that the settings request of the
 * branches screen delivers, under the key the screens read them from ("settings_about_api").
 * [type] is the request type the screen passes (4, the settings); other results are ignored.
 */
class ResponseObserver(
    val viewModel: BaseViewModel,
    private val context: Context,
    val type: Int
) : Observer<Resource<Any>> {
    override fun onChanged(value: Resource<Any>) {
        if (value.status != ApiStatus.SUCCESS || value.reqId != type) return
        // A null list also returns early, but an empty one still overwrites the cache.
        val list = (value.data as? ResponseListModel<*>)?.data ?: return
        PreferenceStore.getInstance().saveList(context, list, "settings_about_api")
    }
}
