package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.model.singleton.AppSettingsHolder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import device.DeviceUtils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.nio.file.Files
import java.nio.file.Path

/**
 * Test helper: runs the app from its start as the README's start does, against the API stand-in started on a copy of
 * stubs/server/store.json changed by [edit] (by default without intro images, so the splash opens the main screen).
 */
class AppHarness(edit: (JsonObject) -> Unit = { it.getAsJsonObject("app_data").add("intro_images", JsonArray()) }) : AutoCloseable {
    val server: ApiServer

    /** The words the app has saved: the store's, in its language, once the splash has fetched them. */
    val words get() = app.preferences.LanguageWordsStorage.instance.getLanguageWords(RuntimeEnvironment.getApplication())

    init {
        val data = JsonParser.parseString(Files.readString(Path.of("stubs/server/store.json"))).asJsonObject.also(edit)
        val file = Files.createTempFile("store", ".json").also { Files.writeString(it, data.toString()) }
        server = ApiServer.start(0, file)
        AppSettingsHolder.instance.baseUrl = server.baseUrl()
    }

    /** Stores a session token of the seeded account [accountId] the way a finished sign-in stores it (after a first start, whose splash wipes the stores). */
    fun signIn(accountId: Long = 1): String {
        val token = server.store().issueToken(accountId)
        app.preferences.LanguageStorage.instance.markFirstTimeDone(RuntimeEnvironment.getApplication())
        DeviceUtils.preferencesEditor(RuntimeEnvironment.getApplication())
            .putString("token", token).putLong("token_time", System.currentTimeMillis()).commit()
        return token
    }

    /** Runs the splash and returns the intent of the screen it opens. */
    fun splash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        settle { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        return next ?: throw AssertionError("the splash opened no screen")
    }

    /** Starts the splash, then the screen it opens, and lets its first requests finish. */
    fun start(): Activity = open(splash())

    /** Creates and resumes the activity an intent names, then lets its requests finish. */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    /** Runs the main looper while the app's background calls finish, until [done] holds or [millis] pass; says if it held. */
    fun settle(millis: Long = 3_000, done: () -> Boolean = { false }): Boolean {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(30)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    override fun close() = server.stop()

    companion object {
        /** The texts of the visible text views under [view], in layout order. */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun texts(activity: Activity) = texts(activity.window.decorView)

        /** The fragment that the navigation host of [activity]'s selected tab (or its only host) shows. */
        fun shown(activity: androidx.fragment.app.FragmentActivity): androidx.fragment.app.Fragment? =
            activity.supportFragmentManager.fragments.filterIsInstance<androidx.navigation.fragment.NavHostFragment>()
                .firstOrNull { it.isVisible }?.childFragmentManager?.primaryNavigationFragment

        /** Every fragment under [fm], each before its children. */
        fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

        fun fragments(activity: androidx.fragment.app.FragmentActivity) = fragments(activity.supportFragmentManager)

        /** The visible view under [view] whose text is [text], or null. */
        fun viewWithText(view: View, text: String): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
            else -> null
        }

        /** The first view of [type] under [view] (itself included), or null. */
        fun <T : View> find(view: View, type: Class<T>): T? = when {
            type.isInstance(view) -> type.cast(view)
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
            else -> null
        }

        inline fun <reified T : View> find(view: View): T? = find(view, T::class.java)

        /** The resumed activity that the system built in place of [old] (its recreate), or null. */
        fun rebuilt(old: Activity): Activity? = androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
            .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).firstOrNull { it.javaClass == old.javaClass && it !== old }
    }

    /** As [settle], and moves the main looper's clock on as it goes, so that the app's delays (delay(), postDelayed) pass. */
    fun settleInTime(millis: Long = 3_000, done: () -> Boolean = { false }) =
        settle(millis) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(30)); done() }
}
