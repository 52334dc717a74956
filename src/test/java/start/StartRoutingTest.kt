/*
 * Robolectric tests of which screen the splash opens for a given store configuration. nextScreen
 * serves an edited copy of the bundled store.json from a local ApiServer and points
 * AppSettingsHolder's shared base URL at it. screenAfterSplash then idles the main looper until
 * the splash starts an activity. An optional then callback gets that intent while the server is
 * still up, so a test can build the next screen and check it.
 */
package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.introImages.IntroImagesActivity
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.model.singleton.AppSettingsHolder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.nio.file.Files
import java.nio.file.Path

/** Job 1 and 2: the splash loads the store's configuration from the API stand-in and opens the screen it calls for. */
@RunWith(RobolectricTestRunner::class)
class StartRoutingTest {
    @Test
    fun firstOpenOfAStoreWithIntroImagesShowsTheIntro() {
        // Served unedited; the other tests clear app_data.intro_images to get past the intro, so
        // the bundled data is what routes here.
        assertEquals(IntroImagesActivity::class.java.name, nextScreen { }.component?.className)
    }

    @Test
    fun finishingTheIntroOpensTheMainScreenAndTheNextStartSkipsIt() {
        lateinit var afterIntro: Intent
        // The trailing empty edit serves the bundled data as is; the intro is built from the
        // intent the splash started.
        nextScreen({
            val intro = Robolectric.buildActivity(IntroImagesActivity::class.java, it).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val screen = intro.window.decorView
            assertEquals("a page fills the screen", screen.height, intro.binding.recyclerView.getChildAt(0).height)
            // Each view's top within its parent must exceed half the window height, for example
            // more than 400 of 800.
            assertTrue("skip and start sit low on the screen", intro.binding.run { listOf(subtitleText, titleText) }.all { b -> b.top > screen.height / 2 })
            intro.binding.subtitleText.performClick()
            afterIntro = shadowOf(intro).nextStartedActivity
        }) { }
        assertEquals(MainActivity::class.java.name, afterIntro.component?.className)
        // A second splash run on the same unedited data goes straight to the main screen, so
        // finishing the intro must persist.
        assertEquals(MainActivity::class.java.name, nextScreen { }.component?.className)
    }

    @Test
    fun menuThemeOpensTheRestaurantScreenStoreThemeTheMainScreenAndForcedLoginWithoutTokenSignIn() {
        val menu = nextScreen { it.getAsJsonObject("app_data").apply { add("intro_images", JsonArray()); addProperty("theme_type", "menu") } }
        assertEquals(MainRestaurantActivity::class.java.name, menu.component?.className)
        val store = nextScreen { it.getAsJsonObject("app_data").add("intro_images", JsonArray()) }
        assertEquals(MainActivity::class.java.name, store.component?.className)
        // intro_images is left in place here, yet sign-in is expected, so the forced-login setting
        // must win over the intro.
        val forced = nextScreen { it.getAsJsonObject("settings").getAsJsonObject("auth").addProperty("forced", true) }
        assertEquals(AuthenticationActivity::class.java.name, forced.component?.className)
    }

    @Test
    fun inactiveStoreShowsTheStoreClosedScreenWithItsTitle() {
        lateinit var screen: Activity
        val intent = nextScreen({
            screen = Robolectric.buildActivity(MainActivity::class.java, it).setup().get()
            // Forty rounds of idling with 50 ms sleeps, about two seconds, let work done off the
            // main thread post its result before texts are read.
            repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        }) { it.getAsJsonObject("app_data").add("intro_images", JsonArray()); it.getAsJsonObject("settings").addProperty("store_status", "inactive") }
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        val texts = texts(screen.window.decorView)
        // Either of the two titles passes; the failure message lists every text found.
        assertTrue(texts.toString(), texts.any { it == "المتجر مغلق مؤقتاً" || it == "The store is closed for now" })
    }

    @Test
    fun withTheServerStoppedTheBundledSchemaStillOpensTheMainScreen() {
        // Started and stopped at once only to get a base URL where no server runs, so the splash
        // must manage without the API.
        val server = ApiServer.start(0, Path.of("stubs/server/store.json"))
        server.stop()
        AppSettingsHolder.instance.baseUrl = server.baseUrl()
        assertEquals(MainActivity::class.java.name, screenAfterSplash().component?.className)
    }

    /**
     * Texts of every shown TextView, depth first; buttons count since they extend TextView, and a
     * hidden group drops its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Starts the stand-in on a copy of its data changed by [edit], runs the splash, hands the activity it starts to [then] while the stand-in runs, and returns it. */
    private fun nextScreen(then: (Intent) -> Unit = {}, edit: (JsonObject) -> Unit): Intent {
        // Read anew on every call and written to a temp file, so one test's edits never reach
        // another or the bundled file.
        val data = JsonParser.parseString(Files.readString(Path.of("stubs/server/store.json"))).asJsonObject.also(edit)
        val file = Files.createTempFile("store", ".json").also { Files.writeString(it, data.toString()) }
        val server = ApiServer.start(0, file)
        try {
            AppSettingsHolder.instance.baseUrl = server.baseUrl()
            // then runs before finally stops the server, so screens it builds can still reach the
            // API; a failing check still stops it.
            return screenAfterSplash().also(then)
        } finally {
            server.stop()
        }
    }

    private fun screenAfterSplash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // A 15-second wall-clock limit; with 50 ms sleeps that is at most about 300 rounds.
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(splash).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("the splash opened no screen")
    }
}
