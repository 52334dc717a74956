/*
 * Checks LanguageWordsStorage's read path before and after a save. Both checks are in one test
 * because order matters: the bundled words must be read before anything is saved.
 */
package app.preferences

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.elmerio.model.LanguageWords
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The splash saves the server's words; every screen reads them back, or the bundled words when none are saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LanguageWordsStorageTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun savedWordsAreReadBackAndBundledWordsServeBeforeAnySave() {
        val storage = LanguageWordsStorage.instance
        assertEquals("Home", storage.getLanguageWords(context).common.titles["home"])
        // An unknown key gives an empty string, not null.
        assertEquals("", storage.getLanguageWords(context).common.titles["no_such_key"])

        // Gson parses only the home title. After the save, the stored value is read back instead
        // of the bundled one.
        val saved = Gson().fromJson("""{"common":{"titles":{"home":"الرئيسية"}}}""", LanguageWords::class.java)
        storage.saveLanguageWords(context, saved)
        assertEquals("الرئيسية", storage.getLanguageWords(context).common.titles["home"])
    }
}
