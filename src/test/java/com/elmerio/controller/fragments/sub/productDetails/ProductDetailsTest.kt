/*
 * Robolectric tests of the product details screen: prices, offers and comments shown for a
 * product, adding to the cart directly or through the options sheet, option rules such as required
 * values and a box shown only for one size, the comments list and its paging, image zoom, share,
 * size guide, installments, suggestions and video. Helpers build on each other: open() calls
 * MainActivity.getProductDetails, waits for an expected text and returns the newest
 * ProductDetailsFragment, and optionsSheet() adds a tap on add to cart and waits for the options
 * dialog. cartItems() reads the server's stored cart whose id matches the one CartStorage holds,
 * so assertions see what the server received. Tests needing more data edit the served JSON in the
 * AppHarness lambda before start.
 */
package com.elmerio.controller.fragments.sub.productDetails

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.preferences.CartStorage
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.fragments.sub.allComments.AllCommentsFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.filahah.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppHarness
import start.AppHarness.Companion.texts
import start.AppHarness.Companion.viewWithText
import start.AppHarness.Companion.find
import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.gallery.Image
import app.productoptions.ProductOptionInfoView
import app.productoptions.ProductOptionInputView
import app.productoptions.OptionValuesView
import com.elmerio.controller.fragments.sub.productDetails.productOptions.SelectOptionBottomSheetFragment
import app.cart.cell.UploadImageView
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import com.elmerio.controller.activities.imageSliderZoom.ImageSliderZoomActivity
import com.elmerio.controller.fragments.sub.productDetails.sizeGuide.SizeGuideBottomSheetFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.InstallmentsBottomSheetFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import android.app.TimePickerDialog
import android.content.DialogInterface
import app.ui.cells.ImageSliderCell
import com.elmerio.view.timeInputView.TimeView
import org.junit.Assert.assertFalse
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Jobs 9, 10 and 17: a product opened from the main screen, added to the cart (plain or through the options sheet), and its comments. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {
    /**
     * Takes the last fragment of type T that AppHarness.fragments lists, so after a second product
     * opens the newest one is picked; null when there is none.
     */
    private inline fun <reified T : Fragment> FragmentActivity.last(): T? = AppHarness.fragments(this).filterIsInstance<T>().lastOrNull()

    /** Opens a product as search results and links do (MainActivity.getProductDetails) and waits until it shows [shows]. */
    private fun open(h: AppHarness, a: MainActivity, id: Long, shows: String): ProductDetailsFragment {
        a.getProductDetails(id)
        // The expected text must appear within 10 seconds; the failure message lists everything
        // shown.
        assertTrue("product $id shows $shows: ${texts(a)}", h.settle(10_000) { shows in texts(a) })
        // T comes from the return type; the !! throws if no ProductDetailsFragment exists.
        return a.last()!!
    }

    /** Signs in, starts the app and opens product 201; returns the screen and the product's comments section. */
    private fun signedInComments(h: AppHarness): Pair<MainActivity, app.databinding.CommentsOffersBinding> {
        h.signIn()
        val a = h.start() as MainActivity
        // Waits for a comment's text rather than the name, so the comments section has loaded
        // before its binding is read.
        open(h, a, 201, "Fresh and sweet")
        // sendCommentBinding is nullable, so the !! throws if the section has not set it.
        return a to a.last<CommentsAndOffersFragment>()!!.sendCommentBinding!!
    }

    /** Opens product 201 (it has options), or [id] showing [name], and taps add to cart, which shows its options sheet. */
    private fun optionsSheet(h: AppHarness, a: MainActivity, id: Long = 201, name: String = "تمر سكري"): ProductOptionBottomSheetFragment {
        open(h, a, id, name).binding.btnAddCart.performClick()
        assertTrue(h.settle { a.last<ProductOptionBottomSheetFragment>()?.dialog?.isShowing == true })
        return a.last()!!
    }

    private fun cartItems(h: AppHarness, a: MainActivity): List<JsonObject> {
        // The cart id comes from CartStorage for this activity; each !! fails if there is no cart
        // or id yet.
        val id = CartStorage.getInstance().getCart(a)!!.cartId!!.toString()
        // Ids are compared as strings; first throws if the server holds no cart with this id.
        val cart = h.server.store().data.getAsJsonArray("carts").map { it.asJsonObject }.first { it.get("id").asString == id }
        return cart.getAsJsonArray("items").map { it.asJsonObject }
    }

    private fun cartBadge(a: MainActivity): Int? {
        val menu = a.binding.bottomNavigation.menu
        // The first menu item carrying a badge gives the number; null when no item has one.
        return (0 until menu.size()).firstNotNullOfOrNull { a.binding.bottomNavigation.getBadge(menu.getItem(it).itemId)?.number }
    }

    @Test
    fun productShowsItsNamePricesSpecialOfferAndComments() {
        AppHarness().use { h ->
            val a = h.start() as MainActivity
            open(h, a, 201, "تمر سكري")
            val wanted = listOf("39.00 SAR", "45.00 SAR", "هدايا", "اشتر تمراً واحصل على تفاح", "خصم ١٠٪ على التفاح", "Fresh and sweet", "Good box")
            // The result is not checked here; the next line asserts again with the shown texts as
            // the message.
            h.settle(5_000) { texts(a).containsAll(wanted) }
            assertTrue(texts(a).toString(), texts(a).containsAll(wanted))
            assertTrue("the unapproved comment stays hidden", "spam" !in texts(a))
            // The description is loaded into a WebView through loadDataWithBaseURL, so the check
            // reads the data of the shadow's last such call.
            assertTrue("the description", shadowOf(a.last<ProductInfoFragment>()!!.sizeAdapter!!.webView).lastLoadDataWithBaseURL.data.contains("تمر سكري فاخر"))
            assertEquals("the name under the images", "تمر سكري", a.last<ProductInfoFragment>()!!.binding.priceText.text.toString())
        }
    }

    @Test
    fun addToCartQuickAddsAProductWithoutOptionsToTheCartGeneratedAtStartAndTheBadgeFollows() {
        AppHarness().use { h ->
            val a = h.start() as MainActivity
            // A cart id exists right after start, before anything is added.
            assertNotNull("a cart is generated at start", CartStorage.getInstance().getCart(a)?.cartId)
            assertTrue(cartItems(h, a).isEmpty())
            open(h, a, 101, "سبانخ طازجة").binding.btnAddCart.performClick()
            h.settle { cartBadge(a) == 1 }
            // Each item reads as "product x quantity", so one spinach added once gives "101 x 1".
            assertEquals(listOf("101 x 1"), cartItems(h, a).map { "${it.get("product")} x ${it.get("quantity")}" })
            assertEquals(1, cartBadge(a))
        }
    }

    @Test
    fun productWithOptionsOpensTheOptionsSheetWhereAMissingRequiredOptionAddsNothing() {
        AppHarness().use { h ->
            val a = h.start() as MainActivity
            val sheet = optionsSheet(h, a)
            val root = sheet.dialog!!.window!!.decorView
            val add = root.findViewById<View>(R.id.btn_add_cart)
            // Taps add without choosing the required weight.
            add.performClick()
            h.settle { ShadowToast.getTextOfLatestToast() != null }
            assertTrue("a missing required option adds nothing", cartItems(h, a).isEmpty())
            // The toast carries the server's refusal text, and nothing reaches the cart.
            assertEquals("the server's refusal", "Choose Weight first", ShadowToast.getTextOfLatestToast())
            // The sheet stays open, still showing the name and price.
            assertTrue(texts(root).containsAll(listOf("تمر سكري", "39.00 SAR")))
        }
    }

    @Test
    fun emptyCommentIsNotSent() {
        AppHarness().use { h ->
            val (_, section) = signedInComments(h)
            // The stored comment count before sending; an empty comment must leave it unchanged.
            val stored = h.server.store().data.getAsJsonArray("comments").size()
            section.sendCommentCell.binding.sendButton.performClick()
            h.settle(500)
            assertEquals(stored, h.server.store().data.getAsJsonArray("comments").size())
        }
    }

    @Test
    fun commentsListLoadsTheNextPageWhenScrolledToItsEnd() {
        AppHarness {
            // Adds 25 approved comments on product 201, numbered 1 to 25, so the list needs more
            // than one page.
            it.getAsJsonObject("app_data").add("intro_images", JsonArray())
            val comments = it.getAsJsonArray("comments")
            for (n in 1..25) comments.add(JsonObject().apply {
                addProperty("id", 100 + n); addProperty("product", 201); addProperty("rating", 5); addProperty("content", "Comment $n")
                add("customer", JsonObject().apply { addProperty("name", "Buyer $n") }); addProperty("created_at", "2026-12-01 10:00:00"); addProperty("approved", true)
            })
        }.use { h ->
            val a = h.start() as MainActivity
            // Comment 25 showing on the details screen means the added comments were served.
            open(h, a, 201, "Comment 25")
            a.last<CommentsAndOffersFragment>()!!.sendCommentBinding!!.commentsLabel.performClick()
            // The first page of the full list holds 20 comments.
            assertTrue(h.settle { a.last<AllCommentsFragment>()?.viewModel?.commentsAdapter?.itemCount == 20 })
            val list = a.last<AllCommentsFragment>()!!
            list.binding.recyclerView.scrollToPosition(19)
            // Scrolling to position 19, the last of the first page, must bring the count from 20
            // to 27 once the next page arrives.
            assertTrue(h.settle { list.viewModel.commentsAdapter.itemCount == 27 })
        }
    }

    @Test
    fun optionsSheetSendsTheChosenWeightQuantityNoteAndImageToTheCart() {
        AppHarness().use { h ->
            val a = h.start() as MainActivity
            val sheet = optionsSheet(h, a)
            val root = sheet.dialog!!.window!!.decorView
            // Required options carry a * in their label, and values show their price.
            assertTrue(texts(root).toString(), h.settle { texts(root).containsAll(listOf("الوزن *", "٣ كيلو (70.00 SAR)", "التغليف", "علبة هدية (10.00 SAR)", "ملاحظة", "صورة للبطاقة")) })
            viewWithText(root, "٣ كيلو (70.00 SAR)")!!.performClick()
            viewWithText(root, "علبة هدية (10.00 SAR)")!!.performClick()
            // The add button of ProductOptionInfoView takes the quantity from 1 to 2.
            find<ProductOptionInfoView>(root)!!.binding.includedLayout.btnAdd.performClick()
            find<ProductOptionInputView>(root)!!.binding.etInputField.setText("Happy Eid")
            // the image option's add cell opens the picker, which hands back the picked file
            find<UploadImageView>(root)!!.performClick()
            val file = java.io.File.createTempFile("card", ".png")
            val picked = arrayListOf(Image(1, file.name, Uri.fromFile(file), file.path, 0, ""))
            // Same picker result as the gift test: request code 101 with one Image of a temp file.
            sheet.onActivityResult(101, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("ImagePickerImages", picked))
            // The upload is done once an image in the upload view has a url.
            assertTrue(h.settle { find<app.productoption.ImageUploadView>(root)!!.imageAdapter.images.any { it.url != null } })
            root.findViewById<View>(R.id.btn_add_cart).performClick()
            h.settle { cartItems(h, a).isNotEmpty() }
            val item = cartItems(h, a).single()
            assertEquals(2, item.get("quantity").asInt)
            // Maps option id to its value as JSON text, so numbers stay bare, arrays keep brackets
            // and strings keep quotes: the weight value 12, packaging [21], the note "Happy Eid".
            val options = item.getAsJsonArray("options").associate { it.asJsonObject.get("id").asLong to it.asJsonObject.get("value").toString() }
            // Only ids 1 to 4 are compared; no entry for id 3 is expected among them.
            assertEquals(mapOf(1L to "12", 2L to "[21]", 4L to "\"Happy Eid\""), options.filterKeys { it in 1L..4L })
            // Option 5 holds the url of the uploaded image.
            assertTrue("the uploaded image: ${options[5]}", options[5]!!.contains("/images/upload-"))
            // The badge shows 2 for one item of quantity 2, so it counts quantity, not items.
            assertTrue(h.settle { cartBadge(a) == 2 })
        }
    }

    @Test
    fun aSignedInCustomersCommentIsStoredAndShowsInTheCommentsList() {
        AppHarness().use { h ->
            val (a, section) = signedInComments(h)
            section.sendCommentCell.binding.commentEdit.setText("Lovely dates")
            section.sendCommentCell.binding.sendButton.performClick()
            // The toast confirms the server accepted the comment.
            assertTrue(h.settle { ShadowToast.getTextOfLatestToast() == "Your comment is published" })
            section.commentsLabel.performClick()
            assertTrue(texts(a).toString(), h.settle { a.last<AllCommentsFragment>()?.view?.let { "Lovely dates" in texts(it) } == true })
            val all = a.last<AllCommentsFragment>()!!
            // Scrolls to the last comment so the replied one is bound.
            all.binding.recyclerView.scrollToPosition(all.viewModel.commentsAdapter.itemCount - 1)
            h.settle { "متجر المثال" in texts(all.requireView()) }
            // The store's name shows exactly once, only under the replied comment.
            assertEquals("only the replied comment shows the store's reply", 1, texts(all.requireView()).count { it == "متجر المثال" })
        }
    }

    @Test
    fun aTappedImageZoomsShareSendsTheUrlAndTheSizeGuideAndInstallmentsOpen() {
        AppHarness().use { h ->
            val a = h.start() as MainActivity
            open(h, a, 201, "تمر سكري")
            val info = a.last<ProductInfoFragment>()!!
            h.settle { info.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
            // Clicking the first image starts ImageSliderZoomActivity with both of the product's
            // images.
            info.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val zoom = shadowOf(a).nextStartedActivity
            assertEquals(ImageSliderZoomActivity::class.java.name, zoom.component!!.className)
            assertEquals(2, zoom.getStringArrayListExtra("images")!!.size)
            // The like button starts the share: a chooser whose EXTRA_INTENT holds the product
            // url.
            info.binding.likeButton.performClick()
            val share = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            // The url is the server base cut before /api/ with /products/201 appended.
            assertEquals(h.server.baseUrl().substringBefore("/api/") + "/products/201", share.getStringExtra(Intent.EXTRA_TEXT))
            // the size guide is fetched on the tap
            assertTrue(h.settle { info.sizeAdapter?.container != null && info.sizeAdapter!!.rvInstallments.childCount > 0 })
            // Clicking the box section opens the size guide sheet.
            info.sizeAdapter!!.container!!.boxSection.performClick()
            assertTrue(h.settle { a.last<SizeGuideBottomSheetFragment>()?.view?.let { "أحجام العلب" in texts(it) } == true })
            assertTrue(texts(info.sizeAdapter!!.root).toString(), h.settle { "قسّمها على ٤ دفعات" in texts(info.sizeAdapter!!.root) })
            info.sizeAdapter!!.rvInstallments.getChildAt(0).performClick()
            // Clicking the first installment row opens the installments sheet.
            assertTrue(h.settle { a.last<InstallmentsBottomSheetFragment>()?.dialog?.isShowing == true })
        }
    }
    @Test
    fun maybeYouLikeListsTheServersSuggestionsAndATapOpensOne() {
        AppHarness().use { h ->
            val a = h.start() as MainActivity
            open(h, a, 101, "سبانخ طازجة")
            val section = a.last<CommentsAndOffersFragment>()!!
            // The suggestions load after the screen shows, so the test waits up to 5 seconds for
            // the first row.
            h.settleInTime(5_000) { section.quickCheckoutStubBinding?.commentsList?.findViewHolderForAdapterPosition(0) != null }
            val list = section.quickCheckoutStubBinding!!.commentsList
            // product 101's suggestions on the stand-in: the other in-stock product of its category, 103
            assertEquals(1, list.childCount)
            assertTrue(h.words.pages.products["similar_products"] in texts(section.quickCheckoutStubBinding!!.root))
            assertTrue(texts(list.getChildAt(0)).toString(), texts(list.getChildAt(0)).containsAll(listOf("خس", "5.00 SAR")))
            list.getChildAt(0).performClick()
            // A tap opens a new details screen whose product_id argument is 103; last() picks it.
            assertTrue(h.settle { a.last<ProductDetailsFragment>()?.arguments?.getLong("product_id") == 103L })
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    fun aBoxPickedFromItsListAfterTheBoxWasHiddenAndShownAgainIsNamedOnce() {
        AppHarness { data ->
            data.getAsJsonObject("app_data").add("intro_images", JsonArray())
            val cake = data.getAsJsonArray("products").map { it.asJsonObject }.first { it.get("id").asLong == 501L }
            val box = cake.getAsJsonArray("options").map { it.asJsonObject }.first { it.get("id").asLong == 58L }
            // Adds boxes with ids 582 to 586 to option 58 of product 501, so the box is then
            // picked through tvSelectOptionName and a SelectOptionBottomSheetFragment.
            for (i in 2..6) box.getAsJsonArray("values").add(com.google.gson.JsonParser.parseString("""{"id": ${580 + i}, "name": {"ar": "علبة $i", "en": "Box $i"}, "price": 0, "quantity": 5}"""))
        }.use { h ->
            val a = h.start() as MainActivity
            val root = optionsSheet(h, a, 501, "كعكة عيد ميلاد").dialog!!.window!!.decorView
            assertTrue(h.settle { viewWithText(root, "٨ قطع (40.00 SAR)") != null })
            // Picks 8 slices, then 4, then 8 again: the box shows, hides and shows again, and each
            // step checks it is present exactly when 4 slices is not chosen.
            for (size in listOf("٨ قطع (40.00 SAR)", "٤ قطع", "٨ قطع (40.00 SAR)")) {
                viewWithText(root, size)!!.performClick()
                assertTrue(h.settle { ("علبة" in texts(root)) == (size != "٤ قطع") })
            }
            find<OptionValuesView>(root)!!.binding.tvSelectOptionName.performClick()
            assertTrue(h.settle { a.last<SelectOptionBottomSheetFragment>()?.dialog?.isShowing == true })
            // Clicks the large box in the list sheet, then dismisses it.
            a.last<SelectOptionBottomSheetFragment>()!!.run { viewWithText(dialog!!.window!!.decorView, "علبة كبيرة (15.00 SAR)")!!.performClick(); dismiss() }
            // After the hide and show, the label names the picked box once, without its price.
            assertEquals("علبة كبيرة", find<OptionValuesView>(root)!!.binding.tvSelectOptionName.text.toString())
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    fun aCakesSheetRefusesAnEmptyRequiredTextShowsTheBoxOnlyForEightSlicesAndSendsThePickedTime() {
        AppHarness().use { h ->
            val a = h.start() as MainActivity
            val root = optionsSheet(h, a, 501, "كعكة عيد ميلاد").dialog!!.window!!.decorView
            assertTrue(texts(root).toString(), h.settle { texts(root).containsAll(listOf("الكتابة على الكعكة *", "وقت الاستلام", "٨ قطع (40.00 SAR)")) })
            // No box shows before a size is chosen.
            assertFalse("علبة" in texts(root))
            viewWithText(root, "٨ قطع (40.00 SAR)")!!.performClick()
            assertTrue(h.settle { "علبة كبيرة (15.00 SAR)" in texts(root) })
            viewWithText(root, "٤ قطع")!!.performClick()
            assertTrue(h.settle { "علبة" !in texts(root) })
            // The first child of TimeView opens a TimePickerDialog; 16:30 is set and confirmed.
            find<TimeView>(root)!!.getChildAt(0).performClick()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(16, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val add = root.findViewById<View>(R.id.btn_add_cart)
            add.performClick()
            // The cake text is required, so the first add is refused with this toast and nothing
            // is stored.
            assertTrue(h.settle { ShadowToast.getTextOfLatestToast() == "Choose Text on the cake first" })
            assertTrue(cartItems(h, a).isEmpty())
            find<ProductOptionInputView>(root)!!.binding.etInputField.setText("Happy birthday")
            add.performClick()
            assertTrue(h.settle { cartItems(h, a).isNotEmpty() })
            val options = cartItems(h, a).single().getAsJsonArray("options").associate { it.asJsonObject.get("id").asLong to it.asJsonObject.get("value").toString() }
            // The picked 16:30 is sent in 12-hour form as "04:30 PM".
            assertEquals(mapOf(51L to "\"Happy birthday\"", 55L to "\"04:30 PM\"", 57L to "571"), options.filterKeys { it in setOf(51L, 55L, 57L) })
        }
    }

    @Test
    fun aProductsVideoShowsThePlayMarkAndATapOpensTheVideo() {
        AppHarness().use { h ->
            val a = h.start() as MainActivity
            open(h, a, 501, "كعكة عيد ميلاد")
            val list = a.last<ProductInfoFragment>()!!.binding.recyclerView
            list.scrollToPosition(1)
            // Position 1 is scrolled to and must be bound before it is read.
            assertTrue(h.settle { list.findViewHolderForAdapterPosition(1) != null })
            val cell = list.findViewHolderForAdapterPosition(1)!!.itemView as ImageSliderCell
            // A cell with a video shows the play overlay.
            assertEquals(View.VISIBLE, cell.binding.btnPlayOverlay.visibility)
            cell.performClick()
            // A tap starts an activity whose data is the video's url.
            assertEquals("https://videos.example/cake.mp4", shadowOf(a).nextStartedActivity.dataString)
        }
    }
}
