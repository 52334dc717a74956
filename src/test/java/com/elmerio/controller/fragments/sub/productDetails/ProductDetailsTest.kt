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

/** Jobs 9, 10 and 17: a product opened from the main screen, added to the cart (plain or through the options sheet), and its comments. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {
    private inline fun <reified T : Fragment> FragmentActivity.last(): T? = AppHarness.fragments(this).filterIsInstance<T>().lastOrNull()

    /** Opens a product as search results and links do (MainActivity.getProductDetails) and waits until it shows [shows]. */
    private fun open(h: AppHarness, a: MainActivity, id: Long, shows: String): ProductDetailsFragment {
        a.getProductDetails(id)
        assertTrue("product $id shows $shows: ${texts(a)}", h.settle(10_000) { shows in texts(a) })
        return a.last()!!
    }

    private fun cartItems(h: AppHarness, a: MainActivity): List<JsonObject> {
        val id = CartStorage.getInstance().getCart(a)!!.cartId!!.toString()
        val cart = h.server.store().data.getAsJsonArray("carts").map { it.asJsonObject }.first { it.get("id").asString == id }
        return cart.getAsJsonArray("items").map { it.asJsonObject }
    }

    private fun cartBadge(a: MainActivity): Int? {
        val menu = a.binding.bottomNavigation.menu
        return (0 until menu.size()).firstNotNullOfOrNull { a.binding.bottomNavigation.getBadge(menu.getItem(it).itemId)?.number }
    }

    @Test
    fun productShowsItsNamePricesSpecialOfferAndComments() {
        AppHarness().use { h ->
            val a = h.start() as MainActivity
            open(h, a, 201, "تمر سكري")
            val wanted = listOf("39.00 SAR", "45.00 SAR", "اشتر تمراً واحصل على تفاح", "خصم ١٠٪ على التفاح", "Fresh and sweet", "Good box")
            h.settle(5_000) { texts(a).containsAll(wanted) }
            assertTrue(texts(a).toString(), texts(a).containsAll(wanted))
            assertTrue("the unapproved comment stays hidden", "spam" !in texts(a))
        }
    }

    @Test
    fun addToCartQuickAddsAProductWithoutOptionsToTheCartGeneratedAtStartAndTheBadgeFollows() {
        AppHarness().use { h ->
            val a = h.start() as MainActivity
            assertNotNull("a cart is generated at start", CartStorage.getInstance().getCart(a)?.cartId)
            assertTrue(cartItems(h, a).isEmpty())
            open(h, a, 101, "سبانخ طازجة").binding.btnAddCart.performClick()
            h.settle { cartBadge(a) == 1 }
            assertEquals(listOf("101 x 1"), cartItems(h, a).map { "${it.get("product")} x ${it.get("quantity")}" })
            assertEquals(1, cartBadge(a))
        }
    }

    @Test
    fun productWithOptionsOpensTheOptionsSheetWhereAMissingRequiredOptionAddsNothing() {
        AppHarness().use { h ->
            val a = h.start() as MainActivity
            open(h, a, 201, "تمر سكري").binding.btnAddCart.performClick()
            assertTrue(h.settle { a.last<ProductOptionBottomSheetFragment>()?.dialog?.isShowing == true })
            val sheet = a.last<ProductOptionBottomSheetFragment>()!!
            val root = sheet.dialog!!.window!!.decorView
            val add = root.findViewById<View>(R.id.btn_add_cart)
            add.performClick()
            h.settle(2_000)
            assertTrue("a missing required option adds nothing", cartItems(h, a).isEmpty())
            assertTrue(texts(root).containsAll(listOf("تمر سكري", "39.00 SAR")))
        }
    }

    @Test
    fun emptyCommentIsNotSent() {
        AppHarness().use { h ->
            h.signIn()
            val a = h.start() as MainActivity
            open(h, a, 201, "Fresh and sweet")
            val section = a.last<CommentsAndOffersFragment>()!!.sendCommentBinding!!
            val stored = h.server.store().data.getAsJsonArray("comments").size()
            section.sendCommentCell.binding.sendButton.performClick()
            h.settle(500)
            assertEquals(stored, h.server.store().data.getAsJsonArray("comments").size())
        }
    }

    @Test
    fun commentsListLoadsTheNextPageWhenScrolledToItsEnd() {
        AppHarness {
            it.getAsJsonObject("app_data").add("intro_images", JsonArray())
            val comments = it.getAsJsonArray("comments")
            for (n in 1..25) comments.add(JsonObject().apply {
                addProperty("id", 100 + n); addProperty("product", 201); addProperty("rating", 5); addProperty("content", "Comment $n")
                add("customer", JsonObject().apply { addProperty("name", "Buyer $n") }); addProperty("created_at", "2026-12-01 10:00:00"); addProperty("approved", true)
            })
        }.use { h ->
            val a = h.start() as MainActivity
            open(h, a, 201, "Comment 25")
            a.last<CommentsAndOffersFragment>()!!.sendCommentBinding!!.commentsLabel.performClick()
            assertTrue(h.settle { a.last<AllCommentsFragment>()?.viewModel?.commentsAdapter?.itemCount == 20 })
            val list = a.last<AllCommentsFragment>()!!
            list.binding.recyclerView.scrollToPosition(19)
            assertTrue(h.settle { list.viewModel.commentsAdapter.itemCount == 27 })
        }
    }
}
