package dispatch

import android.content.Context
import androidx.lifecycle.Observer
import app.preferences.PreferenceStore
import com.elmerio.model.SettingAbout
import com.elmerio.utils.BaseViewModel

/**
 * Caches the store's "about" entries (pages and contact links) that the settings request of the
 * branches screen delivers, under the key the screens read them from ("settings_about_api").
 * [type] is the request type the screen passes (4, the settings).
 */
class ResponseObserver(
    val viewModel: BaseViewModel,
    private val context: Context,
    val type: Int
) : Observer<ArrayList<SettingAbout>?> {
    override fun onChanged(value: ArrayList<SettingAbout>?) {
        @Suppress("UNCHECKED_CAST")
        PreferenceStore.getInstance().saveList(context, value as ArrayList<Any>?, "settings_about_api")
    }
}
