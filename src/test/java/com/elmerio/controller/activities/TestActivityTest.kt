/*
 * Drives the debug screen end to end. The stored base URL is first set to another server. The test
 * then types the harness server's root and a store id and confirms. It expects both values in
 * AppSettingsHolder, a restart at the splash, and the splash's next screen to be the intro images,
 * which the harness server supplies.
 */
package com.elmerio.controller.activities

import com.elmerio.controller.activities.introImages.IntroImagesActivity
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.model.singleton.AppSettingsHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHarness

/** The debug screen: the typed server and store id are what the app then talks to (the intro images come from that server). */
@RunWith(RobolectricTestRunner::class)
class TestActivityTest {
    @Test
    fun theTypedServerAndStoreIdAreUsedFromTheRestartedSplash() {
        AppHarness { }.use { h ->
            AppSettingsHolder.instance.baseUrl = "http://127.0.0.1:9/api/v1/"
            val screen = Robolectric.buildActivity(TestActivity::class.java).setup().get()
            // Only the root is typed, with the API path cut off. The assertion below expects the
            // app to hold exactly the server's full base URL, API path included.
            screen.binding.firstInput.setText(h.server.baseUrl().removeSuffix("/api/v1/"))
            screen.binding.secondInput.setText("STORE_IDENTIFIER")
            screen.binding.confirmButton.performClick()
            assertEquals(h.server.baseUrl(), AppSettingsHolder.instance.baseUrl)
            assertEquals("STORE_IDENTIFIER", AppSettingsHolder.instance.storeIdentifier)
            assertEquals(SplashActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
            assertEquals(IntroImagesActivity::class.java.name, h.splash().component?.className)
        }
    }
}
