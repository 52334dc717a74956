package com.elmerio.controller.activities.mainActivity

import android.view.MotionEvent
import android.view.View
import androidx.navigation.findNavController
import app.preferences.AdStorage
import com.elmerio.filahah.R
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHarness
import start.topFragment

/** Job 39: the promotion ad bar shows the ads meant for the current screen; a tap opens the ad's target, closing keeps it closed there. */
@RunWith(RobolectricTestRunner::class)
class AdBarTest {
    private fun start(h: AppHarness): MainActivity {
        val next = h.splash()
        // the splash saves the ads as they arrive; the main screen reads them when its pages start
        h.settle { AdStorage.instance.loadAds(RuntimeEnvironment.getApplication()).isNotEmpty() }
        return h.open(next) as MainActivity
    }

    private fun MainActivity.adShown() = binding.rootLayout.visibility == View.VISIBLE

    @Test
    fun theFeedShowsItsAdAndATapOpensTheAdsTarget() {
        AppHarness().use { h ->
            val main = start(h)
            h.settleInTime { main.adShown() }
            // both live ads are meant for the feed ("home", "all"); the bar holds the last one, an offers ad
            assertEquals("للطلبات فوق ٢٠٠ ر.س", main.binding.descriptionText.text.toString())
            main.binding.descriptionText.performClick()
            val nav = main.findNavController(R.id.nav_host_container)
            h.settleInTime { nav.currentDestination?.id == R.id.productsCategoryFragment }
            assertEquals(R.id.productsCategoryFragment, nav.currentDestination?.id)
            assertEquals("offers", nav.currentBackStackEntry?.arguments?.getString("item_id"))
        }
    }

    @Test
    fun anAdOnTheProductPageOpensTheProductItLinks() {
        // the ad meant for all pages links product 202
        AppHarness { it.getAsJsonObject("app_data").add("intro_images", JsonArray()); it.getAsJsonArray("ads")[1].asJsonObject.add("type", JsonParser.parseString("{\"id\": 202, \"name\": \"product\"}")) }.use { h ->
            val main = start(h)
            main.getProductDetails(101)
            assertTrue(h.settleInTime(8_000) { (main.topFragment() as? ProductDetailsFragment)?.isResumed == true && main.adShown() })
            val first = main.topFragment() as ProductDetailsFragment
            assertEquals(101L, first.productId)
            main.binding.descriptionText.performClick()
            assertTrue(h.settleInTime(8_000) { (main.topFragment() as? ProductDetailsFragment)?.productId == 202L })
            assertEquals("the page's loader goes once the linked product came", View.GONE, first.binding.loadingView.binding.progressParContainer.visibility)
        }
    }

    @Test
    fun anAdClosedOnTheFeedStaysClosedThereButShowsOnOtherPages() {
        // the ad meant for all pages first, then the one for the feed and categories, which the feed's bar holds
        AppHarness { it.getAsJsonObject("app_data").add("intro_images", JsonArray()); it.getAsJsonArray("ads").run { add(remove(0)) } }.use { h ->
            val main = start(h)
            h.settleInTime { main.adShown() }
            val closed = main.binding.descriptionText.text.toString()
            // a finger on the bar's close icon
            val close = main.findViewById<View>(R.id.btn_close_ad)
            val at = IntArray(2).also { close.getLocationInWindow(it) }
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + close.width / 2f, at[1] + close.height / 2f, 0))
            h.settleInTime { !main.adShown() }
            assertEquals("only the closed ad is closed", listOf(emptyList(), listOf("home")), AdStorage.instance.loadAds(main).map { it.closeIn })
            val tabs = main.binding.bottomNavigation
            tabs.selectedItemId = tabs.menu.getItem(1).itemId
            assertTrue("the categories page shows it", h.settleInTime { main.adShown() && main.binding.descriptionText.text.toString() == closed })
            tabs.selectedItemId = tabs.menu.getItem(0).itemId
            assertTrue("the feed shows the other ad", h.settleInTime { main.adShown() })
            assertTrue("the feed keeps it closed", main.binding.descriptionText.text.toString() != closed)
        }
    }
}
