package app.preferences

import android.content.Context
import app.preferences.ListPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.model.components.ProductDetails
import java.io.StringReader

/**
 * Generic helpers for removing and saving values by key.
 */
class PreferenceStore {
    fun removeKey(context: Context, key: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(key).apply()
    }

    /**
     * Serialises any object with Gson under the given key, replacing any earlier value.
     */
    fun saveModel(context: Context, t: Any, key: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, Gson().toJson(t)).apply()
    }

    /**
     * A null list is stored as an empty list, so the key is always written.
     */
    fun saveList(context: Context, list: ArrayList<*>?, key: String) {
        ListPreferences(context).putListObject(key, list ?: arrayListOf<Any>())
    }

    companion object {
        /** The static field the Java callers reach the companion by. */
        @JvmField val companion = this
        val instance: PreferenceStore by lazy { PreferenceStore() }
        /** Kotlin callers use the getInstance() form; Java reaches the property getter of the same name. */
        @JvmName("instanceOf") fun getInstance() = instance

        /** The model cached as JSON under [key]; a missing entry reads as "", which lenient Gson turns into null. */
        inline fun <reified T> getModels(context: Context, key: String): T? =
            Gson().fromJson(JsonReader(StringReader(PreferenceManager.getDefaultSharedPreferences(context).getString(key, "") ?: "")).apply { isLenient = true }, T::class.java)

        fun getDetailsProduct(context: Context, key: String): ProductDetails? = getModels(context, key)
    }
}
