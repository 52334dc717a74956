/*
 * Robolectric tests of the home feed: each starts MainActivity through AppHarness, finds the
 * ShoppingFeedFragment among the nav host's child fragments, and checks what the feed shows and
 * where its taps lead. Content loads after start returns, so every check first waits with settle
 * or settleInTime, then asserts on adapter view types, shown texts, the navigation controller's
 * destination and arguments, or the next started activity. Two tests run one start until the feed
 * holds 11 blocks and finish it, so a second start can show the cached feed. One test edits the
 * served JSON in the harness lambda to strip content from chosen blocks.
 */
package com.elmerio.controller.fragments.main.shoppingFeed

import android.content.Intent
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.filahah.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHarness
import start.AppHarness.Companion.texts
import start.AppHarness.Companion.viewWithText

/** Job 4: the home feed shows the store's blocks from component/homepage, and their taps open their targets. */
@RunWith(RobolectricTestRunner::class)
class ShoppingFeedTest {
    /**
     * Searches the child fragments of every top-level fragment, because the feed sits one level
     * down; first() throws if no ShoppingFeedFragment exists yet, so call it only after start()
     * returns.
     */
    private fun MainActivity.feed() = supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<ShoppingFeedFragment>().first()

    /**
     * Null while the controller has no current destination; tests compare it with R.id values.
     */
    private fun MainActivity.destination() = findNavController(R.id.nav_host_container).currentDestination?.id

    /**
     * Reads a string argument of the top back stack entry; null if that entry has no arguments or
     * no string under the key.
     */
    private fun MainActivity.argument(key: String) = findNavController(R.id.nav_host_container).currentBackStackEntry?.arguments?.getString(key)

    /**
     * A view holder exists only for a position the RecyclerView has laid out, so the !! throws for
     * an unbound position; tests settle on findViewHolderForAdapterPosition first where it
     * matters.
     */
    private fun RecyclerView.item(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun theFeedShowsEachBlockKindOfTheStoreAndItsTapsOpenTheirTargets() {
        AppHarness().use { h ->
            val main = h.start() as MainActivity
            val feed = main.feed()
            val blocks = feed.viewModel.componentsAdapter
            // Waits for both the block count and a text shown inside a block, so the later text
            // assertions read bound cells, not only a filled adapter.
            h.settle { blocks.itemCount == 11 && texts(main).contains("زر المزرعة") }
            // photos slider, products sliders, fixed banner, store features, testimonial, square photos, fixed products, promotion, YouTube
            assertEquals(listOf(3, 5, 2, 5, 5, 0, 1, 4, 7, 6, 8), (0 until blocks.itemCount).map { blocks.getItemViewType(it) })
            val shown = texts(main)
            // The message is the whole list of shown texts, so a failure prints what the screen
            // did show.
            assertTrue(shown.toString(), shown.containsAll(listOf("وصل حديثاً", "اخترنا لك", "توصيل سريع", "خدمة ممتازة", "زر المزرعة")))
            // the photos slider's first slide links category 21
            blocks.handleLinkClick(blocks.items[0], 0)
            // Navigation lands after the call returns, so the test waits for the destination
            // before reading its argument.
            h.settleInTime { main.destination() == R.id.productsCategoryFragment }
            // The category id arrives as a string under item_id.
            assertEquals("21", main.argument("item_id"))
            // Popping returns to the feed, so the next click hits the feed's RecyclerView.
            main.findNavController(R.id.nav_host_container).popBackStack()
            // the promotion links an outside page
            feed.binding.rvHomePage.item(9).performClick()
            // nextStartedActivity hands back the oldest recorded start and removes it, or null if
            // nothing was started.
            assertEquals("https://farm.example/tour", shadowOf(main).nextStartedActivity?.dataString)
        }
    }

    @Test
    fun aCategoryChipLoadsThatCategorysProductsInTheFeed() {
        AppHarness().use { h ->
            val main = h.start() as MainActivity
            val feed = main.feed()
            // The category chips are tabs filled once the categories load, so the test waits for
            // more than one tab.
            val chips = main.binding.assBar.categoriesBar
            h.settle { chips.tabCount > 1 }
            (0 until chips.tabCount).map { chips.getTabAt(it)!! }.first { it.text.toString() == "خضار" }.select()
            h.settle { feed.viewModel.products.isNotEmpty() }
            // Sorting makes the check independent of the order the products come back in; the !!
            // fails on a product without an id.
            assertEquals(listOf(101L, 102L, 103L), feed.viewModel.products.map { it.id!! }.sorted())
            assertEquals(View.VISIBLE, feed.binding.productsContainer.visibility)
            assertEquals(View.GONE, feed.binding.rvHomePage.visibility)
            assertEquals("the loader goes once the products came", View.GONE, feed.binding.loadingView.binding.progressParContainer.visibility)
        }
    }

    /** A first start, closed once its feed has come (and is cached). */
    private fun AppHarness.startOnceUntilTheFeedIsCached() {
        val first = start() as MainActivity
        settle { first.feed().viewModel.componentsAdapter.itemCount == 11 }
        // Finishing the first activity makes the next start() build a fresh MainActivity.
        first.finish()
    }

    @Test
    fun aSecondStartShowsTheCachedFeedBeforeTheServerAnswers() {
        AppHarness().use { h ->
            h.startOnceUntilTheFeedIsCached()
            // the server no longer answers: the feed comes from the home_page_api cache
            h.server.stop()
            val main = h.start() as MainActivity
            // Asserted with no wait, so all 11 blocks must be there as soon as start returns,
            // before any network answer.
            assertEquals(11, main.feed().viewModel.componentsAdapter.itemCount)
            // the refused request stops the pull-to-refresh spinner its loading started
            assertTrue(h.settle { !main.feed().binding.refreshLayout.isRefreshing })
        }
    }

    @Test
    fun aSecondStartsSlidersHoldEachProductOnce() {
        AppHarness().use { h ->
            h.startOnceUntilTheFeedIsCached()
            // the cached feed shows first, then the server's answer replaces it
            val main = h.start() as MainActivity
            // With no condition, the test just lets this time pass so the cached feed and the
            // server's answer have both arrived.
            h.settleInTime(6_000)
            // Walks the view tree depth first and collects the adapter of each RecyclerView
            // holding an AnimatedProductAdapter; it does not look inside a matching RecyclerView's
            // children.
            fun sliders(view: View): List<app.adapters2.AnimatedProductAdapter> = when {
                view is RecyclerView && view.adapter is app.adapters2.AnimatedProductAdapter -> listOf(view.adapter as app.adapters2.AnimatedProductAdapter)
                view is android.view.ViewGroup -> (0 until view.childCount).flatMap { sliders(view.getChildAt(it)) }
                else -> emptyList()
            }
            val products = sliders(main.feed().binding.rvHomePage).map { slider -> slider.items.map { it.id } }
            // Each slider needs at least one product, and it == it.distinct() holds only when no
            // id repeats: [5, 7, 5] fails.
            assertTrue(products.toString(), products.isNotEmpty() && products.all { it.isNotEmpty() && it == it.distinct() })
        }
    }

    @Test
    fun blocksWithoutTheirContentAreLeftOut() {
        AppHarness {
            // The lambda edits the served JSON before start: it empties intro_images, blanks the
            // image of block 2 and empties the items of block 6.
            it.getAsJsonObject("app_data").add("intro_images", com.google.gson.JsonArray())
            val blocks = it.getAsJsonArray("homepage")
            blocks.get(2).asJsonObject.getAsJsonObject("settings").addProperty("image", "")
            blocks.get(6).asJsonObject.getAsJsonObject("settings").add("items", com.google.gson.JsonArray())
        }.use { h ->
            val main = h.start() as MainActivity
            val blocks = main.feed().viewModel.componentsAdapter
            h.settle { blocks.itemCount > 0 }
            // Against the full list [3, 5, 2, 5, 5, 0, 1, 4, 7, 6, 8], the types at positions 2
            // and 6 (2 and 1) are gone, leaving these 9.
            assertEquals(listOf(3, 5, 5, 5, 0, 4, 7, 6, 8), (0 until blocks.itemCount).map { blocks.getItemViewType(it) })
        }
    }

    @Test
    fun aProductCellShowsItsNameAndATapOpensItsDetailsAsABannerLinkingAProductDoes() {
        AppHarness().use { h ->
            val main = h.start() as MainActivity
            val feed = main.feed()
            // the sliders' products come in one by one
            assertTrue(texts(main).toString(), h.settleInTime(6_000) { "سبانخ طازجة" in texts(main) })
            // Returns the first view under the feed's RecyclerView showing that text; the !! fails
            // if none does.
            val name = viewWithText(feed.binding.rvHomePage, "سبانخ طازجة")!!
            // Walks up the parents to the enclosing ProductCellView2 and clicks the cell itself;
            // first throws if no ancestor is one.
            generateSequence(name.parent) { it.parent }.filterIsInstance<app.product2.ProductCellView2>().first().performClick()
            // The details screen counts as shown only once the add-to-cart label from the
            // harness's words is on screen.
            assertTrue(h.settleInTime(8_000) { main.destination() == R.id.productDetailsFragment && h.words.pages.cart["add_to_cart"] in texts(main) })
            // Expects the product name as the first text found on the screen.
            assertEquals("سبانخ طازجة", texts(main).first())
            main.findNavController(R.id.nav_host_container).popBackStack()
            // the fixed banner links product 301
            h.settle { feed.binding.rvHomePage.findViewHolderForAdapterPosition(2) != null }
            feed.binding.rvHomePage.item(2).performClick()
            assertTrue(h.settleInTime { main.destination() == R.id.productDetailsFragment && "عصير برتقال" in texts(main) })
        }
    }
}
