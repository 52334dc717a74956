/*
 * Reads and writes whole lists through Gson, one JSON string per key. A write replaces the earlier
 * list and is saved asynchronously through apply.
 */
package app.preferences

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * The app's store of object lists in the default shared preferences (the cached API lists:
 * categories, notifications, favourites, branches, ads...): each list is kept as one JSON array
 * under its key.
 */
class ListPreferences(context: Context) {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    /** The list stored under [key], each element read as [type]; empty when nothing is stored. */
    fun <T> getListObject(key: String, type: Class<T>): ArrayList<T> {
        // A missing key and a stored empty string both read as an empty list.
        val json = preferences.getString(key, "") ?: ""
        if (json.isEmpty()) return arrayListOf()
        val gson = Gson()
        // Each array element is converted on its own to type, so the elements come back as that
        // class rather than as generic maps. Stored JSON that is not an array makes asJsonArray
        // throw.
        return JsonParser.parseString(json).asJsonArray.mapTo(ArrayList()) { gson.fromJson(it, type) }
    }

    /** Replaces the list stored under [key]. */
    fun putListObject(key: String, list: List<*>) {
        preferences.edit().putString(key, Gson().toJson(list)).apply()
    }
}
