/*
 * Inflates three layouts through DataBindingUtil under Robolectric. It checks that each comes back
 * as its mapped binding class, with view fields wired to the inflated tree, and that a words
 * variable set on a dialog binding reaches its text.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's mapper turns mapped layouts into their binding classes, with the layout's views in the fields and bound words shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MappedLayoutsTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun splashCellAndScreenInflateToTheirBindings() {
        val splash = DataBindingUtil.inflate<SplashBinding>(inflater, R.layout.activity_splash, null, false)
        // The declared type is SplashBinding, but the instance must be the SplashBinding2
        // implementation.
        assertTrue(splash is SplashBinding2)
        // logoImage must sit directly under the binding's root.
        assertSame(splash.root, splash.logoImage.parent)

        val cell = DataBindingUtil.inflate<TitleItemBinding>(inflater, R.layout.cell_notification, null, false)
        assertSame(cell.root.findViewById<View>(R.id.tv_sub_title), cell.tvSubTitle)

        val dialog = DataBindingUtil.inflate<ExchangeDialogBinding>(inflater, R.layout.dialog_exchange_points, null, false)
        dialog.setWords(Gson().fromJson("""{"common":{"elements":{"cancel":"Cancel"}}}""", LanguageWords::class.java))
        // Data binding applies variable changes on the next frame. executePendingBindings applies
        // them now, before the text is read.
        dialog.executePendingBindings()
        assertEquals("Cancel", dialog.subtitleText.text.toString())
    }
}
