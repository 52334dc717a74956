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

/** Job 25 (the way in only: moving on from the store step is not working yet). */
@RunWith(RobolectricTestRunner::class)
class RatingDetailsTest {
    @Test
    fun theRatingNotificationOpensTheOrdersToRateAndAnOrderOpensAtItsStoreStep() {
        AppHarness().use { h ->
            h.signIn()
            val (_, screen) = openRating(h)
            assertEquals(RatingStep.RateStore, screen.binding.stepperView.currentStep)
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
