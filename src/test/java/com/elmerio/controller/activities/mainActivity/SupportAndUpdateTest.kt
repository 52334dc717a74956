/*
 * Checks two main-screen features after a harness start. The support button shows, and opens
 * Zendesk's RequestActivity, when the server's settings carry zendesk ids, and is hidden without
 * them. The update tests shadow PlayFakes.UpdateFactory and set PlayFakes.updates to a
 * FakeAppUpdateManager before the app starts, then step that fake by hand. @After resets it.
 */
package com.elmerio.controller.activities.mainActivity

import android.view.View
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.AppHarness
import start.PlayFakes
import zendesk.support.request.RequestActivity

/** Job 37 (support chat button) and job 40 (app update prompt) on the main screen, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayFakes.UpdateFactory::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class SupportAndUpdateTest {
    @After
    fun noUpdate() {
        // Cleared after each test, so a fake set by one test is not seen by the next.
        PlayFakes.updates = null
    }

    @Test
    fun withSupportIdsTheSupportButtonOpensTheChatForTheCurrentUser() {
        AppHarness({ d ->
            d.getAsJsonObject("app_data").add("intro_images", JsonArray())
            // Adds a zendesk block with client id, app id and url under settings.services. The
            // next test starts without it.
            d.getAsJsonObject("settings").getAsJsonObject("services").add("zendesk", JsonObject().apply {
                addProperty("client_id", "mobile_sdk_client_1"); addProperty("app_id", "app-1"); addProperty("zendesk_url", "https://support.store.example")
            })
        }).use { h ->
            h.signIn()
            val a = h.start() as MainActivity
            // The support button is the binding's notificationIcon.
            assertEquals(View.VISIBLE, a.binding.notificationIcon.visibility)
            a.binding.notificationIcon.performClick()
            assertEquals(RequestActivity::class.java.name, shadowOf(a).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun withoutSupportIdsNoSupportButtonShows() {
        AppHarness().use { h ->
            val a = h.start() as MainActivity
            assertFalse(a.binding.notificationIcon.visibility == View.VISIBLE)
        }
    }

    @Test
    fun aReportedUpdateStartsTheFlexibleFlowAndADownloadedUpdateIsInstalled() {
        // Reports version code 2 as available for a flexible update before the app starts.
        PlayFakes.updates = FakeAppUpdateManager(RuntimeEnvironment.getApplication()).apply { setUpdateAvailable(2, AppUpdateType.FLEXIBLE) }
        AppHarness().use { h ->
            h.start()
            val fake = PlayFakes.updates!!
            // The app must bring up the fake's confirmation dialog by itself after start.
            h.settle { fake.isConfirmationDialogVisible }
            assertTrue(fake.isConfirmationDialogVisible)
            // Accepting, starting and completing the download step the fake by hand. The fake
            // shows its install splash only once completeUpdate is called, so seeing it shows the
            // app acted on the downloaded state.
            fake.userAcceptsUpdate()
            fake.downloadStarts()
            fake.downloadCompletes()
            h.settle { fake.isInstallSplashScreenVisible }
            assertTrue(fake.isInstallSplashScreenVisible)
        }
    }

    @Test
    fun withNoUpdateNoPromptStarts() {
        PlayFakes.updates = FakeAppUpdateManager(RuntimeEnvironment.getApplication()).apply { setUpdateNotAvailable() }
        AppHarness().use { h ->
            h.start()
            // With no update, neither the flexible confirmation nor the immediate flow may appear.
            assertFalse(PlayFakes.updates!!.isConfirmationDialogVisible)
            assertFalse(PlayFakes.updates!!.isImmediateFlowVisible)
        }
    }
}
