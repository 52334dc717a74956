/*
 * Exercises an order's details screen, reached from the orders list by reference: the shown totals
 * and status, the option actions by code, reorder, cancel with its confirmation and finishing
 * payment. openOrder taps the matching row and waits until the details have loaded their actions.
 * The options sheet is opened through discountTextView, and tapAction finds an action's row by
 * sorting the actions by code, the order the sheet lists them in. shownDialog waits for a fragment
 * of the wanted type to get a view in the details' parent manager, and the results are then
 * checked in the fake server's store.
 */
package com.elmerio.controller.fragments.sub.orderDetails

import androidx.fragment.app.Fragment
import app.preferences.CartStorage
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.dialogs.MainDialog
import com.elmerio.controller.fragments.sub.orderDetails.orderOptions.OrderOptionsBottomSheetFragment
import com.elmerio.controller.fragments.sub.ordersList.OrdersListTest.Companion.openOrders
import com.elmerio.controller.fragments.sub.ordersList.OrdersListTest.Companion.tapAt
import com.elmerio.filahah.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import start.AppHarness

/** Job 24: an order's details (items, totals, status, options); reorder, cancel and finishing a payment. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest {
    @Test
    fun anOrderShowsItsItemsTotalsAndStatusAndReorderFillsANewCartAndOpensTheCart() {
        AppHarness().use { h ->
            h.signIn()
            val (a, details) = openOrder(h, "#101234")
            val texts = AppHarness.texts(details.requireView())
            // its number, status ("delivered" in the store's first language), first item's price before tax, sub-total and total
            assertTrue(texts.toString(), texts.containsAll(listOf("#101234", "تم التوصيل", "${h.words.pages.products["price"]}\n33.91 SAR", "86.50 SAR", "101.50 SAR")))
            assertEquals(2, details.viewModel.adapter.itemCount)
            // The actions are read as the server gives them, unsorted; for this order that is
            // codes 2, 3 and 5.
            assertEquals(listOf(2, 3, 5), details.viewModel.actions.map { it.action })
            details.binding.discountTextView.performClick()
            tapAction(shownDialog(h, details), details, 2)
            assertTrue(h.settle { a.binding.bottomNavigation.selectedItemId == R.id.cart_nav })
            val cart = h.server.store().find("carts", CartStorage.getInstance().getCart(a)!!.cartId!!)
            // Reorder copies the order's items into a new cart: product 201 twice and product 101
            // once.
            assertEquals(mapOf(201L to 2, 101L to 1), cart.getAsJsonArray("items").associate { it.asJsonObject["product"].asLong to it.asJsonObject["quantity"].asInt })
        }
    }

    @Test
    fun cancelAsksFirstThenCancelsOnTheServerAndASecondCancelIsRefusedWithTheServersMessage() {
        AppHarness().use { h ->
            h.signIn()
            val (_, details) = openOrder(h, "#102871")
            assertEquals(listOf(2, 1, 5), details.viewModel.actions.map { it.action })
            // The first pass cancels the pending order, while the second starts from "canceled",
            // and the server refuses it with its own message, leaving the status as it was.
            repeat(2) { time ->
                details.binding.discountTextView.performClick()
                val sheet = shownDialog<OrderOptionsBottomSheetFragment>(h, details)
                tapAction(sheet, details, 1)
                val confirm = shownDialog<MainDialog>(h, details)
                // The status is still unchanged while the confirmation dialog shows; only its OK
                // button sends the cancel.
                assertEquals(if (time == 0) "pending" else "canceled", h.server.store().find("orders", 2).get("status").asString)
                confirm.binding.btnOk.performClick()
                val expected = if (time == 0) "Order #102871 was canceled" else "This order can no longer be canceled"
                assertTrue(ShadowToast.getTextOfLatestToast(), h.settle { ShadowToast.getTextOfLatestToast() == expected })
                assertEquals("canceled", h.server.store().find("orders", 2).get("status").asString)
            }
        }
    }

    @Test
    fun finishingAnUnpaidOrdersPaymentOpensItsCheckoutPage() {
        AppHarness().use { h ->
            h.signIn()
            val (a, details) = openOrder(h, "#103552")
            details.binding.discountTextView.performClick()
            val sheet = shownDialog<OrderOptionsBottomSheetFragment>(h, details)
            tapAction(sheet, details, 4)
            assertTrue(h.settle { a.supportFragmentManager.findFragmentByTag("PaymentBottomSheetFragment") != null })
            val url = a.supportFragmentManager.findFragmentByTag("PaymentBottomSheetFragment")!!.requireArguments().getString("payment_url")
            // The payment sheet's URL has to end with order 3's pay path and the key the server
            // stored for that order.
            assertTrue(url, url!!.endsWith("/pay/3?key=" + h.server.store().find("orders", 3).get("key").asString))
        }
    }

    private fun openOrder(h: AppHarness, reference: String): Pair<MainActivity, OrderDetailsFragment> {
        val list = openOrders(h)
        h.settle { list.viewModel.ordersAdapter.orders.isNotEmpty() }
        // The orders list shows references without the "#", which is added here to match the given
        // reference.
        tapAt(list.binding.recyclerView, list.viewModel.ordersAdapter.orders.indexOfFirst { "#${it.referenceId}" == reference })
        val a = list.requireActivity() as MainActivity
        assertTrue(h.settle { (AppHarness.shown(a) as? OrderDetailsFragment)?.viewModel?.actions?.isNotEmpty() == true })
        return a to AppHarness.shown(a) as OrderDetailsFragment
    }

    /** Taps the options sheet's row of the action of code [action] (the sheet lists them by code). */
    private fun tapAction(sheet: OrderOptionsBottomSheetFragment, details: OrderDetailsFragment, action: Int) =
        tapAt(sheet.binding.recyclerView, details.viewModel.actions.sortedBy { it.action }.indexOfFirst { it.action == action })

    private inline fun <reified T : Fragment> shownDialog(h: AppHarness, from: Fragment): T {
        h.settle { from.parentFragmentManager.fragments.any { it is T && it.view != null } }
        // The last fragment of the type is taken, the one added most recently, in case an earlier
        // one is still attached.
        return from.parentFragmentManager.fragments.filterIsInstance<T>().last()
    }

}
