/*
 * Robolectric tests of the buying paths on the product details screen: booking, quick buy with and
 * without options, the guest quick-order form, notify me and send as a gift. Most tests open a
 * product through the companion's details(), which calls MainActivity.getProductDetails and waits
 * for a resumed ProductDetailsFragment, then tap a button and check the result in the harness
 * server's store (carts, orders, stock_alerts) or in the checkout sheet's payment_url argument.
 * checkoutOfNewCartWith joins the two: the sheet url must contain the id of the newest stored
 * cart, whose first item must be the product. Refusal tests count stored records before acting and
 * compare after, proving that nothing was stored.
 */
package com.elmerio.controller.fragments.sub.productDetails

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.gallery.Image
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SelectGiftMessagesBottomSheetFragment
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.filahah.R
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.AppHarness
import java.io.File

/** Jobs 11–15: booking, quick buy, quick checkout, notify me and send as a gift, from the product details screen. */
@RunWith(RobolectricTestRunner::class)
class BuyingTest {
    @Test
    fun signedInBookingOpensTheRedirectUrlInTheCheckoutSheet(): Unit = AppHarness().use { h ->
        h.signIn()
        val (main, details) = h.details(401)
        details.binding.btnAddCart.performClick()
        // Waits for the checkout sheet and ties its url to the newest cart holding product 401.
        h.checkoutOfNewCartWith(main, 401)
    }

    @Test
    fun guestBookingIsSentToSignIn(): Unit = AppHarness().use { h ->
        val (main, details) = h.details(401)
        details.binding.btnAddCart.performClick()
        // The condition turns non-null only once an activity was started, and the also asserts its
        // class inside the wait, so a different activity fails at once.
        h.settle { shadowOf(main).nextStartedActivity?.also { assertEquals(AuthenticationActivity::class.java.name, it.component?.className) } != null }
    }

    @Test
    fun quickBuyMakesANewCartWithTheProductAndOpensItsCheckout(): Unit = AppHarness().use { h ->
        h.signIn()
        val (main, details) = h.details(101)
        // For product 101, btnNotify carries the quick-buy label; the !! fails if the words lack
        // quick_buy.
        assertTrue(AppHarness.texts(details.binding.btnNotify).contains(h.words.pages.products["quick_buy"]!!))
        details.binding.btnNotify.performClick()
        h.checkoutOfNewCartWith(main, 101)
    }

    @Test
    fun quickBuyOfAProductWithOptionsAddsTheChosenOptionToANewCartAndOpensItsCheckout(): Unit = AppHarness().use { h ->
        h.signIn()
        val (main, details) = h.details(201)
        details.binding.btnNotify.performClick()
        // Declared outside the wait so the lambda can store the fragment it finds and the test can
        // use it afterwards.
        var sheet: ProductOptionBottomSheetFragment? = null
        // Found is not enough: the sheet's dialog must be showing before its views can be
        // searched.
        h.settle(8000) { sheet = AppHarness.fragments(main.supportFragmentManager).filterIsInstance<ProductOptionBottomSheetFragment>().firstOrNull(); sheet?.dialog?.isShowing == true }
        val root = sheet!!.dialog!!.window!!.decorView
        // Option values are labelled with their price, so the test waits for that exact label
        // before clicking it.
        h.settle { AppHarness.viewWithText(root, "٣ كيلو (70.00 SAR)") != null }
        AppHarness.viewWithText(root, "٣ كيلو (70.00 SAR)")!!.performClick()
        // The sheet's own btn_add_cart confirms the chosen option.
        root.findViewById<View>(R.id.btn_add_cart).performClick()
        h.checkoutOfNewCartWith(main, 201)
    }

    @Test
    fun guestQuickCheckoutSendsNameMobileAndEmailAndThanks(): Unit = AppHarness().use { h ->
        val dialog = h.quickOrder()
        // Fills name, local mobile digits and email, ticks the terms, then clicks titleText, which
        // submits the form here.
        dialog.binding.run {
            tvUsername.setText("Huda")
            mobileInput.etMobile!!.setText("501234567")
            emailInput.etInput.setText("huda@example.com")
            termsCheckBox.isChecked = true
            titleText.performClick()
        }
        // Waits up to 8000 ms for an order carrying the typed name.
        h.settle(8000) { h.server.store().list("orders").any { it.asJsonObject.get("customer_name")?.asString == "Huda" } }
        val order = h.server.store().list("orders").last().asJsonObject
        assertEquals("Huda", order.get("customer_name").asString)
        // Only the typed digits have to end the stored number, so any prefix stored before them
        // passes.
        assertTrue(order.get("customer_mobile").asString, order.get("customer_mobile").asString.endsWith("501234567"))
        assertEquals("huda@example.com", order.get("customer_email").asString)
        // After sending, the dialog closes: it is either being removed or no longer added.
        h.settle { dialog.isRemoving || !dialog.isAdded }
    }

    @Test
    fun quickCheckoutRefusesUntickedTermsAndAnEmptyEmailWhenTheStoreRequiresOne(): Unit = AppHarness {
        it.getAsJsonObject("app_data").add("intro_images", com.google.gson.JsonArray())
        // Makes the store require an email for quick checkout, which the second submit below runs
        // into.
        it.getAsJsonObject("settings").getAsJsonObject("quick_checkout").getAsJsonObject("data").addProperty("email_required", 1)
    }.use { h ->
        val dialog = h.quickOrder()
        // The order count before the submits; it must not change.
        val orders = h.server.store().list("orders").size()
        dialog.binding.run {
            tvUsername.setText("Huda")
            mobileInput.etMobile!!.setText("501234567")
            titleText.performClick()
            // A short settle lets the toast from the first submit, with terms unticked, appear.
            h.settle(500)
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_accept_terms_and_condition), ShadowToast.getTextOfLatestToast())
            termsCheckBox.isChecked = true
            titleText.performClick()
            h.settle(500)
            // With the terms ticked but no email, the refusal text comes from the dialog's own
            // languageWords.
            assertEquals(dialog.languageWords.mobileApp.strings["incorrect_email"], ShadowToast.getTextOfLatestToast())
        }
        assertEquals(orders, h.server.store().list("orders").size())
    }

    @Test
    fun theActivityIsRebuiltWhileTheQuickOrderFormIsOpen(): Unit = AppHarness().use { h ->
        val main = h.quickOrder().requireActivity()
        // the system rebuilds the activity (a rotation), and with it the form it held
        main.recreate()
        // Passes once AppHarness.rebuilt gives a non-null result for the old activity within the
        // wait.
        assertTrue(h.settle { AppHarness.rebuilt(main) != null })
    }

    @Test
    fun signedInCustomerIsSubscribedAtOnce(): Unit = AppHarness().use { h ->
        h.signIn()
        val (_, details) = h.details(102)
        // Product 102 shows the notify-me button, labelled with notify_availability.
        assertTrue(AppHarness.texts(details.binding.viewNotifyMeButton.root).contains(h.words.pages.products["notify_availability"]!!))
        details.binding.viewNotifyMeButton.btnAddCartUnable.performClick()
        // A signed-in tap stores an alert at once, under the account's email, with no form shown.
        assertTrue(h.settle(8000) { h.server.store().list("stock_alerts").any { it.asJsonObject.get("contact").asString == "sara@example.com" } })
    }

    @Test
    fun guestFillsTheNotifyFormAndTheServerRecordsIt(): Unit = AppHarness().use { h ->
        val (_, details) = h.details(102)
        details.binding.viewNotifyMeButton.btnAddCartUnable.performClick()
        var sheet: NotifyMeBottomSheetFragment? = null
        // A guest gets a NotifyMeBottomSheetFragment among the details screen's child fragments;
        // the test waits until it is resumed.
        h.settle { sheet = AppHarness.fragments(details.childFragmentManager).filterIsInstance<NotifyMeBottomSheetFragment>().firstOrNull(); sheet?.isResumed == true }
        sheet!!.binding.emailInput.etInput.setText("guest@example.com")
        sheet!!.binding.submitButton.performClick()
        assertTrue(h.settle(8000) { h.server.store().list("stock_alerts").any { it.asJsonObject.get("contact").asString == "guest@example.com" } })
    }

    @Test
    fun signedInGiftWithMessageImageReceiverAndQuantityOpensTheGiftCheckout(): Unit = AppHarness().use { h ->
        h.signIn()
        val (main, gift) = h.giftSheet()
        // The choose-image button opens the messages sheet inside the gift sheet's child
        // fragments.
        gift.binding.headerBinding.chooseImageButton.performClick()
        var messages: SelectGiftMessagesBottomSheetFragment? = null
        h.settle { messages = AppHarness.fragments(gift.childFragmentManager).filterIsInstance<SelectGiftMessagesBottomSheetFragment>().firstOrNull(); messages?.isResumed == true }
        // Index 1 is the second stored gift text; its Arabic text is what the radio button shows.
        val second = h.server.store().list("gift_texts")[1].asJsonObject.getAsJsonObject("text").get("ar").asString
        (AppHarness.viewWithText(messages!!.requireView(), second) as RadioButton).performClick()
        h.settle(500)
        // Choosing a message copies its text into messageInput.
        assertEquals(second, gift.binding.headerBinding.messageInput.text.toString())
        val picked = File.createTempFile("gift", ".png")
        // Calls onActivityResult directly with request code 101 and one Image for a temp file
        // under ImagePickerImages, the result the picker hands back.
        gift.onActivityResult(101, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("ImagePickerImages",
            arrayListOf(Image(1, picked.name, Uri.fromFile(picked), picked.path, 0, ""))))
        // The upload is done once the view model's imageUrl has a value.
        assertTrue(h.settle(8000) { gift.viewModel.imageUrl.value != null })
        // then one of the store's gift cards replaces the uploaded image
        gift.binding.headerBinding.imagesRecyclerView.getChildAt(0).performClick()
        // One tap on add takes the quantity from 1 to 2, checked on the stored item below.
        gift.binding.headerBinding.quantityControl.btnAdd.performClick()
        gift.binding.imageBinding.run {
            senderNameInput.setText("Sara")
            receiverNameInput.setText("Mona")
            mobileInput.etMobile!!.setText("501234567")
        }
        gift.binding.sendButton.performClick()
        h.settle(1500)
        gift.binding.sendButton.performClick()
        // Waits for the checkout sheet and returns its url.
        val url = h.sheet(main)
        // The first item of the newest stored cart is the gift just sent.
        val item = h.server.store().list("carts").last().asJsonObject.getAsJsonArray("items")[0].asJsonObject
        assertTrue(url, url.contains("/checkout/"))
        assertEquals(2, item.get("quantity").asInt)
        assertEquals("Mona", item.getAsJsonObject("gift").getAsJsonObject("receiver").get("name").asString)
        assertEquals(second, item.getAsJsonObject("gift").get("text").asString)
        // The image url is the store's gift card, not the uploaded file, so the card tap replaced
        // the upload.
        assertTrue(item.getAsJsonObject("gift").get("image_url").asString.endsWith("/images/gift-card-1.png"))
    }

    @Test
    fun giftWithoutAReceiverNameIsRefused(): Unit = AppHarness().use { h ->
        h.signIn()
        val (main, gift) = h.giftSheet()
        // The cart count before sending; a refused gift must not add a cart.
        val carts = h.server.store().list("carts").size()
        gift.binding.imageBinding.senderNameInput.setText("Sara")
        gift.binding.sendButton.performClick()
        h.settle(1500)
        gift.binding.sendButton.performClick()
        // The !! fails if the words lack incorrect_receiver_name.
        val refusal = gift.languageWords.blocks.buyAsGift["incorrect_receiver_name"]!!
        // The refusal shows as text on the screen, not as a toast.
        assertTrue(h.settle { AppHarness.texts(main).contains(refusal) })
        assertEquals(carts, h.server.store().list("carts").size())
    }

    companion object {
        /** The checkout sheet opened for the newest server cart, which holds [productId]. */
        fun AppHarness.checkoutOfNewCartWith(main: MainActivity, productId: Long) {
            val url = sheet(main)
            val cart = server.store().list("carts").last().asJsonObject
            // The url must contain /checkout/ followed by the newest cart's id.
            assertTrue(url, url.contains("/checkout/" + cart.get("id").asString))
            // The cart's first item must be the product, read as a Long.
            assertEquals(productId, cart.getAsJsonArray("items")[0].asJsonObject.get("product").asLong)
        }

        /** Starts the app, and opens the product's details the way a link to it does. */
        fun AppHarness.details(id: Long): Pair<MainActivity, ProductDetailsFragment> {
            val main = start() as MainActivity
            main.getProductDetails(id)
            var found: ProductDetailsFragment? = null
            // The fragment is stored from inside the wait and must be resumed, not only added.
            settle(8000) { found = AppHarness.fragments(main.supportFragmentManager).filterIsInstance<ProductDetailsFragment>().firstOrNull(); found?.isResumed == true }
            // An extra second lets the resumed screen finish loading before tests tap it.
            settle(1000)
            // If no details screen ever showed, the error lists the texts that were shown.
            return main to (found ?: throw AssertionError("no product details: " + AppHarness.texts(main)))
        }

        /** The url of the checkout sheet once it shows. */
        fun AppHarness.sheet(main: MainActivity): String {
            var sheet: PaymentBottomSheetFragment? = null
            // Waits up to 8000 ms for a PaymentBottomSheetFragment to be added.
            settle(8000) { sheet = AppHarness.fragments(main.supportFragmentManager).filterIsInstance<PaymentBottomSheetFragment>().firstOrNull(); sheet != null }
            // The url is the sheet's payment_url argument; a missing sheet or argument fails with
            // the shown texts.
            return sheet?.arguments?.getString("payment_url") ?: throw AssertionError("no checkout sheet: " + AppHarness.texts(main))
        }

        /** A guest's quick-order form, opened from the quick checkout box of product 101. */
        fun AppHarness.quickOrder(): QuickOrderDialog {
            val (_, details) = details(101)
            // The quick checkout box lives in a CommentsAndOffersFragment among the details
            // screen's child fragments; first throws if none is there.
            val comments = AppHarness.fragments(details.childFragmentManager).filterIsInstance<CommentsAndOffersFragment>().first()
            // Clicking tv_title opens the QuickOrderDialog, which is added to that fragment's
            // child manager.
            comments.requireView().findViewById<View>(R.id.tv_title).performClick()
            var dialog: QuickOrderDialog? = null
            settle { dialog = AppHarness.fragments(comments.childFragmentManager).filterIsInstance<QuickOrderDialog>().firstOrNull(); dialog?.isResumed == true }
            return dialog ?: throw AssertionError("no quick order form")
        }

        /** The send-as-gift sheet of product 202. */
        fun AppHarness.giftSheet(): Pair<MainActivity, SendAsGiftBottomSheetFragment> {
            val (main, details) = details(202)
            // The gift button adds the gift sheet to the details screen's child fragments.
            details.binding.btnBuyAsGift.performClick()
            var gift: SendAsGiftBottomSheetFragment? = null
            settle(8000) { gift = AppHarness.fragments(details.childFragmentManager).filterIsInstance<SendAsGiftBottomSheetFragment>().firstOrNull(); gift?.isResumed == true }
            return main to (gift ?: throw AssertionError("no gift sheet: " + AppHarness.texts(main)))
        }
    }
}
