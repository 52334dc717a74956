/*
 * Sends VIEW intents carrying store web links to the main activity and checks where its nav graph
 * lands. link reuses the intent the splash would start next and sets only the action and the URI.
 * The first link arrives at creation; later ones come through newIntent on the same activity, with
 * popBackStack between cases. Coded path segments are resolved through the harness server's
 * decode-id, so their expected ids depend on its answers.
 */
package com.elmerio.controller.activities.mainActivity

import android.content.Intent
import android.net.Uri
import androidx.navigation.findNavController
import com.elmerio.filahah.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.AppHarness
import start.AppHarness.Companion.texts

/** Job 38: the store's web links open the matching screen of the main activity, through decode-id where the code calls it. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    /**
     * Keeps whatever the splash put on its next intent and adds only the VIEW action and the link.
     */
    private fun link(h: AppHarness, path: String) = h.splash().setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://store.example/$path"))

    /**
     * Both helpers read the nav host container's controller, so they reflect the last navigation a
     * link triggered.
     */
    private fun MainActivity.destination() = findNavController(R.id.nav_host_container).currentDestination?.id

    private fun MainActivity.arguments() = findNavController(R.id.nav_host_container).currentBackStackEntry?.arguments

    @Test
    fun aCodedCategoryLinkOpensTheCategoryThatDecodeIdNames() {
        AppHarness().use { h ->
            // "MTA" is the stand-in's coded form of category 10
            val main = h.open(link(h, "MTA/category")) as MainActivity
            h.settleInTime { main.destination() == R.id.productsCategoryFragment }
            assertEquals(R.id.productsCategoryFragment, main.destination())
            assertEquals("10", main.arguments()?.getString("item_id"))
        }
    }

    @Test
    fun offersBrandPageAndTagLinksOpenTheirScreens() {
        AppHarness().use { h ->
            val controller = Robolectric.buildActivity(MainActivity::class.java, link(h, "shop/offers")).setup()
            val main = controller.get()
            h.settleInTime { main.destination() == R.id.productsCategoryFragment }
            assertEquals("offers", main.arguments()?.getString("item_id"))
            // Popping the back stack returns to the feed before the next link is handled.
            main.findNavController(R.id.nav_host_container).popBackStack()
            // "MQ" is the stand-in's coded form of page 1
            val cases = listOf(
                "brands/1" to R.id.brandDetailsFragment, "info/page-1" to R.id.pageInfoFragment,
                "MQ/p" to R.id.pageInfoFragment, "shop/t1" to R.id.productsCategoryFragment,
                // a brand-category suffix shorter than its prefix gives no brand: all products
                "shop/c1" to R.id.productsCategoryFragment,
            )
            for ((path, screen) in cases) {
                // newIntent hands the link to the activity that is already running, the path taken
                // when the app is open.
                controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example/$path")))
                h.settleInTime { main.destination() == screen }
                // The path serves as the failure message and names the case that went to the wrong
                // screen.
                assertEquals(path, screen, main.destination())
                // For the brand case, the brand's description text must also appear, which shows
                // that its data was loaded.
                if (path == "brands/1") assertTrue("the brand's description", h.settleInTime { "منتجات طازجة من المزرعة" in texts(main) })
                main.findNavController(R.id.nav_host_container).popBackStack()
            }
        }
    }

    @Test
    fun anUnknownLinkLeavesTheAppOnTheFeed() {
        AppHarness().use { h ->
            val controller = Robolectric.buildActivity(MainActivity::class.java, link(h, "a/b/xyz")).setup()
            val main = controller.get()
            // With no destination to wait for, this waits a fixed 1.5 seconds and then checks that
            // the feed is still current.
            h.settleInTime(1_500)
            assertEquals(R.id.shoppingFeedFragment, main.destination())
            // a segment that decode-id does not know is refused by the server; the feed stays
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example/zzzz")))
            h.settleInTime(1_500)
            assertEquals(R.id.shoppingFeedFragment, main.destination())
        }
    }

    @Test
    fun productLinksOpenTheProductReadInTheAppOrNamedByDecodeId() {
        AppHarness().use { h ->
            val controller = Robolectric.buildActivity(MainActivity::class.java, link(h, "juice/p202")).setup()
            val main = controller.get()
            // In juice/p202 the product id comes from the link itself, and the details screen must
            // show that product's name.
            assertTrue(h.settleInTime { main.destination() == R.id.productDetailsFragment && "تفاح أحمر" in texts(main) })
            main.findNavController(R.id.nav_host_container).popBackStack()
            // "MzAx" is the stand-in's coded form of product 301
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example/MzAx")))
            // The coded link must lead to a product whose own name shows on the details screen.
            assertTrue(h.settleInTime { main.destination() == R.id.productDetailsFragment && "عصير برتقال" in texts(main) })
        }
    }
}
