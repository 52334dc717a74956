/*
 * Checks the orders screen reached from the settings tab, using AppHarness to seed the server
 * data, sign in and wait for asynchronous work through settle. openOrders walks the same taps a
 * customer makes and returns the resulting fragment, whose view model holds one adapter for all
 * orders and one for pending orders. The first test adds 25 copies to the seeded orders so that
 * paging has a second page to fetch. The second empties the orders to reach the empty state.
 * tapRow, tapAt and rowAt are shared row helpers that find a list row by its text or its position.
 */
package com.elmerio.controller.fragments.sub.ordersList

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.fragments.main.settings.SettingsFragment
import com.elmerio.filahah.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppHarness

/** Job 23: the orders screen, opened from the settings tab, lists the customer's orders under "all" and "pending", page by page. */
@RunWith(RobolectricTestRunner::class)
class OrdersListTest {
    @Test
    fun ordersScreenListsAllOrdersPageByPageAndThePendingTabOnlyPendingOnes() {
        // The lambda edits the seed data before the app starts. An empty intro_images array keeps
        // an intro screen from covering the tabs.
        AppHarness { data ->
            data.getAsJsonObject("app_data").add("intro_images", JsonArray())
            val orders = data.getAsJsonArray("orders")
            val first = orders[0].asJsonObject
            // deepCopy keeps the new ids off the first order. The seed's own orders plus these 25
            // make 28, which the second-page check at 34 expects.
            repeat(25) { i -> orders.add(first.deepCopy().apply { addProperty("id", 10 + i); addProperty("reference_id", 200000 + i) }) }
        }.use { h ->
            h.signIn()
            val screen = openOrders(h)
            val all = screen.viewModel.ordersAdapter
            // The first page holds 20 orders, so 8 of the 28 remain for the next page.
            assertTrue("first page", h.settle { all.orders.size == 20 })
            // A very large scroll reaches the end of the list, and that is what triggers the next
            // page.
            screen.binding.recyclerView.scrollBy(0, 1_000_000)
            assertTrue("second page: ${all.orders.size}", h.settle { all.orders.size == 28 })
            val pending = h.words.common.titles["pending_orders"]
            assertTrue(pending, pending.isNotEmpty() && AppHarness.texts(screen.binding.tabView).contains(pending))
            // Tab index 1 is the pending tab whose label was checked just above.
            screen.binding.tabView.argTabItemClick?.invoke(1)
            assertTrue(h.settle { screen.viewModel.pendingAdapter.orders.isNotEmpty() })
            // None of the copies, whose references start at 200000, are pending, so only the one
            // seeded order shows on this tab.
            assertEquals(listOf(102871L), screen.viewModel.pendingAdapter.orders.map { it.referenceId })
            // The row shows the reference with a leading '#'.
            assertTrue(AppHarness.texts(screen.requireView()).toString(), h.settle { AppHarness.texts(screen.requireView()).contains("#102871") })
        }
    }

    @Test
    fun aCustomerWithoutOrdersSeesTheEmptyState() {
        AppHarness { it.getAsJsonObject("app_data").add("intro_images", JsonArray()); it.add("orders", JsonArray()) }.use { h ->
            h.signIn()
            val screen = openOrders(h)
            assertTrue(h.settle { screen.binding.emptyView.visibility == View.VISIBLE })
            // This is checked after settle so that it applies to the loaded, empty result rather
            // than to the screen before its first response.
            assertEquals(0, screen.viewModel.ordersAdapter.itemCount)
            val placeholder = h.words.pages.orders["placeholder"]
            assertTrue(placeholder, placeholder.isNotEmpty() && AppHarness.texts(screen.binding.emptyView).contains(placeholder))
        }
    }

    companion object {
        /** Starts the app and taps "orders" in the settings tab, as a signed-in customer does. */
        fun openOrders(h: AppHarness): OrdersListFragment {
            val a = h.start() as MainActivity
            a.binding.bottomNavigation.selectedItemId = R.id.settings
            h.settle { AppHarness.shown(a) is SettingsFragment }
            (AppHarness.shown(a) as SettingsFragment).viewModel.adapter.onStringClick?.invoke("orders")
            h.settle { AppHarness.shown(a) is OrdersListFragment }
            return AppHarness.shown(a) as OrdersListFragment
        }

        /** Taps the row of [list] that shows [text] among its texts. */
        fun tapRow(list: RecyclerView, text: String) {
            // This takes the first laid-out child with a text containing the given text. Rows
            // scrolled off screen are not children and cannot match. The error message lists every
            // row's texts.
            val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> AppHarness.texts(row).any { text in it } }
                ?: throw AssertionError("no row shows $text: " + (0 until list.childCount).map { AppHarness.texts(list.getChildAt(it)) })
            row.performClick()
        }

        /** Scrolls [list] to the row at [position] and taps it. */
        fun tapAt(list: RecyclerView, position: Int) = rowAt(list, position).itemView.performClick()

        /** Scrolls [list] to the row at [position], lays it out and returns the row's holder. */
        fun rowAt(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
            // scrollToPosition only asks for the scroll. The measure and layout below apply it, so
            // the holder exists once they have run.
            list.scrollToPosition(position)
            // A list in a sheet or a hidden scene may not be laid out yet: it is then given a phone screen's size.
            val width = list.width.takeIf { it > 0 } ?: 1080
            val height = list.height.takeIf { it > 0 } ?: 1920
            list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.left + width, list.top + height)
            return list.findViewHolderForAdapterPosition(position) ?: throw AssertionError("no row at $position")
        }
    }
}
