/*
 * Checks the settings tab of MainActivity from the app's start: the about rows, contact and social
 * links, pages, the rate-us row and the version. It also checks switching language and currency,
 * the loyalty page reached from the side menu, and rebuilding the activity while a prize exchange
 * dialog is open. settingsTab opens the tab and waits until its about items and rate-us view
 * exist; row then climbs from a text to the view that handles its clicks. The class runs on a
 * 3000dp-tall screen, so the list lays out its lower rows. Play's review API is shadowed, so
 * rate-us can be driven here.
 */
package com.elmerio.controller.fragments.main.settings

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.about.RateUsView
import app.injection.CurrencyPicker
import app.preferences.LanguageStorage
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.controller.fragments.sub.loyaltyProgram.ExchangePointsDialog
import prizes.PrizeViewHolder
import app.loyalty.LoyaltyHeaderViewHolder
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.activities.mainActivity.sideMenu
import com.elmerio.controller.activities.mainActivity.sideMenuStore
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.elmerio.filahah.R
import com.elmerio.model.appArchitecture.SchemaModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.AppHarness
import start.AppHarness.Companion.texts
import start.AppHarness.Companion.viewWithText
import start.PlayFakes

/** Jobs 34, 35 and 36: the settings tab's language, currency, store info, pages and rate-us rows, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp", shadows = [PlayFakes.ReviewFactory::class], instrumentedPackages = ["com.google.android.play.core.review"])
class SettingsTest {
    /**
     * A getter, so every use reads the current Robolectric application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun settingsShowsTheStoresAboutRowsContactAndSocialLinksPagesRateUsAndVersion() {
        AppHarness().use { h ->
            val (a, _) = settingsTab(h)
            val shown = texts(a)
            listOf("تواصل معنا", "+966112345678", "hello@store.example", "تابعنا", "@filahah", "الصفحات", "الشحن والتوصيل", "سياسة الاسترجاع", "Demo Store Version 3.2.1")
                .forEach { assertTrue("$it in $shown", it in shown) }
            // The social handle's clickable row starts an activity whose data is the profile link.
            row(viewWithText(a.window.decorView, "@filahah")!!).performClick()
            assertEquals("https://instagram.example/filahah", shadowOf(a).nextStartedActivity?.dataString)
        }
    }

    @Test
    fun rateUsRunsTheInAppReviewWhenItIsReadyElseOpensTheStorePage() {
        AppHarness().use { h ->
            val (a, _) = settingsTab(h)
            val rateUs = find<RateUsView>(a.window.decorView)!!
            // Waits until the rate-us view has prepared its review info.
            h.settle { rateUs.reviewInfo != null }
            rateUs.performClick()
            // Using the review clears the review info.
            h.settle { rateUs.reviewInfo == null }
            assertNull(rateUs.reviewInfo)
            // No activity was started, so the in-app review ran in place of the store page.
            assertNull(shadowOf(a).nextStartedActivity)
            // Without review info, the same tap opens the store's page for the app.
            rateUs.performClick()
            assertEquals("https://play.google.com/store/apps/details?id=com.elmerio.filahah", shadowOf(a).nextStartedActivity?.dataString)
        }
    }

    @Test
    fun aPageRowOpensThePageWithItsContentAndCommentsAndAPostedCommentIsPublishedAndShowsOnPullToRefresh() {
        AppHarness().use { h ->
            h.signIn()
            val (a, _) = settingsTab(h)
            // Opens the shipping page through its row.
            row(viewWithText(a.window.decorView, "الشحن والتوصيل")!!).performClick()
            // The page's existing comment appears once its comments load.
            assertTrue(h.settle(8000) { "Do you deliver to Dammam?" in texts(a) })
            // That comment has no reply, so the store's reply name must not show.
            assertFalse("a comment without a reply shows no store reply", "متجر المثال" in texts(a))
            val page = fragments(a).filterIsInstance<PageInfoFragment>().single()
            // The page content is loaded into the web view as data with a base URL.
            assertTrue(h.settle { shadowOf(page.binding.webView).lastLoadDataWithBaseURL?.data?.contains("نوصل داخل الرياض خلال يوم") == true })
            page.binding.commentCell.binding.commentEdit.setText("Is Jeddah next?")
            page.binding.commentCell.binding.sendButton.performClick()
            // The send ends in the server's success toast.
            assertTrue(h.settle { ShadowToast.getTextOfLatestToast() == "Your comment is published" })
            // The comment is stored on the server.
            assertTrue(h.server.store().list("comments").any { it.asJsonObject["content"].asString == "Is Jeddah next?" })
            // It is not shown until the list is refreshed.
            assertFalse("Is Jeddah next?" in texts(a))
            // The user's pull to refresh runs the listener the page gave its refresh layout.
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                .get(page.binding.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            // After the refresh, the new comment and the old one are both listed.
            assertTrue(texts(a).toString(), h.settle { "Is Jeddah next?" in texts(a) && "Do you deliver to Dammam?" in texts(a) })
        }
    }

    @Test
    fun choosingArabicFetchesItsWordsTellsTheServerAndRestartsRightToLeft() {
        // Marks the language choice as already made before the harness starts.
        LanguageStorage.instance.markFirstTimeDone(context)
        // English is saved as the current language, so picking position 0, Arabic, is a change.
        LanguageStorage.instance.saveSupportedLanguage(context, SchemaModel.Supported("English", false, "en", 2))
        AppHarness().use { h ->
            h.signIn()
            val (a, _) = settingsTab(h)
            val language = find<ItemLanguageView>(a.window.decorView)!!
            // Calls the spinner callback directly with position 0, as a user's pick would.
            language.onItemSelected(null, null, 0, 0)
            var next: android.content.Intent? = null
            // Captures the restart intent once the new words have been fetched.
            h.settle { shadowOf(a).nextStartedActivity?.also { next = it } != null }
            assertEquals(SplashActivity::class.java.name, next?.component?.className)
            // The server's account 1 records the new language.
            assertEquals("ar", h.server.store().find("accounts", 1)["language"]?.asString)
            assertEquals("ar", LanguageStorage.instance.getSupportedLanguage(context).isoCode)
            // Starting again runs through the splash in the new language.
            val main = h.start()
            // Arabic lays the window out right to left.
            assertEquals(View.LAYOUT_DIRECTION_RTL, main.window.decorView.layoutDirection)
            assertTrue(texts(main).toString(), "الرئيسية" in texts(main))
        }
    }

    @Test
    fun aLanguageWhoseWordsCannotBeFetchedIsNotTakenAndTheAppStays() {
        AppHarness().use { h ->
            val (a, _) = settingsTab(h)
            // Stopping the server makes fetching the new language's words fail.
            h.server.stop()
            // Position 1 is the other language; the current one is Arabic.
            find<ItemLanguageView>(a.window.decorView)!!.onItemSelected(null, null, 1, 0)
            // Allows 1500 for the failed fetch to settle.
            h.settle(1500)
            // No restart was started.
            assertNull(shadowOf(a).nextStartedActivity)
            // The stored language stays Arabic.
            assertEquals("ar", LanguageStorage.instance.getSupportedLanguage(context).isoCode)
        }
    }

    @Test
    fun choosingAnotherCurrencyKeepsItDropsTheCachedFeedAndRestartsWithPricesInIt() {
        AppHarness().use { h ->
            val (a, _) = settingsTab(h)
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            // Position 1 of the currency picker is USD; this change is applied at once, with no
            // network wait.
            find<CurrencyPicker>(a.window.decorView)!!.onItemSelected(null, null, 1, 0)
            assertEquals("USD", prefs.getString("current_currency", null))
            // The cached home feed under "home_page_api" is dropped, so prices are fetched again
            // in the new currency.
            assertFalse(prefs.contains("home_page_api"))
            assertEquals(SplashActivity::class.java.name, shadowOf(a).nextStartedActivity?.component?.className)
            // The settings activity finishes while the splash starts.
            assertTrue(a.isFinishing)
            val main = h.start() as MainActivity
            main.getProductDetails(201)
            // 39.00 SAR × 0.2667 = 10.4013, shown as 10.40 USD.
            assertTrue("39.00 SAR at 0.2667 a riyal: ${texts(main)}", h.settle(10_000) { "10.40 USD" in texts(main) })
        }
    }

    @Test
    fun theLoyaltyPageShowsASignedInCustomersPointsAndAGuestTheSignInButton() {
        // a guest reaches it from the side menu's loyalty row, as a signed-in customer does
        for (signedIn in listOf(false, true)) AppHarness(::sideMenuStore).use { h ->
            val a = h.sideMenu(signedIn)
            // The loyalty row is found in the side menu by its localized title.
            row(viewWithText(a.binding.sliderView, h.words.common.titles["loyalty_program"]!!)!!).performClick()
            var header: LoyaltyHeaderViewHolder? = null
            // Polls up to 8000 for the header holder at adapter position 0 to be bound with
            // loyalty data.
            assertTrue(h.settle(8000) {
                val list = fragments(a).filterIsInstance<LoyaltyProgramFragment>().firstOrNull()?.view?.let { find<RecyclerView>(it) }
                header = list?.findViewHolderForAdapterPosition(0) as? LoyaltyHeaderViewHolder
                header?.binding?.loyalty != null
            })
            val card = header!!.binding
            // Points are visible only when signed in, and the sign-in button only for a guest.
            assertEquals(listOf(signedIn, !signedIn), listOf(card.tvYourLoyaltyPoints, card.btnLogin).map { it.visibility == View.VISIBLE })
            // The seeded customer's 320 points appear in the points text.
            if (signedIn) assertTrue(card.tvYourLoyaltyPoints.text.toString(), card.tvYourLoyaltyPoints.text.contains("320"))
        }
    }

    @Test
    fun theActivityIsRebuiltWhileAPrizesExchangeDialogIsOpen() {
        AppHarness(::sideMenuStore).use { h ->
            val a = h.sideMenu(true)
            row(viewWithText(a.binding.sliderView, h.words.common.titles["loyalty_program"]!!)!!).performClick()
            var prizes: PrizeViewHolder? = null
            // Finds the prize holder among the list's children and waits until its own list has
            // rows.
            assertTrue(h.settle(8000) {
                val list = fragments(a).filterIsInstance<LoyaltyProgramFragment>().firstOrNull()?.view?.let { find<RecyclerView>(it) }
                prizes = list?.let { (0 until it.childCount).firstNotNullOfOrNull { i -> it.getChildViewHolder(it.getChildAt(i)) as? PrizeViewHolder } }
                (prizes?.binding?.recyclerView?.childCount ?: 0) > 0
            })
            // Tapping the first prize opens the exchange dialog.
            prizes!!.binding.recyclerView.getChildAt(0).performClick()
            assertTrue(h.settle { fragments(a).any { it is ExchangePointsDialog } })
            // the system rebuilds the activity (a rotation), and with it the fragments it held
            a.recreate()
            // Passes once a rebuilt activity exists, so restoring the open dialog must not stop
            // the rebuild.
            assertTrue(h.settle { AppHarness.rebuilt(a) != null })
        }
    }

    private fun settingsTab(h: AppHarness): Pair<MainActivity, SettingsFragment> {
        // Starts the app and selects the settings tab.
        val a = h.start() as MainActivity
        a.binding.bottomNavigation.selectedItemId = R.id.settings
        var f: SettingsFragment? = null
        h.settle(8000) {
            f = fragments(a).filterIsInstance<SettingsFragment>().firstOrNull()
            // Ready only when more than one about item exists and the rate-us view is in the list.
            f?.let { it.viewModel.adapter.aboutItems.size > 1 && find<RateUsView>(it.binding.itemsList) != null } == true
        }
        return a to f!!
    }

    /** The clickable row that holds [view]. */
    private fun row(view: View): View = if (view.hasOnClickListeners()) view else row(view.parent as View)

    /**
     * Shortens the harness call that gathers the activity's fragments.
     */
    private fun fragments(a: FragmentActivity) = AppHarness.fragments(a)

    /**
     * Finds the first view of type T under view, or null.
     */
    private inline fun <reified T : View> find(view: View): T? = AppHarness.find(view, T::class.java)
}
