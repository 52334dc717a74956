/*
 * Runs the whole app once without assertions, to watch it start. It starts the local API server on
 * the chosen data file, sets the base URL, builds the splash activity, and follows up to five
 * activity hand-offs. For each screen, settle waits for the next started activity for up to
 * fifteen seconds. show then prints the screen's visible texts and saves a PNG drawn from its
 * decor view, and the loop ends once a screen starts nothing. The server is stopped in finally
 * even when a step throws.
 */
package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.model.singleton.AppSettingsHolder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.ApiServer
import java.io.File
import java.nio.file.Path
import java.time.Duration

/**
 * The README's start: does the host's part of running the app under Robolectric and no more. Starts the API
 * stand-in (stubs/server), points the app's base URL at it, launches the launcher activity, and follows each
 * activity the app starts, printing the texts each screen shows and saving a PNG of it to target/screens/.
 * Run it with `mvn -B test -Dtest=AppStart` (-Dstore.data=FILE names another data file).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStart {
    @Test
    fun run() {
        // The store.data system property overrides the data file. baseUrl() then gives the address
        // to point the app at.
        val server = ApiServer.start(0, Path.of(System.getProperty("store.data", "stubs/server/store.json")))
        try {
            AppSettingsHolder.instance.baseUrl = server.baseUrl()
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // At most five screens are followed, which bounds a cycle of screens that keep
            // starting one another.
            for (step in 0 until 5) {
                // settle runs before show, so the printout and picture reflect the screen after
                // its requests and delays.
                val next = settle(activity)
                show(activity)
                // A screen that starts nothing ends the walk, but only after it has been shown.
                val intent = next ?: break
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, intent).setup().get()
            }
        } finally {
            server.stop()
        }
    }

    /**
     * Runs the main looper while the app's background calls finish, moving its clock on as it goes so that the
     * app's delays (delay(), postDelayed) pass; returns the next activity it starts, if any.
     */
    private fun settle(activity: Activity) = run {
        val deadline = System.currentTimeMillis() + 15_000
        // The first check happens before any idling, so an activity started during setup is found
        // at once.
        var next = shadowOf(activity).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            // Advancing the looper clock by 50 ms each pass lets the app's timed delays elapse.
            // The sleep lets real background threads post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            next = shadowOf(activity).nextStartedActivity
        }
        // A final idle drains the work queued by the last pass, including after a hand-off has
        // been found.
        shadowOf(Looper.getMainLooper()).idle()
        next
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        // A view that was never laid out has zero size, and createBitmap rejects a zero width or
        // height, so such screens are only printed.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The file is named after the activity class, so each run overwrites that screen's
            // picture.
            val file = File("target/screens/${activity.javaClass.simpleName}.png").apply { parentFile.mkdirs() }
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  (picture: $file)")
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Unlike the harness's texts, this version drops blank texts so the printout lists only
        // visible words.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
