/*
 * Stores the app's configuration as JSON strings in the default shared preferences, reached
 * through a lazily created singleton. A stored schema, read by getSchema, is the fallback source.
 * When the app data, settings or languages key is empty or parses to null, the getters take the
 * matching part of the schema, and then a default instance. Writers serialize with Gson under the
 * same keys that the readers use. clearConfig wipes the preferences and writes back only the
 * schema, the language and currency values, and, if the language did not change, the saved
 * settings-about list.
 */
package app.preferences

import android.content.Context
import app.layout.LayoutSize
import app.preferences.ListPreferences
import androidx.preference.PreferenceManager
import app.dispatch.ComponentEntryPoint
import app.ui.util.MockDataLoader
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.elmerio.model.AppSetting
import com.elmerio.model.Currency
import com.elmerio.model.SettingAbout
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.SchemaModel
import io.sentry.Sentry

class AppConfigRepository {
    companion object AppConfigAccessor {
        /** The static field the Java callers reach the companion by. */
        @JvmField val companion = this
        /**
         * The first read runs the initializer object, which returns the instance held by
         * AppConfigHolder, so every caller shares one repository.
         */
        val instance: AppConfigRepository by lazy(AppConfigStoreInitializer)
        /** Kotlin callers use the getInstance() form; Java reaches the property getter of the same name. */
        @JvmName("instanceOf") fun getInstance() = instance
    }

    /**
     * An empty or missing key gives Gson an empty document, which yields null, so the schema then
     * comes from MockDataLoader without being saved.
     */
    fun getSchema(context: Context): SchemaModel {
        return try {
            val json = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("schema_model", "") ?: ""
            val reader = JsonReader(json.reader())
            // Lenient reading accepts JSON that strict parsing would reject, so only badly broken
            // text reaches the catch block.
            reader.isLenient = true
            Gson().fromJson<SchemaModel>(reader, SchemaModel::class.java) ?: MockDataLoader.loadSchema(context)
        } catch (e: JsonSyntaxException) {
            // A corrupt schema is reported through Sentry. The key is removed and the mock schema
            // is saved in its place, so the next call reads valid JSON.
            Sentry.withScope(ComponentEntryPoint(context, 2))
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            prefs.edit().remove("schema_model").apply()
            val schema = MockDataLoader.loadSchema(context)
            saveSchema(context, schema)
            schema
        }
    }

    fun saveSchema(context: Context, schemaModel: SchemaModel) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit().putString("schema_model", Gson().toJson(schemaModel)).apply()
    }

    fun getAppData(context: Context): AppData {
        val json = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("app_data", "") ?: ""
        val reader = JsonReader(json.reader())
        // A null result falls back first to the schema's appData, which may itself come from the
        // mock schema, and then to an empty AppData.
        val appData = android.support.v4.media.AppHelpers.parseJson(reader, true, reader, AppData::class.java) as AppData?
            ?: getSchema(context).appData ?: AppData()
        // parse(context) runs on every path, including the fallbacks, before the caller gets the
        // object.
        appData.parse(context)
        return appData
    }

    /**
     * Both a missing key and an empty stored list fall back to the schema's currencies, and then
     * to a new empty list.
     */
    fun getCurrencies(context: Context): ArrayList<Currency> =
        ListPreferences(context).getListObject("currencies", Currency::class.java)
            .ifEmpty { getSchema(context).currencies ?: arrayListOf() }

    fun getAppSetting(context: Context): AppSetting {
        val json = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("app_settings", "") ?: ""
        val reader = JsonReader(json.reader())
        // Uses the same fallback chain as getAppData, but without a parse step.
        return android.support.v4.media.AppHelpers.parseJson(reader, true, reader, AppSetting::class.java) as AppSetting?
            ?: getSchema(context).settings ?: AppSetting()
    }

    fun loadLanguages(context: Context): SchemaModel.Languages {
        val json = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("languages", "") ?: ""
        val reader = JsonReader(json.reader())
        // Reads the value stored by set, with the same schema and then default fallback.
        return android.support.v4.media.AppHelpers.parseJson(reader, true, reader, SchemaModel.Languages::class.java) as SchemaModel.Languages?
            ?: getSchema(context).languages ?: SchemaModel.Languages()
    }

    /**
     * Every value that must survive is read before the clear. Reading any of them afterwards would
     * return only defaults or fallbacks.
     */
    fun clearConfig(context: Context, languageChanged: Boolean) {
        val schema = getSchema(context)
        val langWords = LanguageWordsStorage.getInstance().getLanguageWords(context)
        val supportedLang = LanguageStorage.getInstance().getSupportedLanguage(context)
        val currency = CurrencyStorage.getInstance().getCurrency(context)

        // The settings-about list is kept only when the language did not change, so a language
        // switch forces it to be fetched again.
        val settingsAbout = if (!languageChanged) {
            ListPreferences(context).getListObject("settings_about_api", SettingAbout::class.java)
        } else null

        // Any key not written back below is gone from the default preferences afterwards,
        // including app_data, app_settings, languages, currencies, is_logged_in and user_data,
        // unless the storage calls below write them.
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply()

        saveSchema(context, schema)
        // The list is written back through PreferenceStore rather than ListPreferences.
        settingsAbout?.let { PreferenceStore().saveList(context, it, "settings_about_api") }
        LanguageWordsStorage.getInstance().saveLanguageWords(context, langWords)
        LanguageStorage.getInstance().apply {
            // The language flags are set again after the wipe because clear() removed them.
            setLanguageChanged(context, languageChanged)
            markFirstTimeDone(context)
            saveSupportedLanguage(context, supportedLang)
        }
        CurrencyStorage.getInstance().saveCurrency(context, currency)
    }

    /** The stored app data; the configuration the language defaults come from. */
    fun getConfig(context: Context): AppData = getAppData(context)

    /**
     * Serializes with Gson under the key that getAppData reads.
     */
    fun saveAppData(context: Context, appData: AppData) = putJson(context, "app_data", appData)

    /**
     * Stored under the key that getAppSetting reads.
     */
    fun saveAppSetting(context: Context, setting: AppSetting) = putJson(context, "app_settings", setting)

    /** Stores the schema's languages. */
    fun set(context: Context, languages: SchemaModel.Languages) = putJson(context, "languages", languages)

    fun setCurrencies(context: Context, currencies: ArrayList<Currency>) =
        ListPreferences(context).putListObject("currencies", currencies)

    fun setLoggedIn(context: Context, loggedIn: Boolean) =
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_logged_in", loggedIn).apply()

    /**
     * Every call builds a new Gson and applies the edit asynchronously, so a write is visible in
     * memory at once but reaches disk later.
     */
    private fun putJson(context: Context, key: String, value: Any) =
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, Gson().toJson(value)).apply()

    /**
     * Passed to lazy as its initializer. It only forwards to AppConfigHolder, whose instance is
     * created when that object is first loaded.
     */
    object AppConfigStoreInitializer : Function0<AppConfigRepository> {
        override fun invoke(): AppConfigRepository {
            return AppConfigHolder.instance
        }
    }

    /**
     * Holds the single repository that both the lazy property and Java callers end up using.
     */
    object AppConfigHolder {
        val instance: AppConfigRepository = AppConfigRepository()
    }
}
