/*
 * Checks the payment sheet that the cart's complete-order button opens on the harness server's
 * checkout page. openCheckout signs in, copies cart 1's items into the app's cart on the server,
 * opens the cart tab and the sheet, and checks the loaded URL. Because pages run no script here,
 * send reads a page's HTML as text and finds each Android.customEventWithData call. It makes that
 * call on the bridge object the sheet registered and returns the event names in page order. One
 * test follows order placement to the order details screen; the other follows the location step to
 * MapActivity and back into the page's JavaScript.
 */
package com.elmerio.controller.bottomSheet

import android.Manifest
import android.app.Activity
import app.preferences.CartStorage
import com.elmerio.controller.activities.MapActivity
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.filahah.R
import com.elmerio.model.webEvents.ElmerioWebEventWithData
import com.elmerio.view.webVuw.ElmerioWebVuw
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppHarness
import java.net.URL

/**
 * Job 22: "complete order" opens the stand-in's checkout page in the payment sheet. WebView runs no script under
 * Robolectric, so the bridge calls of the stand-in's pages are made on the object the sheet registers as "Android".
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    /**
     * A getter over Robolectric's application, used for CartStorage and permission grants.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun completeOrderOpensTheCheckoutPageWhoseOrderPlacedEventsClearTheCartAndOpenTheOrder() {
        AppHarness().use { h ->
            val (main, web, cartId) = openCheckout(h)
            // the page's form places the order on the stand-in, whose answer page sends purchase, then order placed
            val placed = URL(shadowOf(web).lastLoadedUrl.replace("?", "/place?") + "&payment=cod").readText()
            // Both events must be found in the answer page and sent in this order.
            assertEquals(listOf("purchase", "mobile::order.placed"), send(web, placed))
            assertTrue(h.settle { AppHarness.shown(main) is OrderDetailsFragment })
            // The newest order in the server's store is taken as the one just placed.
            val order = h.server.store().list("orders").last().asJsonObject
            val details = AppHarness.shown(main) as OrderDetailsFragment
            assertEquals(order.get("id").asLong, details.requireArguments().getLong("order_id"))
            // The details view must show the order's reference_id prefixed with #.
            assertTrue(h.settle { "#" + order.get("reference_id").asString in AppHarness.texts(details.requireView()) })
            assertFalse(AppHarness.fragments(main).any { it is PaymentBottomSheetFragment })
            // The stored cart must no longer carry the id that was checked out.
            assertNotEquals(cartId, CartStorage.getInstance().getCart(app)?.cartId)
        }
    }

    @Test
    fun theLocationStepOpensTheMapAndTheChosenPointGoesBackToThePage() {
        AppHarness().use { h ->
            val (main, web, cartId) = openCheckout(h)
            // the page's "use my location" button
            assertEquals(listOf("mobile::checkout.location-resolving"), send(web, URL(shadowOf(web).lastLoadedUrl).readText()))
            assertTrue(h.settle { shadowOf(main).peekNextStartedActivityForResult() != null })
            val request = shadowOf(main).nextStartedActivityForResult
            assertEquals(MapActivity::class.java.name, request.intent.component?.className)
            // The map receives a JSON extra holding only the cart id.
            assertEquals("""{"cart_id":$cartId}""", request.intent.getStringExtra("location_details"))
            // Both location permissions are granted before the map opens; the wait after it looks
            // for the map's first marker.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            val map = h.open(request.intent) as MapActivity
            assertTrue(h.settle { map.lastMarker != null })
            map.moveCamera(24.7136, 46.6753, 14f) // the customer moves the map to the point
            map.binding.titleView.performClick()
            assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
            // receiveResult delivers the map's result to main for the request intent; the web view
            // is then expected to run the script checked below.
            shadowOf(main).receiveResult(request.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
            // The chosen point reaches the page as a location-resolved event, dispatched through
            // Elmerio.event with the map's lat and lng.
            assertEquals("Elmerio.event.createAndDispatch('mobile::checkout.location-resolved', {'lat':24.7136,'lng':46.6753})",
                shadowOf(web).lastEvaluatedJavascript)
        }
    }

    /** Signed in, with cart 1's lines in the stored cart: the cart tab's "complete order" opens the sheet on the stand-in's checkout page of that cart. */
    private fun openCheckout(h: AppHarness): Triple<MainActivity, ElmerioWebVuw, Long> {
        h.signIn()
        val main = h.start() as MainActivity
        // The cart id comes from the cart the app stored at start; a null here fails the test at
        // once.
        val cartId = CartStorage.getInstance().getCart(app)!!.cartId!!
        // Deep-copies cart 1's items into the app's cart on the server, so the cart tab has lines
        // to check out.
        h.server.store().find("carts", cartId).add("items", h.server.store().find("carts", 1).getAsJsonArray("items").deepCopy())
        main.binding.bottomNavigation.selectedItemId = R.id.cart_nav
        // Waits up to 5 seconds for the cart fragment's view model to hold products.
        assertTrue(h.settle(5000) { cart(main)?.viewModel?.cartProducts?.isNotEmpty() == true })
        // The toolbar's title icon serves as the complete-order button.
        cart(main)!!.binding.toolbar.iconTitle.performClick()
        var web: ElmerioWebVuw? = null
        assertTrue(h.settle(5000) {
            // Each poll looks for the sheet among the activity's fragments and, once its view
            // exists, for the web view inside it.
            web = AppHarness.fragments(main).filterIsInstance<PaymentBottomSheetFragment>().firstOrNull()?.view?.let { AppHarness.find<ElmerioWebVuw>(it) }
            web != null
        })
        val key = h.server.store().find("carts", cartId).get("key").asString
        // The loaded URL is the base URL cut before /api/, followed by /checkout/<cart
        // id>?key=<that cart's key>.
        assertEquals(h.server.baseUrl().substringBefore("/api/") + "/checkout/$cartId?key=$key", shadowOf(web).lastLoadedUrl)
        return Triple(main, web!!, cartId)
    }

    /** Makes the bridge calls of a stand-in page's script on the sheet's "Android" object, in order; returns their event names. */
    private fun send(web: ElmerioWebVuw, page: String): List<String> {
        // The sheet registers its bridge under the name Android, and the shadow returns that
        // registered object.
        val bridge = shadowOf(web).getJavascriptInterface("Android") as ElmerioWebEventWithData
        // Matches Android.customEventWithData('name',"...") where the second argument is a
        // double-quoted string that may contain escaped characters.
        return Regex("""Android\.customEventWithData\('([^']+)',("(?:[^"\\]|\\.)*")\)""").findAll(page).map {
            // The second group is a JSON string literal, so Gson strips its quotes and undoes its
            // escapes before the bridge receives it.
            bridge.customEventWithData(it.groupValues[1], Gson().fromJson(it.groupValues[2], String::class.java))
            it.groupValues[1]
        }.toList()
    }

    /**
     * Returns the cart fragment among the activity's fragments, or null before the cart tab has
     * created it.
     */
    private fun cart(main: MainActivity) = AppHarness.fragments(main).filterIsInstance<CartFragment>().firstOrNull()
}
