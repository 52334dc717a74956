package com.elmerio.controller.fragments.sub.ratingDetails

import android.view.View
import app.ratingdetails.RatingDetailsAdapter
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment
import com.elmerio.controller.fragments.sub.ordersList.OrdersListTest.Companion.rowAt
import com.elmerio.controller.fragments.sub.ordersList.OrdersListTest.Companion.tapAt
import com.elmerio.controller.fragments.sub.rating.RatingFragment
import com.elmerio.filahah.R
import com.elmerio.view.stepperRating.StepperView.RatingStep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import start.AppHarness

/** Job 25: rating an order goes store, shipping, then its products; each step reaches the server; a rated order asks no more. */
@RunWith(RobolectricTestRunner::class)
class RatingDetailsTest {
    @Test
    fun ratingAnOrderGoesStoreShippingProductsAndARatedOrderAsksNoMore() {
        AppHarness().use { h ->
            h.signIn()
            val (a, screen) = openRating(h)
            val b = screen.binding
            assertEquals(RatingStep.RateStore, b.stepperView.currentStep)
            b.secondSection.commentInput.setText("Quick and kind")
            b.secondSection.ratingBar.rating = 5f
            b.actionButton.performClick()
            assertTrue(h.settle { b.stepperView.currentStep == RatingStep.RateShipping })
            b.firstSection.commentInput.setText("On time")
            b.firstSection.ratingBar.rating = 4f
            b.actionButton.performClick()
            assertTrue(h.settle { b.stepperView.currentStep == RatingStep.RateProduct })
            for (i in 0 until 2) {
                val row = rowAt(b.recyclerView, i) as RatingDetailsAdapter.RatingViewHolder
                row.binding.commentInput.setText("Fresh $i")
                row.binding.ratingBar.rating = 3f + i
            }
            b.actionButton.performClick()
            assertTrue(h.settle { b.stepperView.currentStep == RatingStep.CompletedRating })
            val feedback = h.server.store().find("orders", 1).getAsJsonObject("feedback")
            assertEquals("Quick and kind", feedback.getAsJsonObject("store")["content"].asString)
            assertEquals(5, feedback.getAsJsonObject("store")["rating"].asInt)
            assertEquals(4, feedback.getAsJsonObject("shipping")["rating"].asInt)
            assertEquals("Fresh 0", feedback.getAsJsonObject("products").getAsJsonObject("201")["content"].asString)
            assertTrue(feedback["done"].asBoolean)

            a.onBackPressedDispatcher.onBackPressed()
            h.settle { (AppHarness.shown(a) as? RatingFragment)?.viewModel?.adapter?.itemCount == 1 }
            tapAt((AppHarness.shown(a) as RatingFragment).binding.recyclerView, 0)
            assertTrue(h.settle { (AppHarness.shown(a) as? RatingDetailsFragment)?.let { it != screen && it.binding.stepperView.currentStep == RatingStep.CompletedRating } == true })
            assertEquals(View.INVISIBLE, (AppHarness.shown(a) as RatingDetailsFragment).binding.actionButton.visibility)
        }
    }

    /** From the notifications tab: the rating notification opens the orders to rate, and a tap opens the order's rating. */
    private fun openRating(h: AppHarness): Pair<MainActivity, RatingDetailsFragment> {
        val a = h.start() as MainActivity
        a.binding.bottomNavigation.selectedItemId = R.id.notifications
        h.settle { (AppHarness.shown(a) as? NotificationsFragment)?.binding?.let { (it as app.databinding.NotificationsBinding).recyclerView.childCount > 0 } == true }
        val notifications = AppHarness.shown(a) as NotificationsFragment
        tapAt((notifications.binding as app.databinding.NotificationsBinding).recyclerView,
            (notifications.viewModel as com.elmerio.controller.fragments.main.notifications.NotificationsViewModel).adapter.items.indexOfFirst { it.id == 4L })
        h.settle { (AppHarness.shown(a) as? RatingFragment)?.viewModel?.adapter?.itemCount == 1 }
        tapAt((AppHarness.shown(a) as RatingFragment).binding.recyclerView, 0)
        assertTrue(h.settle { (AppHarness.shown(a) as? RatingDetailsFragment)?.binding?.rating != null })
        return a to AppHarness.shown(a) as RatingDetailsFragment
    }
}
