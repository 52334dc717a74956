package app.preferences

import android.content.Context
import app.preferences.ListPreferences
import com.elmerio.model.AdModel

/**
 * Stores the ads list under the `app_ads` key.
 */
class AdStorage {

    /**
     * Always reads and writes the whole list under the single "app_ads" key.
     */
    fun loadAds(context: Context): ArrayList<AdModel> {
        val storage = ListPreferences(context)
        return storage.getListObject("app_ads", AdModel::class.java)
    }

    fun saveAds(context: Context, ads: ArrayList<AdModel>) {
        val storage = ListPreferences(context)
        storage.putListObject("app_ads", ads)
    }

    /**
     * Marks the current page as closed on the stored copy of the closed ad, then writes the whole list back.
     */
    fun closeAdOnPage(context: Context, model: AdModel) {
        val ads = loadAds(context)
        val modelToClose = ads.firstOrNull {
            it.copy(currentPage = model.currentPage, closeIn = model.closeIn) == model
        }
        modelToClose?.closeIn?.add(model.currentPage)
        // The list is saved even when no ad matched, which leaves the stored ads unchanged.
        saveAds(context, ads)
    }

    companion object {
        /** The static field the Java callers reach the companion by. */
        @JvmField val companion = this
        /**
         * Lazily created shared instance.
         */
        val instance: AdStorage by lazy { AdStorage() }
        /** Kotlin callers use the getInstance() form; Java reaches the property getter of the same name. */
        @JvmName("instanceOf") fun getInstance() = instance
    }
}
