/*
 * Checks the notifications tab against the seeded server: the list order, a tapped notification
 * being marked read on the server, where each kind of notification leads, the tab title, paging
 * and the empty state. Every test signs in, starts the main activity and calls openNotifications,
 * which selects the tab and waits until rows are both in the adapter and laid out. The tap helper
 * looks rows up by notification id rather than by position, so the expected screens stay tied to
 * the seeded records whatever order they arrive in.
 */
package com.elmerio.controller.fragments.main.notifications

import android.view.View
import app.databinding.NotificationsBinding
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.controller.fragments.sub.ordersList.OrdersListTest.Companion.tapAt
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.controller.fragments.sub.rating.RatingFragment
import com.elmerio.filahah.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppHarness

/** Job 26: the notifications tab lists the customer's notifications; a tap marks one read and opens what it is about. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @Test
    fun tappingACommentNotificationMarksItReadOnTheServerAndOpensTheProduct() {
        AppHarness().use { h ->
            h.signIn()
            val (a, screen) = openNotifications(h)
            // The five seeded notifications come newest first, so the ids run from 5 down to 1.
            assertEquals(listOf(5L, 4L, 3L, 2L, 1L), adapter(screen).items.map { it.id })
            val answered = h.words.pages.notifications["your_qus_answered"]
            assertTrue(answered, answered.isNotEmpty() && AppHarness.texts(binding(screen).recyclerView).contains(answered))
            tap(screen, 3)
            assertTrue(h.settle { (AppHarness.shown(a) as? ProductDetailsFragment)?.productId == 201L })
            // The read flag is checked in the server's store, not in the app, so the tap must have
            // reached the server.
            assertTrue(h.settle { h.server.store().find("notifications", 3).get("read").asInt == 1 })
        }
    }

    @Test
    fun anOrderNotificationOpensTheOrderARatingOneTheOrdersToRateAndAProductCampaignItsProduct() {
        AppHarness().use { h ->
            h.signIn()
            val (a, screen) = openNotifications(h)
            tap(screen, 1)
            assertTrue(h.settle { (AppHarness.shown(a) as? OrderDetailsFragment)?.orderId == 1L })
            a.onBackPressedDispatcher.onBackPressed()
            // Back returns to the same fragment instance, but its view is rebuilt; tap reads
            // screen's binding, so the next tap has to wait until that view exists again.
            h.settle { AppHarness.shown(a) is NotificationsFragment && screen.view != null }
            tap(screen, 4)
            assertTrue(h.settle { AppHarness.shown(a) is RatingFragment })
            a.onBackPressedDispatcher.onBackPressed()
            h.settle { AppHarness.shown(a) is NotificationsFragment && screen.view != null }
            tap(screen, 5)
            assertTrue(h.settle { (AppHarness.shown(a) as? ProductDetailsFragment)?.productId == 202L })
        }
    }

    @Test
    fun theScreensTitleIsItsTabsWord() {
        AppHarness().use { h ->
            h.signIn()
            val (a, _) = openNotifications(h)
            val word = a.binding.bottomNavigation.menu.findItem(R.id.notifications).title.toString()
            // A null menu title would turn into the text "null" through toString, so that case is
            // refused as well as a blank title.
            assertTrue(word, word.isNotBlank() && word != "null")
            assertEquals(word, a.binding.titleText.text.toString())
        }
    }

    @Test
    fun notificationsComePageByPage() {
        AppHarness { data ->
            data.getAsJsonObject("app_data").add("intro_images", JsonArray())
            val list = data.getAsJsonArray("notifications")
            // Twenty-five copies of the third seeded notification, with ids 100 to 124, bring the
            // total to 30.
            repeat(25) { i -> list.add(list[2].asJsonObject.deepCopy().apply { addProperty("id", 100 + i); addProperty("note", "Note $i") }) }
        }.use { h ->
            h.signIn()
            val (_, screen) = openNotifications(h)
            // The first page holds 20 of the 30, and scrolling far past the end loads the
            // remaining 10.
            assertEquals(20, adapter(screen).items.size)
            binding(screen).recyclerView.scrollBy(0, 1_000_000)
            assertTrue("${adapter(screen).items.size}", h.settle { adapter(screen).items.size == 30 })
        }
    }

    @Test
    fun aCustomerWithoutNotificationsSeesTheEmptyState() {
        AppHarness { it.getAsJsonObject("app_data").add("intro_images", JsonArray()); it.add("notifications", JsonArray()) }.use { h ->
            h.signIn()
            // With no notifications, openNotifications is given zero so its wait succeeds without
            // any rows.
            val (_, screen) = openNotifications(h, 0)
            assertTrue(h.settle { binding(screen).emptyState.visibility == View.VISIBLE })
            val empty = h.words.mobileApp.strings["notification_empty_state_message_auth_user"]
            assertTrue(empty, empty.isNotEmpty() && binding(screen).emptyState.textTitle == empty)
        }
    }

    /**
     * The row index comes from the adapter's items by id; an id that is not listed gives -1.
     */
    private fun tap(screen: NotificationsFragment, id: Long) = tapAt(binding(screen).recyclerView, adapter(screen).items.indexOfFirst { it.id == id })

    private fun adapter(screen: NotificationsFragment) = (screen.viewModel as NotificationsViewModel).adapter
    private fun binding(screen: NotificationsFragment) = screen.binding as NotificationsBinding

    private fun openNotifications(h: AppHarness, atLeast: Int = 1): Pair<MainActivity, NotificationsFragment> {
        val a = h.start() as MainActivity
        a.binding.bottomNavigation.selectedItemId = R.id.notifications
        // The wait passes once NotificationsFragment is shown with at least atLeast items and as
        // many laid-out child rows.
        h.settle { (AppHarness.shown(a) as? NotificationsFragment)?.let { adapter(it).items.size >= atLeast && binding(it).recyclerView.childCount >= atLeast } == true }
        return a to AppHarness.shown(a) as NotificationsFragment
    }
}
