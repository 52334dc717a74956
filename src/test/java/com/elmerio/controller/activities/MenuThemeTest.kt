package com.elmerio.controller.activities

import app.preferences.CartStorage
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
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
    /** A menu-theme store whose Olaya branch is open all day and whose Malqa branch is active without hours (closed). */
    private fun menuStore(data: JsonObject) {
        data.getAsJsonObject("app_data").apply { add("intro_images", JsonArray()); addProperty("theme_type", "menu") }
        val branches = data.getAsJsonArray("branches")
        branches[0].asJsonObject.add("working_hours", JsonObject().apply {
            listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")
                .forEach { add(it, JsonParser.parseString("""[{"from": "00:00", "to": "24:00"}]""")) }
        })
        branches[1].asJsonObject.apply { addProperty("status", "active"); add("working_hours", JsonObject()) }
    }

    /** Starts the app; the menu sends a start without a chosen branch to the branches screen, whose branch rows are returned once shown. */
    private fun branchesScreen(h: AppHarness): Pair<BranchesActivity, RestaurantBranchesFragment> {
        val main = h.start()
        val next = shadowOf(main).nextStartedActivity ?: throw AssertionError("the menu opened no screen: ${AppHarness.texts(main)}")
        assertTrue(next.getBooleanExtra("is_first_time", false))
        val screen = h.open(next) as BranchesActivity
        val fragment = AppHarness.fragments(screen).filterIsInstance<RestaurantBranchesFragment>().single()
        assertTrue(AppHarness.texts(screen).toString(), h.settle { fragment.binding.itemsView.childCount == 2 && CartStorage.getInstance().getCart(screen) != null })
        return screen to fragment
    }

    @Test
    fun job41_firstStartListsBranchesAndAddressesAndAnOpenBranchIsAssignedToTheCartAndOpensTheMenu() {
        AppHarness(::menuStore).use { h ->
            h.signIn()
            val (screen, fragment) = branchesScreen(h)
            val rows = fragment.binding.itemsView
            assertTrue(AppHarness.texts(rows).toString(), AppHarness.texts(rows).containsAll(listOf("فرع العليا", "فرع الملقا")))
            fragment.binding.firstDeliveryView.performClick()
            assertTrue(h.settle { AppHarness.texts(rows).contains("Home") })
            fragment.binding.secondDeliveryView.performClick()
            h.settle { AppHarness.texts(rows).contains("فرع العليا") }
            rows.getChildAt(0).performClick()
            fragment.binding.titleView.performClick()
            assertTrue(h.settle { shadowOf(screen).nextStartedActivity?.component?.className == MainRestaurantActivity::class.java.name })
            val cart = h.server.store().find("carts", CartStorage.getInstance().getCart(screen)!!.cartId)
            assertEquals("branch", cart.getAsJsonObject("shipping").get("type").asString)
            assertEquals(1L, cart.getAsJsonObject("shipping").get("branch_id").asLong)
        }
    }

    @Test
    fun aClosedBranchShowsItsToastAndAssignsNothing() {
        AppHarness(::menuStore).use { h ->
            val (screen, fragment) = branchesScreen(h)
            fragment.binding.itemsView.getChildAt(1).performClick()
            fragment.binding.titleView.performClick()
            assertTrue(h.settle { ShadowToast.getTextOfLatestToast() == "The branch is closed now" })
            assertNull(h.server.store().find("carts", CartStorage.getInstance().getCart(screen)!!.cartId).get("shipping"))
        }
    }
}
