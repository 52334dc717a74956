/*
 * Drives the sign-in, registration and social sign-in screens end to end under Robolectric through
 * AppHarness. Each test opens AuthenticationActivity, either from the settings tab's login row or
 * with a direct intent, fills the sign-in, code, register or web-view screens, and then checks the
 * harness server's store and the shared preferences. The helpers build on one another: awaitScreen
 * waits on the nav host's primary fragment, askCodeByEmail goes from the sign-in screen to the
 * code screen, and enter types into the pin view. A test counts as signed in when the activity
 * finishes and the saved token maps to an account. A failure shows up as a toast and no token.
 */
package com.elmerio.controller.fragments.auth

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding.VerificationCodeBinding
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.fragments.auth.registerUser.RegisterUserFragment
import com.elmerio.controller.fragments.auth.registrationWebView.RegistrationWebViewFragment
import com.elmerio.controller.fragments.auth.signIn.LoginBySocialFragment
import com.elmerio.controller.fragments.auth.signIn.SignInFragment
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView
import com.elmerio.filahah.R
import com.elmerio.model.webEvents.ElmerioWebEventWithData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import start.AppHarness
import java.util.concurrent.TimeUnit

/** Jobs 28, 29 and 30: sign-in by e-mail or mobile code, registration and social sign-in, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {
    /**
     * A getter, so every use reads the application's current preference file; the tests expect the
     * session token under "token" and the time it was saved under "token_time".
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("elmerio", Context.MODE_PRIVATE)

    /**
     * The screen on show is the auth nav host's primary navigation fragment; it is null until the
     * graph has placed a destination, and the cast throws if the host is not a NavHostFragment.
     */
    private fun screen(auth: AuthenticationActivity): Fragment? =
        (auth.supportFragmentManager.findFragmentById(R.id.auth_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * Waits through settle until the current screen is a T, then returns it; if it never becomes
     * one, the AssertionError names the screen actually shown and the latest toast, so a failed
     * wait reports where the flow stopped.
     */
    private inline fun <reified T : Fragment> AppHarness.awaitScreen(auth: AuthenticationActivity): T {
        settle { screen(auth) is T }
        return screen(auth) as? T ?: throw AssertionError("screen ${screen(auth)}, toast ${ShadowToast.getTextOfLatestToast()}")
    }

    /** Opens sign-in the way a guest does: the settings tab's login row. */
    private fun AppHarness.signInFromSettings(): AuthenticationActivity {
        // Picks the bottom bar's last tab, waits for its LoginView, clicks it and opens the
        // activity that click started, so the test goes through the same intent a guest's tap
        // produces.
        val main = start() as MainActivity
        val tabs = main.binding.bottomNavigation
        tabs.selectedItemId = tabs.menu.getItem(tabs.menu.size() - 1).itemId
        // Each settle round also idles the main looper for 50 ms, so delayed posts that build the
        // tab's views can run before the LoginView is searched for.
        settle { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); AppHarness.find<LoginView>(main.window.decorView) != null }
        AppHarness.find<LoginView>(main.window.decorView)!!.performClick()
        return open(shadowOf(main).nextStartedActivity) as AuthenticationActivity
    }

    /**
     * Opens the authentication activity straight from a plain intent, skipping the main screen,
     * for tests that only care about the auth flow.
     */
    private fun signInScreen(h: AppHarness) =
        h.open(android.content.Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity::class.java)) as AuthenticationActivity

    /**
     * Selects the email tab first, because the screen also offers mobile input, then types the
     * address and submits; the final awaitScreen infers VerificationCodeFragment from the declared
     * return type.
     */
    private fun AppHarness.askCodeByEmail(auth: AuthenticationActivity, email: String): VerificationCodeFragment {
        val signIn = awaitScreen<SignInFragment>(auth)
        signIn.binding.tabContainer.emailTab.performClick()
        signIn.binding.etEmail.etInput.setText(email)
        signIn.binding.submitButton.performClick()
        return awaitScreen(auth)
    }

    /**
     * The cast exposes the pin view; the tests press nothing after this, so setting the pin text
     * alone submits the code.
     */
    private fun VerificationCodeFragment.enter(code: String) = (binding as VerificationCodeBinding).pinView.setText(code)

    @Test
    fun emailCodeFromTheSettingsLoginRowSignsInAndStoresTheToken(): Unit = AppHarness().use { h ->
        val auth = h.signInFromSettings()
        // The address is typed with a capital letter, but its code is read back under the
        // lowercase key, so the flow must lowercase the address before the code is sent.
        val verify = h.askCodeByEmail(auth, "Sara@example.com")
        verify.enter(h.server.sentCode("email:sara@example.com"))
        // Success means the auth activity finishes, the saved token belongs to account 1, and its
        // timestamp is less than a minute old.
        assertTrue(h.settle { auth.isFinishing })
        assertEquals(1L, h.server.store().accountOf(prefs.getString("token", null)))
        assertTrue(System.currentTimeMillis() - prefs.getLong("token_time", 0) < 60_000)
    }

    @Test
    fun aWrongCodeShowsTheServersErrorAndKeepsTheUserOut(): Unit = AppHarness().use { h ->
        val auth = signInScreen(h)
        val verify = h.askCodeByEmail(auth, "sara@example.com")
        // Picks a code certain to differ from the one sent: 1111 when the real code is 0000,
        // otherwise 0000.
        val wrong = if (h.server.sentCode("email:sara@example.com") == "0000") "1111" else "0000"
        verify.enter(wrong)
        // On a wrong code the toast carries the server's message, the code screen stays, the pin
        // is cleared for a retry and no token is saved.
        assertTrue(h.settle { ShadowToast.getTextOfLatestToast() == "The code is not valid" })
        assertTrue(screen(auth) is VerificationCodeFragment)
        assertEquals("", (verify.binding as VerificationCodeBinding).pinView.text.toString())
        assertNull(prefs.getString("token", null))
    }

    @Test
    fun mobileSignInCountsDownBeforeResendAndTheResentCodeSignsIn(): Unit = AppHarness().use { h ->
        val auth = signInScreen(h)
        val signIn = h.awaitScreen<SignInFragment>(auth)
        // A local number with a leading zero; its code is later read under the +966 form, so the
        // app must normalise the number before sending.
        signIn.binding.authMobileInput.etMobile!!.setText("0501234567")
        signIn.binding.submitButton.performClick()
        val verify = h.awaitScreen<VerificationCodeFragment>(auth)
        val binding = verify.binding as VerificationCodeBinding
        val first = h.server.sentCode("mobile:+966501234567")
        // The counter starts at 60 and may already have ticked once when this runs, so either
        // ending passes; the message shows the actual text if it fails.
        assertTrue(binding.tvCounter.text.toString(), binding.tvCounter.text.endsWith("59") || binding.tvCounter.text.endsWith("60"))
        assertFalse(binding.resendContainer.tvSMSResend.isEnabled)
        // Advancing the looper 61 seconds lets the whole countdown reach 00, after which the
        // resend link is clicked.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertTrue(binding.tvCounter.text.endsWith("00"))
        binding.resendContainer.tvSMSResend.performClick()
        // Uses reference inequality, so the wait ends when a new code string has been stored for
        // the number, even if its digits match the first one.
        h.settle { h.server.sentCode("mobile:+966501234567") !== first }
        verify.enter(h.server.sentCode("mobile:+966501234567"))
        assertTrue(h.settle { auth.isFinishing })
        assertEquals(1L, h.server.store().accountOf(prefs.getString("token", null)))
    }

    @Test
    fun aNewAddressesCodeLeadsToTheRegisterFormWhichCreatesTheUser(): Unit = AppHarness().use { h ->
        val auth = signInScreen(h)
        // An address the store does not know still gets a code, but verifying it opens the
        // register form instead of finishing.
        h.askCodeByEmail(auth, "new@example.com").enter(h.server.sentCode("email:new@example.com"))
        val form = h.awaitScreen<RegisterUserFragment>(auth)
        // The expected labels come from the harness's word tables; checking that none is empty
        // keeps the equality below from passing on blanks.
        val labels = listOf(h.words.pages.profile["first_name"], h.words.pages.profile["last_name"], h.words.blocks.header["register"])
        assertTrue(labels.toString(), labels.none { it.isEmpty() })
        assertEquals(labels, listOf(form.binding.firstInput.hint, form.binding.secondInput.hint, form.binding.titleText.text).map { it.toString() })
        form.binding.firstInput.setText("Huda")
        form.binding.secondInput.setText("Omar")
        // The form's title text acts as its submit control, as in the mobile test below.
        form.binding.titleText.performClick()
        assertTrue(h.settle { auth.isFinishing })
        val account = h.server.store().accountOf(prefs.getString("token", null))
        // The new account's first name is read back from the store's accounts table, using the id
        // that the saved token maps to.
        assertEquals("Huda", h.server.store().find("accounts", account!!).get("first_name").asString)
    }

    @Test
    fun registeringByMobileNeedsTheEmailOnlyWhenTheStoreRequiresIt() {
        // Runs the same flow twice on fresh harnesses, with settings.auth.email_required set to
        // true and then false, so the two outcomes can be compared.
        for (required in listOf(true, false)) AppHarness { it.getAsJsonObject("settings").getAsJsonObject("auth").addProperty("email_required", required) }.use { h ->
            h.splash()
            val auth = signInScreen(h)
            val signIn = h.awaitScreen<SignInFragment>(auth)
            signIn.binding.authMobileInput.etMobile!!.setText("0551112222")
            signIn.binding.submitButton.performClick()
            h.awaitScreen<VerificationCodeFragment>(auth).enter(h.server.sentCode("mobile:+966551112222"))
            val form = h.awaitScreen<RegisterUserFragment>(auth)
            // the verified mobile's field stays hidden, the email's shows
            assertEquals(listOf(View.GONE, View.VISIBLE), listOf(form.binding.phoneInput.visibility, form.binding.emailInput.visibility))
            form.binding.firstInput.setText("Omar")
            form.binding.secondInput.setText("Saleh")
            form.binding.titleText.performClick()
            // With the email required and left blank, submitting shows the app's incorrect_email
            // string and saves no token; otherwise the account is created without an email.
            if (required) {
                h.settle()
                assertEquals(form.languageWords.mobileApp.strings["incorrect_email"], ShadowToast.getTextOfLatestToast())
                assertNull(prefs.getString("token", null))
            } else {
                assertTrue(h.settle { auth.isFinishing })
                assertTrue(h.server.store().accountOf(prefs.getString("token", null)) != null)
            }
        }
    }

    @Test
    fun theWebRegistrationPagesSuccessEventReturnsToSignIn(): Unit = AppHarness { data ->
        data.getAsJsonObject("app_data").add("intro_images", com.google.gson.JsonArray())
        data.getAsJsonObject("settings").getAsJsonObject("auth").addProperty("forced", true)
    }.use { h ->
        val auth = h.start() as AuthenticationActivity
        val link = h.awaitScreen<SignInFragment>(auth).binding.titleText
        // The non-empty check keeps the equality from passing when the registration title is
        // missing from the words.
        assertTrue(h.words.common.titles["registration"].isNotEmpty())
        assertEquals(h.words.common.titles["registration"], link.text.toString())
        link.performClick()
        val page = h.awaitScreen<RegistrationWebViewFragment>(auth)
        val web = AppHarness.find<WebView>(page.requireView())!!
        assertEquals(h.server.baseUrl().substringBefore("/api/") + "/login?form=registration", shadowOf(web).lastLoadedUrl)
        (shadowOf(web).getJavascriptInterface("Android") as ElmerioWebEventWithData).customEventWithData("auth::registration.success", "{}")
        // After the page's success event the flow must return to the sign-in screen.
        h.awaitScreen<SignInFragment>(auth)
    }

    @Test
    fun theSocialPagesAuthorizedEventSignsInFromTheSameOriginOnly(): Unit = AppHarness().use { h ->
        val auth = signInScreen(h)
        // imageThree is the Google button here, as the URL asserted next shows.
        h.awaitScreen<SignInFragment>(auth).binding.imageThree.performClick()
        val page = h.awaitScreen<LoginBySocialFragment>(auth)
        val web = AppHarness.find<WebView>(page.requireView())!!
        assertEquals(h.server.baseUrl() + "auth/social-login/google", shadowOf(web).lastLoadedUrl)
        val bridge = shadowOf(web).getJavascriptInterface("Android") as ElmerioWebEventWithData
        // A real token for account 1 is issued from the store, so the token saved later can be
        // checked by equality.
        val token = h.server.store().issueToken(1)
        // The event is sent first while the web view is on another origin, and no token may be
        // saved; then it is sent again from the server's own page, where it signs in.
        web.loadUrl("https://elsewhere.example/auth")
        bridge.customEventWithData("mobile::social-authorized", """{"details":{"token":"$token"}}""")
        h.settle()
        assertNull(prefs.getString("token", null))
        web.loadUrl(h.server.baseUrl() + "auth/social-login/google?email=sara%40example.com")
        bridge.customEventWithData("mobile::social-authorized", """{"details":{"token":"$token"}}""")
        assertTrue(h.settle { auth.isFinishing })
        assertEquals(token, prefs.getString("token", null))
    }
}
