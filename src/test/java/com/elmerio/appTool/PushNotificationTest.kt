/*
 * Drives OneSignal's received and opened hooks inside AppHarness and checks where a product push
 * leads. In the foreground it shows a banner that opens the product and then hides. A cold open
 * goes through SplashActivity to MainActivity and then to the product. Across two app starts, the
 * device token is posted to the harness server exactly once.
 */
package com.elmerio.appTool

import android.view.View
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.model.singleton.AppSettingsHolder
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppHarness

/** Job 27: pushes received in the foreground show the in-app banner; an opened one opens its product; the device is registered once. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    /**
     * A product push; id 201 is the product that the assertions expect ProductDetailsFragment to
     * show.
     */
    private val productPush = JSONObject(mapOf("title" to "Sukkari dates", "body" to "Back in stock", "id" to 201, "type" to "product"))

    @Test
    fun aPushReceivedInTheForegroundShowsTheBannerAndTappingItOpensItsProduct() {
        AppHarness().use { h ->
            h.signIn()
            val a = h.start() as MainActivity
            OneSignal.received(productPush)
            h.settle()
            val banner = a.binding.rootGroup
            assertEquals(View.VISIBLE, banner.rootGroup.visibility)
            // The push's title is expected in subtitleView and its body in titleView.
            assertEquals(listOf("Sukkari dates", "Back in stock"), listOf(banner.subtitleView.text.toString(), banner.titleView.text.toString()))
            banner.rootGroup.performClick()
            assertTrue(h.settle { (AppHarness.shown(a) as? ProductDetailsFragment)?.productId == 201L })
            // Tapping the banner both navigates to the product and hides the banner.
            assertEquals(View.GONE, banner.rootGroup.visibility)
        }
    }

    @Test
    fun aPushOpenedWhileTheAppIsClosedGoesThroughTheSplashToItsProduct() {
        AppHarness().use { h ->
            h.signIn()
            // With the main screen marked as not alive, an opened push must start SplashActivity.
            AppSettingsHolder.instance.isMainActivityLife = false
            OneSignal.opened(productPush)
            val splashIntent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(SplashActivity::class.java.name, splashIntent.component?.className)
            val splash = Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup().get()
            var main: android.content.Intent? = null
            // Polls until the splash starts its next activity, keeping that intent so MainActivity
            // can be opened with it.
            h.settle { shadowOf(splash).nextStartedActivity?.also { main = it } != null }
            val a = h.open(main!!) as MainActivity
            // The main screen hands the opened push on after half a second.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            assertTrue(h.settle(5_000) { (AppHarness.shown(a) as? ProductDetailsFragment)?.productId == 201L })
        }
    }

    @Test
    fun theDeviceIsRegisteredWithTheServerOnce() {
        AppHarness().use { h ->
            h.signIn()
            h.start()
            assertTrue(h.settle { h.server.store().list("devices").size() == 1 })
            // The registered token must equal OneSignal's user id for this device.
            assertEquals(OneSignal.getDeviceState().userId, h.server.store().list("devices")[0].asJsonObject["token"].asString)
            h.start()
            // After a second start and a settle the count is still one, so there was no second
            // registration.
            h.settle(1_000)
            assertEquals(1, h.server.store().list("devices").size())
        }
    }
}
