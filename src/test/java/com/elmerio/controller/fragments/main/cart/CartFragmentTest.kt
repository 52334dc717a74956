/*
 * Exercises the cart tab of MainActivity against the harness's server. It covers listing lines and
 * totals, coupons, loyalty prizes, quantity changes and deletion, notes, image uploads and a
 * guest's route to sign-in. openCart signs in, starts the app and copies cart 1's items into the
 * cart the app generated at start. It also stores that cart's id in cartId, which items() and the
 * assertions use to read the server's copy. Most tests take the toolbar subtitle, which shows the
 * total, before an action, then poll with h.settle until the screen or the server shows the
 * change. Helpers fetch row cells, sheets, icons and the tab badge from the live view tree.
 */
package com.elmerio.controller.fragments.main.cart

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.cart.cell.CartProductCell
import app.cart.cell.UploadImageView
import app.gallery.Image
import app.preferences.CartStorage
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.MapActivity
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment
import com.elmerio.controller.fragments.sub.loyaltyProgram.SelectPrizeAdapter
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.filahah.R
import com.elmerio.model.webEvents.ElmerioWebEventWithData
import com.elmerio.model.components.order.GenerateCart
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.AppHarness
import java.net.URL

/** Jobs 19 to 22: the cart tab against the stand-in's cart 1 of the seeded customer (two lines, 320 points). */
@RunWith(RobolectricTestRunner::class)
class CartFragmentTest {
    /**
     * A getter, so the application is read from Robolectric each time rather than held across
     * tests.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by openCart; it stays 0 in a test that never calls openCart, so items() is only used
     * after it.
     */
    private var cartId = 0L

    @Test
    fun cartTabListsTheServersCartWithItsTotal() {
        AppHarness().use { h ->
            val (_, cart) = openCart(h)
            // Both lines copied from cart 1 must reach the view model.
            assertEquals(2, cart.viewModel.cartProducts.size)
            val total = cart.binding.toolbar.subtitle.text.toString()
            // The total is the failure message; it must be priced in SAR and not be zero.
            assertTrue(total, total.endsWith("SAR") && total != "0.00 SAR")
            // The size option of the second line is rendered inside its row.
            assertTrue("the second row shows its chosen size", "كبير" in AppHarness.texts(cell(cart, 1)))
        }
    }

    @Test
    fun aRowShowsItsUnitPriceUnstruckAndItsLineTotal() {
        AppHarness().use { h ->
            val (_, cart) = openCart(h) // 2 × fresh spinach at 8.50 SAR, not on sale
            val row = cell(cart, 0).binding
            // The unit price is shown alone; since the product is not on sale, the previous-price
            // view is gone.
            assertEquals("8.50 SAR", row.tvPrice.text.toString())
            assertEquals(View.GONE, row.tvPreviousPrice.visibility)
            // Line total 2 × 8.50 = 17.00 SAR.
            assertEquals("17.00 SAR", row.tvTotal.text.toString())
        }
    }

    @Test
    fun anEmptyCartShowsItsEmptyState() {
        AppHarness().use { h ->
            val (_, cart) = openCart(h, items = false)
            h.settle { cart.binding.cartEmptyState.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, cart.binding.cartEmptyState.visibility)
            assertEquals(0, cart.viewModel.cartProducts.size)
        }
    }

    @Test
    fun anUnknownOrEmptyCouponShowsTheServersMessageAndChangesNothing() {
        AppHarness().use { h ->
            val (_, cart) = openCart(h)
            val total = cart.binding.toolbar.subtitle.text.toString()
            // The unknown code and the empty code each run the full apply flow in turn.
            for (code in listOf("NOPE", "")) {
                applyCoupon(h, cart, code)
                h.settle { ShadowToast.getTextOfLatestToast() != null }
                // The server answers an empty code and an unknown code with different messages.
                assertEquals(if (code.isEmpty()) "Enter a coupon code" else "The coupon $code is not valid", ShadowToast.getTextOfLatestToast())
                // Resetting clears the toast, so the next loop pass waits for its own message and
                // not the previous one.
                ShadowToast.reset()
            }
            // Neither attempt may leave a coupon on the server's cart.
            assertFalse(h.server.store().find("carts", cartId).has("coupon"))
            assertEquals(total, cart.binding.toolbar.subtitle.text.toString())
        }
    }

    @Test
    fun aValidCouponLowersTheTotalAndRemovingItRestoresIt() {
        AppHarness().use { h ->
            val (_, cart) = openCart(h, firstQuantity = 6) // 71 SAR: WELCOME10 needs 50
            val total = cart.binding.toolbar.subtitle.text.toString()
            applyCoupon(h, cart, "WELCOME10")
            // Waits for the total to change, not for a given value, since only the change is
            // asserted.
            h.settle { cart.binding.toolbar.subtitle.text.toString() != total }
            assertEquals("WELCOME10", h.server.store().find("carts", cartId).get("coupon")?.asString)
            assertNotEquals(total, cart.binding.toolbar.subtitle.text.toString())
            // The same toolbar button removes an applied coupon.
            cart.binding.toolbar.btnRemoveCoupon.performClick()
            h.settle { cart.binding.toolbar.subtitle.text.toString() == total }
            assertFalse(h.server.store().find("carts", cartId).has("coupon"))
            assertEquals(total, cart.binding.toolbar.subtitle.text.toString())
        }
    }

    @Test
    fun exchangingPointsForAPrizeLowersTheTotalAndRemovingItGivesThePointsBack() {
        AppHarness().use { h ->
            val (main, cart) = openCart(h)
            val total = cart.binding.toolbar.subtitle.text.toString()
            val card = cart.binding.viewLoyaltyPoint
            val loyalty = h.words.pages.loyaltyProgram
            // The summary is the localized template with its :balance placeholder set to the
            // customer's 320 points.
            assertEquals(listOf(loyalty["cart_total_point_summary"]!!.replace(":balance", "320"), loyalty["cart_point_exchange_now"]), listOf(card.subtitleView.text.toString(), card.titleView.text.toString()))
            card.titleView.performClick()
            // Waits for the prize rows of the loyalty sheet's first page to be laid out.
            h.settleInTime { prizeRows(main).isNotEmpty() }
            prizeRows(main)[0].performClick() // prize 11: 10 SAR off for 100 of the customer's 320 points
            h.settle { cart.binding.toolbar.subtitle.text.toString() != total }
            assertEquals(11L, h.server.store().find("carts", cartId).get("prize")?.asLong)
            // 320 − 100 = 220 points left after the exchange.
            assertEquals(220L, cart.viewModel.cartModel?.loyaltyProgram?.points)
            // The prize takes 10 SAR off, so a total of 37.00 SAR before becomes 27.00 SAR.
            assertEquals("27.00 SAR", cart.binding.toolbar.subtitle.text.toString())
            // The coupon-remove button also takes the prize off.
            cart.binding.toolbar.btnRemoveCoupon.performClick()
            h.settle { cart.binding.toolbar.subtitle.text.toString() == total }
            assertFalse(h.server.store().find("carts", cartId).has("prize"))
            // Removing the prize returns the 100 points, back to 320.
            assertEquals(320L, cart.viewModel.cartModel?.loyaltyProgram?.points)
        }
    }

    @Test
    fun aPrizeNeedingMorePointsThanTheCustomerHasIsRefused() {
        AppHarness {
            // The seed is changed before the harness starts: the app data gets an empty
            // intro_images list.
            it.getAsJsonObject("app_data").add("intro_images", JsonArray())
            // The first account, the seeded customer, gets only 50 points, fewer than the prize's
            // 100.
            it.getAsJsonArray("accounts")[0].asJsonObject.addProperty("loyalty_program_points", "50")
        }.use { h ->
            val (main, cart) = openCart(h)
            val total = cart.binding.toolbar.subtitle.text.toString()
            cart.binding.viewLoyaltyPoint.titleView.performClick()
            h.settleInTime { prizeRows(main).isNotEmpty() }
            prizeRows(main)[0].performClick() // prize 11 needs 100 points
            h.settle { ShadowToast.getTextOfLatestToast() != null }
            // The refusal arrives as a toast with the server's text.
            assertEquals("Not enough points for this prize", ShadowToast.getTextOfLatestToast())
            assertFalse(h.server.store().find("carts", cartId).has("prize"))
            assertEquals(total, cart.binding.toolbar.subtitle.text.toString())
            // The balance shown stays at 50, as no points were spent.
            assertEquals(h.words.pages.loyaltyProgram["cart_total_point_summary"]!!.replace(":balance", "50"), cart.binding.viewLoyaltyPoint.subtitleView.text.toString())
        }
    }

    @Test
    fun completeOrderSendsAGuestToSignIn() {
        AppHarness().use { h ->
            val main = h.start() as MainActivity
            main.binding.bottomNavigation.selectedItemId = R.id.cart_nav
            h.settle { cart(main) != null }
            // The toolbar's title icon is the complete-order action; for a guest it must open
            // AuthenticationActivity.
            cart(main)!!.binding.toolbar.iconTitle.performClick()
            assertEquals(AuthenticationActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        }
    }


    @Test
    fun changingAQuantityAndRemovingAnItemChangeTheServersCartTheTotalAndTheBadge() {
        AppHarness().use { h ->
            val (main, cart) = openCart(h)
            val total = cart.binding.toolbar.subtitle.text.toString()
            // Waits until both rows are laid out, since cell reads children by index.
            h.settle { cart.binding.itemsList.childCount == 2 }
            // One tap on plus takes the first line from 2 to 3 on the server.
            cell(cart, 0).binding.quantityLayout.btnAdd.performClick()
            h.settle { cart.binding.toolbar.subtitle.text.toString() != total }
            assertEquals(3, items(h)[0].get("quantity").asInt)
            assertNotEquals(total, cart.binding.toolbar.subtitle.text.toString())
            cell(cart, 1).binding.btnDelete.performClick()
            // Waits for the badge and the list to drop to one line together.
            h.settle { cartBadge(main) == 1 && cart.viewModel.cartProducts.size == 1 }
            // Only product 101 is left, so the deleted row was the second line.
            assertEquals(listOf(101L), items(h).map { it.get("id").asLong })
            // The first line now has quantity 3 and the badge shows 1, so the badge counts lines,
            // not units.
            assertEquals(1, cartBadge(main))
        }
    }

    @Test
    fun plusCanBeTappedTwiceOnAnItemWithATextOption() {
        AppHarness().use { h ->
            // the text as the options sheet sends it
            val (_, cart) = openCart(h) { it.addProperty("product", 201); it.add("options", com.google.gson.JsonParser.parseString("""[{"id": 4, "value": "Happy birthday"}]""")) }
            h.settle { cart.binding.itemsList.childCount == 2 }
            // The two taps are issued back to back, without waiting between them.
            cell(cart, 0).binding.quantityLayout.btnAdd.run { performClick(); performClick() }
            assertTrue(h.settle { items(h)[0].get("quantity").asInt == 3 && cart.viewModel.cartProducts.firstOrNull()?.quantity == 3 })
            // The text option must survive the quantity update unchanged.
            assertEquals("Happy birthday", items(h)[0].getAsJsonArray("options")[0].asJsonObject.get("value").asString)
        }
    }

    @Test
    fun writingANoteStoresItOnTheServersCartAndTheRowMarksIt() {
        AppHarness().use { h ->
            val (main, cart) = openCart(h)
            h.settle { cart.binding.itemsList.childCount == 2 }
            // Before a note exists, the row shows only the note icon.
            assertEquals(listOf(R.drawable.ic_note), icons(cell(cart, 0).binding.tvWriteNote))
            // The add-note control is found by its localized text inside the first row.
            AppHarness.viewWithText(cell(cart, 0), h.words.pages.products["add_note"]!!)!!.performClick()
            h.settle { sheet<WriteNoteBottomSheetFragment>(main) != null }
            // The sheet's button is labelled with the common save word.
            assertEquals(h.words.common.elements["save"], sheet<WriteNoteBottomSheetFragment>(main)!!.binding.saveBtn.text.toString())
            sheet<WriteNoteBottomSheetFragment>(main)!!.binding.apply { inputView.setText("Ring twice"); saveBtn.performClick() }
            // notes may come back as JSON null, which takeUnless turns into null before asString
            // is read.
            h.settle { items(h)[0].get("notes")?.takeUnless { it.isJsonNull }?.asString == "Ring twice" }
            assertEquals("Ring twice", items(h)[0].get("notes").asString)
            // Saving a note must leave the quantity at 2.
            assertEquals(2, items(h)[0].get("quantity").asInt)
            // Once a note exists, the icon switches to the attachment check.
            assertTrue(h.settle { icons(cell(cart, 0).binding.tvWriteNote) == listOf(R.drawable.ic_check_for_attachment) })
        }
    }

    @Test
    fun addingAnImageUploadsItToTheServersCartItemAndTheRowMarksIt() {
        AppHarness().use { h ->
            val (main, cart) = openCart(h)
            h.settle { cart.binding.itemsList.childCount == 2 }
            AppHarness.viewWithText(cell(cart, 0), h.words.pages.products["add_file"]!!)!!.performClick()
            // The sheet is a dialog, so its upload view is searched in the dialog window's decor
            // view, not in the activity.
            h.settle { sheet<UploadImagesBottomSheetFragment>(main)?.dialog?.window?.decorView?.let { AppHarness.find<UploadImageView>(it) } != null }
            val sheet = sheet<UploadImagesBottomSheetFragment>(main)!!
            AppHarness.find<UploadImageView>(sheet.dialog!!.window!!.decorView)!!.performClick() // the picker stand-in hands back a file
            // A small temporary .png file gives the picked image a real path and URI.
            val file = java.io.File.createTempFile("gift", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) }
            // The result carries one Image under the "ImagePickerImages" extra, the key the picker
            // result is read from.
            val picked = Intent().putParcelableArrayListExtra("ImagePickerImages", arrayListOf(Image(1, file.name, Uri.fromFile(file), file.path, 0, "")))
            // Delivers the result for the last activity started for a result, as if the picker
            // returned.
            shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, picked)
            // The sheet's button sends the chosen image.
            sheet.binding.button.performClick()
            h.settle { items(h)[0].has("files") }
            // The server stores the upload under an /images/upload- path on the cart item.
            assertTrue(items(h)[0].getAsJsonArray("files")[0].asJsonObject.get("url").asString.startsWith("/images/upload-"))
            assertTrue(h.settle { icons(cell(cart, 0).binding.tvUploadImage) == listOf(R.drawable.ic_check_for_attachment) })
            // After the upload the sheet is no longer added.
            assertFalse(sheet.isAdded)
        }
    }

    /** The resources of the icons drawn beside [view]'s text. */
    private fun icons(view: TextView) = view.compoundDrawables.filterNotNull().map { shadowOf(it).createdFromResId }

    private fun applyCoupon(h: AppHarness, cart: CartFragment, code: String) {
        // The coupon sheet is shown as a child of the cart fragment under the tag the next lines
        // look it up by.
        cart.binding.toolbar.btnAddCoupon.performClick()
        h.settle { cart.childFragmentManager.findFragmentByTag("AddCouponBottomSheetFragment") != null }
        val sheet = cart.childFragmentManager.findFragmentByTag("AddCouponBottomSheetFragment") as AddCouponBottomSheetFragment
        // The cast ties the sheet's binding to NoteDialogBinding; the code is typed into its field
        // and the title text submits it.
        sheet.binding.apply { (this as app.databinding.NoteDialogBinding).inputField.setText(code); titleText.performClick() }
    }

    /** Signs the seeded customer in with cart 1's lines (the first [firstQuantity] times) in the cart generated at start, starts the app and opens the cart tab. */
    private fun openCart(h: AppHarness, items: Boolean = true, firstQuantity: Int = 2, firstItem: (JsonObject) -> Unit = {}): Pair<MainActivity, CartFragment> {
        // Signing in before start makes the app generate a cart for the customer.
        h.signIn()
        val main = h.start() as MainActivity
        // Reads the id of the cart the app generated and stored, which every later server lookup
        // uses.
        cartId = CartStorage.getInstance().getCart(app)!!.cartId
        // deepCopy keeps later edits to this cart's items from changing cart 1's seed.
        if (items) h.server.store().find("carts", cartId).add("items", h.server.store().find("carts", 1).getAsJsonArray("items").deepCopy())
        // Sets the first line's quantity; openCart(h, firstQuantity = 6) gives 6 instead of the
        // default 2.
        if (items) items(h)[0].addProperty("quantity", firstQuantity)
        // firstItem runs last, so it can override anything set above.
        if (items) firstItem(items(h)[0])
        main.binding.bottomNavigation.selectedItemId = R.id.cart_nav
        // Waits up to 5000 for the cart model and, when lines were added, for them to reach the
        // view model.
        h.settle(5000) { cart(main)?.viewModel?.cartModel != null && (!items || cart(main)!!.viewModel.cartProducts.isNotEmpty()) }
        return main to cart(main)!!
    }

    /**
     * Reads the live items of the server's cart each time, so callers see the latest quantities,
     * notes and files.
     */
    private fun items(h: AppHarness) = h.server.store().find("carts", cartId).getAsJsonArray("items").map { it.asJsonObject }

    private fun cartBadge(a: MainActivity): Int? {
        val menu = a.binding.bottomNavigation.menu
        // Returns the number of the first bottom-navigation item that has a badge, or null when
        // none has one.
        return (0 until menu.size()).firstNotNullOfOrNull { a.binding.bottomNavigation.getBadge(menu.getItem(it).itemId)?.number }
    }

    /** The prize rows of the loyalty sheet's first page. */
    private fun prizeRows(a: FragmentActivity): List<View> =
        AppHarness.fragments(a).filterIsInstance<SelectPrizeAdapter.SelectPrizeFragment>().firstOrNull()?.view
            ?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_prize)?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.orEmpty()

    /**
     * The cast assumes every child of the list is a CartProductCell.
     */
    private fun cell(cart: CartFragment, index: Int) = cart.binding.itemsList.getChildAt(index) as CartProductCell

    /**
     * Finds the first fragment of type T anywhere in the activity's fragments, or null.
     */
    private inline fun <reified T : Fragment> sheet(a: FragmentActivity): T? = AppHarness.fragments(a).filterIsInstance<T>().firstOrNull()

    /**
     * Uses sheet with T inferred as CartFragment from the return type.
     */
    private fun cart(a: FragmentActivity): CartFragment? = sheet(a)
}
