/*
 * Exercises the order rating stepper reached from the notifications tab. openRating starts the
 * app, taps the notification with id 4, waits for the orders-to-rate list to hold one order, and
 * opens it. The stepper runs store, shipping, products and then completed. Each action button
 * click sends that step, and settle waits for the step to change; order 1's feedback in the server
 * store is then inspected. The other two tests check that an unstarred store rating or an
 * unstarred product keeps the stepper in place and stores nothing for that step.
 */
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
            // The store step is filled through secondSection, while the shipping step below uses
            // firstSection.
            b.secondSection.commentInput.setText("Quick and kind")
            b.secondSection.ratingBar.rating = 5f
            // The click only starts the request, and the step changes after the reply, hence the
            // settle.
            b.actionButton.performClick()
            assertTrue(h.settle { b.stepperView.currentStep == RatingStep.RateShipping })
            b.firstSection.commentInput.setText("On time")
            b.firstSection.ratingBar.rating = 4f
            b.actionButton.performClick()
            assertTrue(h.settle { b.stepperView.currentStep == RatingStep.RateProduct })
            // Rows get 3 and 4 stars and comments tagged with their index, so the assertions can
            // tell the products apart.
            for (i in 0 until 2) {
                val row = rowAt(b.recyclerView, i) as RatingDetailsAdapter.RatingViewHolder
                row.binding.ratingBar.rating = 3f + i
                row.binding.commentInput.setText("Fresh $i")
            }
            b.actionButton.performClick()
            assertTrue(h.settle { b.stepperView.currentStep == RatingStep.CompletedRating })
            val feedback = h.server.store().find("orders", 1).getAsJsonObject("feedback")
            assertEquals("Quick and kind", feedback.getAsJsonObject("store")["content"].asString)
            assertEquals(5, feedback.getAsJsonObject("store")["rating"].asInt)
            assertEquals("On time", feedback.getAsJsonObject("shipping")["content"].asString)
            assertEquals(4, feedback.getAsJsonObject("shipping")["rating"].asInt)
            val products = feedback.getAsJsonObject("products")
            // Row 0 maps to product 201 and row 1 to product 101, so the adapter lists the order's
            // products in that order.
            assertEquals(listOf("Fresh 0", "Fresh 1"), listOf("201", "101").map { products.getAsJsonObject(it)["content"].asString })
            assertEquals(listOf(3, 4), listOf("201", "101").map { products.getAsJsonObject(it)["rating"].asInt })
            // The done flag marks the rating as finished once the product step has been accepted.
            assertTrue(feedback["done"].asBoolean)

            // Back returns to the orders-to-rate list, where the same order must now show the
            // rated word.
            a.onBackPressedDispatcher.onBackPressed()
            val rated = screen.languageWords.pages.rating["rated"]!!
            assertTrue(h.settle { (AppHarness.shown(a) as? RatingFragment)?.binding?.recyclerView?.let { AppHarness.texts(it).contains(rated) } == true })
            tapAt((AppHarness.shown(a) as RatingFragment).binding.recyclerView, 0)
            // The details screen opened again must be a new fragment that starts straight at
            // CompletedRating. The inequality check rules out the old instance still being shown.
            assertTrue(h.settle { (AppHarness.shown(a) as? RatingDetailsFragment)?.let { it != screen && it.binding.stepperView.currentStep == RatingStep.CompletedRating } == true })
            // INVISIBLE rather than GONE is asserted, so the button keeps its place in the layout.
            assertEquals(View.INVISIBLE, (AppHarness.shown(a) as RatingDetailsFragment).binding.actionButton.visibility)
        }
    }

    @Test
    fun aStoreRatingWithoutStarsIsRefusedWithTheServersMessageAndStaysAtTheStore() {
        AppHarness().use { h ->
            h.signIn()
            val b = openRating(h).second.binding
            b.secondSection.commentInput.setText("No stars")
            b.actionButton.performClick()
            // The expected toast is the server's message text rather than an app word, so the
            // refusal must come back from the request.
            assertTrue(h.settle { ShadowToast.getTextOfLatestToast() == "The rating is 1 to 5" })
            assertEquals(RatingStep.RateStore, b.stepperView.currentStep)
            // A missing feedback object shows nothing from the refused step was stored.
            assertEquals(null, h.server.store().find("orders", 1).get("feedback"))
        }
    }

    @Test
    fun productsAreNotSentUntilEachHasStars() {
        AppHarness { data ->
            data.getAsJsonObject("app_data").add("intro_images", com.google.gson.JsonArray())
            val rated = com.google.gson.JsonParser.parseString("""{"content": "ok", "rating": 4}""")
            // Store and shipping feedback are seeded already, so the screen must open directly at
            // the product step.
            data.getAsJsonArray("orders")[0].asJsonObject.add("feedback", com.google.gson.JsonObject().apply { add("store", rated); add("shipping", rated) })
        }.use { h ->
            h.signIn()
            val screen = openRating(h).second
            val b = screen.binding
            assertTrue(h.settle { b.stepperView.currentStep == RatingStep.RateProduct })
            (rowAt(b.recyclerView, 0) as RatingDetailsAdapter.RatingViewHolder).binding.ratingBar.rating = 5f
            b.actionButton.performClick()
            // This refusal shows the app's please_rate_products word, and the check below confirms
            // no products reached the server.
            assertTrue(h.settle { ShadowToast.getTextOfLatestToast() == screen.languageWords.mobileApp.strings["please_rate_products"]!! })
            assertEquals(RatingStep.RateProduct, b.stepperView.currentStep)
            assertEquals(null, h.server.store().find("orders", 1).getAsJsonObject("feedback").get("products"))
        }
    }

    /** From the notifications tab: the rating notification opens the orders to rate, and a tap opens the order's rating. */
    private fun openRating(h: AppHarness): Pair<MainActivity, RatingDetailsFragment> {
        val a = h.start() as MainActivity
        a.binding.bottomNavigation.selectedItemId = R.id.notifications
        // The settle result is not asserted here. A timeout surfaces as a failure in the casts and
        // taps that follow.
        h.settle { (AppHarness.shown(a) as? NotificationsFragment)?.binding?.let { (it as app.databinding.NotificationsBinding).recyclerView.childCount > 0 } == true }
        val notifications = AppHarness.shown(a) as NotificationsFragment
        // The notification is located by id 4 rather than by position, so the order of the
        // notifications list does not matter.
        tapAt((notifications.binding as app.databinding.NotificationsBinding).recyclerView,
            (notifications.viewModel as com.elmerio.controller.fragments.main.notifications.NotificationsViewModel).adapter.items.indexOfFirst { it.id == 4L })
        h.settle { (AppHarness.shown(a) as? RatingFragment)?.viewModel?.adapter?.itemCount == 1 }
        tapAt((AppHarness.shown(a) as RatingFragment).binding.recyclerView, 0)
        // A non-null rating on the binding marks the order's rating data as bound, so the steps
        // can start.
        assertTrue(h.settle { (AppHarness.shown(a) as? RatingDetailsFragment)?.binding?.rating != null })
        return a to AppHarness.shown(a) as RatingDetailsFragment
    }
}
