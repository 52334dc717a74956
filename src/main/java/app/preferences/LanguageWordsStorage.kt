package app.preferences

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.model.LanguageWords
import java.io.IOException
import java.io.InputStream
import java.io.StringReader

/**
 * Stores the translated words under the `language_words_model` key,
 * falling back to the bundled translation asset.
 */
class LanguageWordsStorage {

    /**
     * Prefers the saved words and reads the bundled asset only when none are stored.
     */
    fun getLanguageWords(context: Context): LanguageWords {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val reader = JsonReader(StringReader(sharedPreferences.getString("language_words_model", "") ?: ""))
        reader.isLenient = true
        return Gson().fromJson<LanguageWords>(reader, LanguageWords::class.java) ?: run {
            val gson = Gson()
            var json: String? = null
            try {
                val modelName = "translation_file"
                // The asset must sit at mockData/translation_file.json in the app assets.
                val fileName = "mockData/$modelName.json"
                val inputStream: InputStream = context.assets.open(fileName)
                // The buffer is sized from available(), and read is called once to fill it.
                val size: Int = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                json = String(buffer, Charsets.UTF_8)
            } catch (ex: IOException) {
                // An asset read error is only logged here, so json stays null.
                ex.printStackTrace()
            }

            gson.fromJson(json.toString(), LanguageWords::class.java)
        }
    }

    fun saveLanguageWords(context: Context, languageWords: LanguageWords) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("language_words_model", Gson().toJson(languageWords)).apply()
    }

    companion object {
        /** The static field the Java callers reach the companion by. */
        @JvmField val companion = this
        val instance: LanguageWordsStorage by lazy { LanguageWordsStorage() }
        /** Kotlin callers use the getInstance() form; Java reaches the property getter of the same name. */
        @JvmName("instanceOf") fun getInstance() = instance
    }
}
