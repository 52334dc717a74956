/*
 * End-to-end Robolectric tests of the menu theme, run through AppHarness with menuStore's seed
 * changes. branchesScreen starts the app and follows it to the branches screen. menuScreen then
 * picks the open branch and opens MainRestaurantActivity, and productSheet and openDrawer drive
 * the menu's product sheet and side drawer. Each test checks both the screens and the harness
 * server's store, polling with h.settle until asynchronous work lands.
 */
package com.elmerio.controller.activities

import app.preferences.CartStorage
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.elmerio.controller.fragments.restaurant.menu.RestaurantProductDetailsSheetFragment
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import android.widget.ImageButton
import app.databinding.DialogActionBinding
import app.databinding.MainActivityBinding3
import app.product.cells.ProductInfoCell
import app.preferences.LanguageStorage
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.dialogs.MainDialog
import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.AppHarness

/** Jobs 41–44: the menu theme (app_data.theme_type = menu) from the splash on. */
@RunWith(RobolectricTestRunner::class)
class MenuThemeTest {
    @Test
    fun job41_firstStartListsBranchesAndAddressesAndAnOpenBranchIsAssignedToTheCartAndOpensTheMenu() {
        AppHarness(::menuStore).use { h ->
            h.signIn()
            val (screen, fragment) = branchesScreen(h)
            val rows = fragment.binding.itemsView
            // Both branches list by name before any toggle, and the message shows the rows' texts
            // on failure.
            assertTrue(AppHarness.texts(rows).toString(), AppHarness.texts(rows).containsAll(listOf("فرع العليا", "فرع الملقا")))
            // The first toggle lists the saved addresses, and the second one returns to branches.
            fragment.binding.firstDeliveryView.performClick()
            assertTrue(h.settle { AppHarness.texts(rows).contains("Home") })
            fragment.binding.secondDeliveryView.performClick()
            h.settle { AppHarness.texts(rows).contains("فرع العليا") }
            // Row 0 is the branch that menuStore keeps open all day.
            rows.getChildAt(0).performClick()
            // The title view confirms the choice, which assigns the branch and starts the menu
            // activity.
            fragment.binding.titleView.performClick()
            assertTrue(h.settle { shadowOf(screen).nextStartedActivity?.component?.className == MainRestaurantActivity::class.java.name })
            val cart = h.server.store().find("carts", CartStorage.getInstance().getCart(screen)!!.cartId)
            // The server cart's shipping records the branch choice as type branch with the first
            // branch's id, 1.
            assertEquals("branch", cart.getAsJsonObject("shipping").get("type").asString)
            assertEquals(1L, cart.getAsJsonObject("shipping").get("branch_id").asLong)
        }
    }

    /** Picks the open branch on the branches screen and opens the menu screen it starts. */
    private fun menuScreen(h: AppHarness): MainRestaurantActivity {
        val (screen, fragment) = branchesScreen(h)
        fragment.binding.itemsView.getChildAt(0).performClick()
        fragment.binding.titleView.performClick()
        // Polls until the branches screen starts its next activity, and keeps that intent in next.
        assertTrue(h.settle { shadowOf(screen).nextStartedActivity?.also { next = it } != null })
        // open builds the activity from that intent. The cast fails if the branch choice led
        // anywhere other than the menu.
        return h.open(next!!) as MainRestaurantActivity
    }
    /**
     * Shared between menuScreen's polling lambda and its return. JUnit creates a fresh test
     * instance for each test, so the value never carries over between tests.
     */
    private var next: android.content.Intent? = null

    /** Selects the menu's second category tab and taps the product [name]; returns its sheet once its view is made. */
    private fun productSheet(h: AppHarness, main: MainRestaurantActivity, name: String): RestaurantProductDetailsSheetFragment {
        // getTabAt(1) is the second tab, and !! throws if the menu has fewer than two categories.
        // single fails unless exactly one MenuFragment is attached.
        AppHarness.fragments(main).filterIsInstance<MenuFragment>().single().binding.tabLayout.getTabAt(1)!!.select()
        // The product's cell appears only after the tab's list loads, so the click waits for its
        // text.
        assertTrue(h.settle { AppHarness.viewWithText(main.window.decorView, name) != null })
        start.clickText(main.window.decorView, name)
        var sheet: RestaurantProductDetailsSheetFragment? = null
        // Done only when the sheet fragment exists and its view has been created, because callers
        // read sheet.binding right away.
        assertTrue(h.settle { AppHarness.fragments(main).filterIsInstance<RestaurantProductDetailsSheetFragment>().firstOrNull()?.also { sheet = it }?.view != null })
        return sheet!!
    }

    @Test
    fun job43_theMenuShowsCategoryTabsWithProductsAndTheProductSheetAddsToTheCart() {
        AppHarness(::menuStore).use { h ->
            h.signIn()
            val main = menuScreen(h)
            val menu = AppHarness.fragments(main).filterIsInstance<MenuFragment>().single()
            // All three category names must show as tabs.
            assertTrue(AppHarness.texts(main).toString(), h.settle { AppHarness.texts(main).containsAll(listOf("خضار", "فواكه", "مشروبات")) })
            val sheet = productSheet(h, main, "سبانخ طازجة")
            // The sheet counts as showing pictures once the image list in its ProductInfoCell has
            // a child. A missing cell counts as zero.
            assertTrue("the sheet shows the product's pictures", h.settle { (AppHarness.find<ProductInfoCell>(sheet.requireView())?.binding?.imagesRecyclerView?.childCount ?: 0) > 0 })
            sheet.binding.headerView.addToCartButton.performClick()
            val cart = h.server.store().find("carts", CartStorage.getInstance().getCart(main)!!.cartId)
            assertTrue(h.settle { cart.getAsJsonArray("items").size() == 1 })
            // The single item sent is product 101.
            assertEquals(101L, cart.getAsJsonArray("items")[0].asJsonObject.get("product").asLong)
            // The total bar is polled until it shows the price with its currency.
            assertTrue(h.settle { menu.binding.restaurantTotal.actionView.text == "8.50 SAR" })
            // The item-count line is the products_count header word filled in with the count 1.
            assertEquals(h.words.blocks.header["products_count"]!!.format(1), menu.binding.restaurantTotal.titleView.text.toString())
            // The total bar's first container opens the payment sheet.
            menu.binding.restaurantTotal.firstContainer.performClick()
            assertTrue(h.settle { AppHarness.fragments(main).any { it is com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment } })
        }
    }

    @Test
    fun aClosedBranchShowsItsToastAndAssignsNothing() {
        AppHarness(::menuStore).use { h ->
            val (screen, fragment) = branchesScreen(h)
            // Row 1 is the branch that menuStore marks active with empty working hours, and
            // picking it shows the closed toast.
            fragment.binding.itemsView.getChildAt(1).performClick()
            fragment.binding.titleView.performClick()
            assertTrue(h.settle { ShadowToast.getTextOfLatestToast() == h.words.pages.checkout["the_branch_is_closed"] })
            // Nothing was sent, so the server cart still has no shipping object.
            assertNull(h.server.store().find("carts", CartStorage.getInstance().getCart(screen)!!.cartId).get("shipping"))
        }
    }

    @Test
    fun aProductWithOptionsAddedThroughItsSheetSendsTheChosenOptionToTheServerCart() {
        AppHarness(::menuStore).use { h ->
            val main = menuScreen(h)
            val menu = AppHarness.fragments(main).filterIsInstance<MenuFragment>().single()
            val sheet = productSheet(h, main, "تمر سكري")
            // The sheet is a dialog in its own window, so its option texts are searched from the
            // dialog's decor view, not the activity's.
            val root = sheet.dialog!!.window!!.decorView
            // The option's label includes its price, so the choice is found by that exact text.
            assertTrue(h.settle { AppHarness.viewWithText(root, "٣ كيلو (70.00 SAR)") != null })
            start.clickText(root, "٣ كيلو (70.00 SAR)")
            sheet.binding.headerView.addToCartButton.performClick()
            val cart = h.server.store().find("carts", CartStorage.getInstance().getCart(main)!!.cartId)
            assertTrue(h.settle { cart.getAsJsonArray("items").size() == 1 })
            val item = cart.getAsJsonArray("items")[0].asJsonObject
            assertEquals(201L, item.get("product").asLong)
            // Among the item's options, the one with id 1 must carry value 12.
            assertEquals(12L, item.getAsJsonArray("options").map { it.asJsonObject }.single { it.get("id").asLong == 1L }.get("value").asLong)
            // The total must include the chosen option, and the message shows the actual total on
            // failure.
            assertTrue(menu.binding.restaurantTotal.actionView.text.toString(), h.settle { menu.binding.restaurantTotal.actionView.text == "109.00 SAR" })
        }
    }

    @Test
    fun aProductThatHidesItsQuantityOpensItsSheetWithoutTheStepper() {
        // Builds the store with menuStore and then flags product 101 with hide_quantity. single
        // throws unless exactly one product has that id.
        AppHarness { menuStore(it); it.getAsJsonArray("products").map { p -> p.asJsonObject }.single { p -> p.get("id").asLong == 101L }.addProperty("hide_quantity", true) }.use { h ->
            val sheet = productSheet(h, menuScreen(h), "سبانخ طازجة")
            // GONE means the stepper is removed from the layout, not just made invisible.
            assertEquals(android.view.View.GONE, sheet.binding.headerView.quantityLayout.visibility)
        }
    }

    @Test
    fun theSheetsPlusAndMinusStepTheQuantityThatAddToCartSends() {
        AppHarness(::menuStore).use { h ->
            val main = menuScreen(h)
            val header = productSheet(h, main, "سبانخ طازجة").binding.headerView
            assertEquals("1", header.quantityText.text.toString())
            header.plusButton.performClick()
            header.plusButton.performClick()
            header.minusButton.performClick()
            // Three presses starting from 1 give 1 + 1 + 1 − 1 = 2.
            assertEquals("2", header.quantityText.text.toString())
            header.addToCartButton.performClick()
            val cart = h.server.store().find("carts", CartStorage.getInstance().getCart(main)!!.cartId)
            assertTrue(h.settle { cart.getAsJsonArray("items").size() == 1 })
            // The server receives the stepped quantity, 2, not the starting 1.
            assertEquals(2, cart.getAsJsonArray("items")[0].asJsonObject.get("quantity").asInt)
        }
    }

    @Test
    fun theBranchChipOpensTheBranchesScreen() {
        AppHarness(::menuStore).use { h ->
            val main = menuScreen(h)
            // secondTitle is the menu's branch chip.
            AppHarness.fragments(main).filterIsInstance<MenuFragment>().single().binding.secondTitle.performClick()
            val next = shadowOf(main).nextStartedActivity
            assertEquals(BranchesActivity::class.java.name, next?.component?.className)
            // getBooleanExtra defaults to false, so this check passes whether the extra is false
            // or missing. The first-start path sets it to true.
            assertFalse(next.getBooleanExtra("is_first_time", false))
            // The screen opened from the chip lists both branches again.
            val rows = AppHarness.fragments(h.open(next) as BranchesActivity).filterIsInstance<RestaurantBranchesFragment>().single().binding.itemsView
            assertTrue(h.settle { AppHarness.texts(rows).containsAll(listOf("فرع العليا", "فرع الملقا")) })
        }
    }

    /** Taps the menu's toolbar button as a user opens the side drawer; Robolectric draws no frames, so the drawer's slide is stepped here. */
    private fun openDrawer(h: AppHarness, main: MainRestaurantActivity): MainActivityBinding3 {
        // The cast fails unless the menu activity's binding is MainActivityBinding3.
        val b = main.binding as MainActivityBinding3
        // The toolbar's first ImageButton is taken as its navigation button.
        AppHarness.find<ImageButton>(b.toolbarBinding.toolbar)!!.performClick()
        // Each poll calls computeScroll once, moving the drawer's slide on until isDrawerOpen
        // reports it open.
        assertTrue(h.settleInTime { b.drawerLayout.computeScroll(); b.drawerLayout.isDrawerOpen(b.navigationView) })
        return b
    }

    @Test
    fun job44_theDrawerShowsThePagesOrdersSignOutAndPickersAndItsRowsOpenTheirScreens() {
        AppHarness(::menuStore).use { h ->
            h.signIn()
            val main = menuScreen(h)
            val b = openDrawer(h, main)
            // A signed-in drawer lists sign-out, home, the two content pages, orders, and the
            // currency and language pickers with their current values. The message prints the
            // drawer's texts on failure.
            assertTrue(AppHarness.texts(b.navigationView).toString(), AppHarness.texts(b.navigationView).containsAll(
                listOf(h.words.blocks.header["logout"], h.words.common.titles["home"], "الشحن والتوصيل", "سياسة الاسترجاع", h.words.common.titles["orders"], h.words.common.titles["currency"], "ريال سعودي",
                    h.words.common.titles["language"], "العربية")))
            // For a signed-in user the login row signs out, which first asks for confirmation in a
            // MainDialog tagged LogoutDialog. The cancel tap that follows dismisses it.
            b.loginBinding.titleView.performClick()
            assertTrue(h.settle { main.supportFragmentManager.findFragmentByTag("LogoutDialog") is MainDialog })
            ((main.supportFragmentManager.findFragmentByTag("LogoutDialog") as MainDialog).binding as DialogActionBinding).btnCancel.performClick()
            // clickText taps the view that shows the page's title.
            start.clickText(b.menuSliderView, "سياسة الاسترجاع")
            assertTrue(h.settle { AppHarness.shown(main) is PageInfoFragment })
            val page = AppHarness.shown(main) as PageInfoFragment
            // The check reads the data last passed to loadDataWithBaseURL through the WebView's
            // shadow.
            assertTrue(h.settle { shadowOf(page.binding.webView).lastLoadDataWithBaseURL?.data?.contains("الاسترجاع خلال ٣ أيام") == true })
            // On a page, the same toolbar button leads back to the menu.
            AppHarness.find<ImageButton>(b.toolbarBinding.toolbar)!!.performClick()
            assertTrue(h.settle { AppHarness.shown(main) is MenuFragment })
            start.clickText(openDrawer(h, main).menuSliderView, h.words.common.titles["orders"]!!)
            // Waits until the orders list's adapter holds three orders.
            assertTrue(h.settle { (AppHarness.shown(main) as? OrdersListFragment)?.viewModel?.ordersAdapter?.itemCount == 3 })
        }
    }

    @Test
    fun aGuestsDrawerHasNoOrdersRowAndItsSignInOpensTheSignInScreen() {
        AppHarness(::menuStore).use { h ->
            val main = menuScreen(h)
            val b = openDrawer(h, main)
            // A guest sees the welcome line and a sign-in entry instead of sign-out.
            assertTrue(AppHarness.texts(b.navigationView).containsAll(listOf(h.words.mobileApp.strings["welcome_visitor"], h.words.blocks.header["login"], "الشحن والتوصيل")))
            assertFalse(h.words.common.titles["orders"] in AppHarness.texts(b.navigationView))
            b.loginBinding.titleView.performClick()
            // Sign-in is started for a result, so it is read from nextStartedActivityForResult.
            assertEquals(AuthenticationActivity::class.java.name, shadowOf(main).nextStartedActivityForResult?.intent?.component?.className)
        }
    }

    @Test
    fun pickingAnotherCurrencyInTheDrawerKeepsItAndRestartsAtTheSplash() {
        AppHarness(::menuStore).use { h ->
            val main = menuScreen(h)
            // Calls the currency picker's listener directly with position 1, passing no parent or
            // view.
            openDrawer(h, main).currencyView.onItemSelected(null, null, 1, 0)
            // Position 1 is USD, which is kept under current_currency in the default shared
            // preferences.
            assertEquals("USD", android.preference.PreferenceManager.getDefaultSharedPreferences(main).getString("current_currency", null))
            assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
            // The menu finishes itself after starting the splash.
            assertTrue(main.isFinishing)
        }
    }

    @Test
    fun pickingAnotherLanguageInTheDrawerFetchesItsWordsTellsTheServerAndRestartsAtTheSplash() {
        AppHarness(::menuStore).use { h ->
            h.signIn()
            val main = menuScreen(h)
            // Position 1 of the language picker is English.
            openDrawer(h, main).languageView.onItemSelected(null, null, 1, 0)
            assertTrue(h.settle { shadowOf(main).nextStartedActivity?.component?.className == SplashActivity::class.java.name })
            assertEquals("en", LanguageStorage.instance.getSupportedLanguage(main).isoCode)
            // The signed-in account 1 is switched to en on the server as well.
            assertTrue(h.settle { h.server.store().find("accounts", 1)["language"]?.asString == "en" })
        }
    }
}

/** A menu-theme store whose Olaya branch is open all day and whose Malqa branch is active without hours (closed). */
internal fun menuStore(data: JsonObject) {
    data.getAsJsonObject("app_data").apply { add("intro_images", JsonArray()); addProperty("theme_type", "menu") }
    val branches = data.getAsJsonArray("branches")
    // Branch 0 gets one 00:00–24:00 interval on each of the seven days, so it counts as open
    // whenever the test runs.
    branches[0].asJsonObject.add("working_hours", JsonObject().apply {
        listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")
            .forEach { add(it, JsonParser.parseString("""[{"from": "00:00", "to": "24:00"}]""")) }
    })
    // Branch 1 is active but has no working hours, and the closed-branch test relies on that.
    branches[1].asJsonObject.apply { addProperty("status", "active"); add("working_hours", JsonObject()) }
}

/** Starts the app; the menu sends a start without a chosen branch to the branches screen, whose branch rows are returned once shown. */
internal fun branchesScreen(h: AppHarness): Pair<BranchesActivity, RestaurantBranchesFragment> {
    val main = h.start()
    // Without a chosen branch, the first start must open another screen. The error lists the
    // menu's texts to show what appeared instead.
    val next = shadowOf(main).nextStartedActivity ?: throw AssertionError("the menu opened no screen: ${AppHarness.texts(main)}")
    // A first start marks the branches screen with is_first_time set to true.
    assertTrue(next.getBooleanExtra("is_first_time", false))
    val screen = h.open(next) as BranchesActivity
    val fragment = AppHarness.fragments(screen).filterIsInstance<RestaurantBranchesFragment>().single()
    // Waits for both branch rows and for a locally stored cart, because callers read
    // getCart(screen)!! right afterwards.
    assertTrue(AppHarness.texts(screen).toString(), h.settle { fragment.binding.itemsView.childCount == 2 && CartStorage.getInstance().getCart(screen) != null })
    return screen to fragment
}
