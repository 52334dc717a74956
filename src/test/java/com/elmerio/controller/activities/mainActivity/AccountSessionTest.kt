/*
 * Drives the main screen through account flows against the harness server. A signed-in account
 * with no phone is asked for one and verifies a number with the code the server recorded; the
 * number then lands in the server's store. Logout asks for confirmation: OK clears the token from
 * the server, the preferences and AppSettingsHolder, then restarts at the splash, while cancel
 * keeps all three. The side menu's logout row follows the sign-in state. MainThreadCallbacks
 * shadows Retrofit.Builder.build so the logout request's callback is posted to the main looper.
 * sideMenuStore and sideMenu are shared helpers for other tests in this package.
 */
package com.elmerio.controller.activities.mainActivity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogActionBinding as DialogMainBinding
import app.databinding.PhoneVerificationBinding2
import app.loginview.LogoutView
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.dialogs.MainDialog
import com.elmerio.model.singleton.AppSettingsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import retrofit2.Retrofit
import android.os.Handler
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import start.AppHarness

/** Jobs 32 and 33: a signed-in user without a mobile number is asked for one; logout ends the session on the app and the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class AccountSessionTest {
    /**
     * This is a getter, so every read fetches the "elmerio" preferences again. The token checks
     * read the "token" key from it after the app has acted.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("elmerio", Context.MODE_PRIVATE)

    @Test
    fun aUserWithoutAMobileIsAskedForOneAndTheVerifiedNumberIsSaved(): Unit = AppHarness { data ->
        data.getAsJsonObject("app_data").add("intro_images", com.google.gson.JsonArray())
        // Removing the phone of the first account is what makes the app ask for a number after
        // sign-in. The empty intro list means there is no intro before the main screen.
        data.getAsJsonArray("accounts")[0].asJsonObject.remove("phone")
    }.use { h ->
        h.signIn()
        val main = h.start() as MainActivity
        lateinit var dialog: UpdateMobileDialog
        // The dialog is looked up by its fragment tag on each poll. The also block assigns dialog
        // only when the lookup succeeds, so the lateinit is set whenever settle returns true.
        assertTrue(h.settle { (main.supportFragmentManager.findFragmentByTag("UpdateMobileDialog") as? UpdateMobileDialog)?.also { dialog = it } != null })
        val form = dialog.binding as PhoneVerificationBinding2
        form.phoneInput.etMobile!!.setText("0559876543")
        // Clicking the first row of the country list picks the code. The digits 0559876543 are
        // then expected under the key mobile:+966559876543, which is +966 plus the number without
        // its leading zero.
        form.phoneInput.countryCode!!.performClick()
        ShadowAlertDialog.getLatestAlertDialog().listView.performItemClick(null, 0, 0)
        // the code is typed once the app has taken the answer (it then empties the pin and locks the number)
        assertTrue(h.settle(10_000) { h.server.sentCode("mobile:+966559876543") != null && !form.phoneInput.etMobile!!.isEnabled })
        assertTrue(form.pinView.isEnabled)
        // The pin typed is the code the server recorded for that key, so verification is expected
        // to succeed.
        form.pinView.setText(h.server.sentCode("mobile:+966559876543"))
        // This is a lambda, so each poll reads account 1's phone object from the store afresh.
        val phone = { h.server.store().find("accounts", 1).getAsJsonObject("phone") }
        assertTrue(h.settle(10_000) { phone() != null })
        // This is the stored form of 0559876543: digits only, leading zero dropped.
        assertEquals(559876543L, phone().get("number").asLong)
        // The dialog leaving the fragment manager marks the flow as finished.
        assertTrue(h.settle { main.supportFragmentManager.findFragmentByTag("UpdateMobileDialog") == null })
        // The token kept in preferences must still map to account 1, which shows that verifying
        // the number kept the session.
        assertEquals(h.server.store().accountOf(prefs.getString("token", null)), 1L)
    }

    @Test
    @Config(shadows = [MainThreadCallbacks::class], instrumentedPackages = ["retrofit2"])
    fun logoutAfterItsConfirmEndsTheSessionAndRestartsAtTheSplashAsAGuest(): Unit = AppHarness().use { h ->
        val token = h.signIn()
        val main = h.start() as MainActivity
        val tabs = main.binding.bottomNavigation
        // Selects the last bottom tab, the one that is expected to hold the LogoutView.
        tabs.selectedItemId = tabs.menu.getItem(tabs.menu.size() - 1).itemId
        // Each poll advances the main looper by 50 ms so the tab's content can appear before the
        // window is searched for a LogoutView.
        assertTrue(h.settle { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); AppHarness.find<LogoutView>(main.window.decorView) != null })
        AppHarness.find<LogoutView>(main.window.decorView)!!.performClick()
        h.settle()
        val confirm = main.supportFragmentManager.findFragmentByTag("LogoutDialog") as MainDialog
        // The confirm dialog's message must equal the exit_alert word from the activity's language
        // words.
        assertEquals(main.languageWords.mobileApp.strings["exit_alert"], (confirm.binding as DialogMainBinding).tvMessage.text.toString())
        (confirm.binding as DialogMainBinding).btnOk.performClick()
        assertTrue(h.settle { main.isFinishing })
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        // After OK, the token must be gone in three places: the server's store, the preferences
        // and the settings singleton.
        assertNull(h.server.store().accountOf(token))
        assertNull(prefs.getString("token", null))
        assertNull(AppSettingsHolder.instance.token)
    }

    @Test
    fun theSideMenusLogoutRowShowsOnlyForASignedInCustomer() {
        // Runs once as a guest and once signed in, each time with a fresh harness and the
        // side-menu store. The logout row must be shown exactly when signed in.
        for (signedIn in listOf(false, true)) AppHarness(::sideMenuStore).use { h ->
            assertEquals(signedIn, h.sideMenu(signedIn).binding.sliderView.binding.viewLogout.isShown)
        }
    }

    @Test
    fun cancellingTheLogoutConfirmKeepsTheSession(): Unit = AppHarness().use { h ->
        val token = h.signIn()
        val main = h.start() as MainActivity
        // Calls the logout handler directly instead of going through the tab; the dialog it opens
        // is then found by the LogoutDialog tag.
        main.handleFunction(com.elmerio.model.enums.FragmentFunctionType.Logout, null)
        h.settle()
        ((main.supportFragmentManager.findFragmentByTag("LogoutDialog") as MainDialog).binding as DialogMainBinding).btnCancel.performClick()
        h.settle()
        assertFalse(main.isFinishing)
        // Account 1 is still bound to the token on the server after cancel.
        assertEquals(1L, h.server.store().accountOf(token))
        assertEquals(token, prefs.getString("token", null))
    }

    /** Retrofit on Android hands a call's callback to the main thread; this JVM is no Dalvik, so the logout client's builder is given that executor here. */
    @Implements(Retrofit.Builder::class)
    class MainThreadCallbacks {
        /**
         * Robolectric injects the real builder whose build() was called.
         */
        @RealObject lateinit var builder: Retrofit.Builder

        @Implementation
        fun build(): Retrofit = reflector(Direct::class.java, builder.callbackExecutor { Handler(Looper.getMainLooper()).post(it) }).build()

        @ForType(Retrofit.Builder::class)
        interface Direct { @org.robolectric.util.reflector.Direct fun build(): Retrofit }
    }
}

/** The store with its side menu on (the app bar's right icon), and no intro. */
internal fun sideMenuStore(data: com.google.gson.JsonObject) {
    data.getAsJsonObject("app_data").add("intro_images", com.google.gson.JsonArray())
    data.getAsJsonObject("app_data").getAsJsonObject("app_bar").addProperty("right_icon_code", 59648)
}

/** Starts the app, signed in or as a guest, and opens its side menu with the menu button; Robolectric draws no frames, so the slide is stepped here. */
internal fun AppHarness.sideMenu(signedIn: Boolean): MainActivity {
    // Signing in comes before start, so the main screen starts with the session in place.
    if (signedIn) signIn()
    val main = start() as MainActivity
    main.binding.menuIcon.performClick()
    // Each poll calls computeScroll to step the drawer's slide by hand until isDrawerOpen reports
    // the slider view open. The assert fails if that never happens in time.
    assertTrue(settleInTime { main.binding.drawerLayout.computeScroll(); main.binding.drawerLayout.isDrawerOpen(main.binding.sliderView) })
    return main
}
