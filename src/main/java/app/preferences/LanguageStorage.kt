package app.preferences

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.model.appArchitecture.SchemaModel
import java.io.StringReader

/**
 * Stores the selected language under the `current_lang` key.
 */
class LanguageStorage {

    /**
     * When nothing is stored, falls back to the configured default language, then to Arabic marked
     * as default.
     */
    fun getSupportedLanguage(context: Context): SchemaModel.Supported {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        val reader = JsonReader(StringReader(sp.getString("current_lang", "") ?: ""))
        reader.isLenient = true
        return Gson().fromJson<SchemaModel.Supported>(reader, SchemaModel.Supported::class.java)
            ?: run {
                // Read only when the stored value is missing or empty.
                AppConfigRepository.instance.getConfig(context).defaultLanguage
                    ?: SchemaModel.Supported(isoCode = "ar")
            }
    }

    fun saveSupportedLanguage(
        context: Context,
        supported: SchemaModel.Supported,
    ) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("current_lang", Gson().toJson(supported))
            .apply()
    }

    fun setLanguageChanged(context: Context, changed: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_lang_changed", changed).apply()

    }

    /** Whether the language was changed since the splash screen last applied it. */
    fun isLanguageChanged(context: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_lang_changed", false)

    /** True until [markFirstTimeDone] runs. */
    fun isFirstTime(context: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_first_time_130", true)

    /**
     * Stores false under "is_first_time_130", so the first-run flag reads as done from now on.
     */
    fun markFirstTimeDone(context: Context) {

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_first_time_130", false)
            .apply()
    }

    companion object {
        /** The static field the Java callers reach the companion by. */
        @JvmField val companion = this
        val instance: LanguageStorage by lazy { LanguageStorage() }
        /** Kotlin callers use the getInstance() form; Java reaches the property getter of the same name. */
        @JvmName("instanceOf") fun getInstance() = instance
    }
}
