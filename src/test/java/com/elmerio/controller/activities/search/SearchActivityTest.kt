/*
 * Checks the search screen of the menu theme under Robolectric. Typing a word must list the
 * server's matching products in the view model's adapter. Tapping one must finish the screen with
 * RESULT_OK and the product as JSON in the result intent. Scrolling to the last result must fetch
 * the next page. Each test runs the harness's splash first, then builds SearchActivity directly
 * and polls the adapter with h.settle.
 */
package com.elmerio.controller.activities.search

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryTest
import com.elmerio.model.components.Product
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHarness
import start.clickText
import start.AppHarness.Companion.texts

/** Job 7, menu theme: the search screen lists the server's matches and hands back the tapped product. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @Test
    fun typingListsMatchesAndATapReturnsTheProduct() {
        AppHarness().use { h ->
            h.splash()
            // setup() drives the activity through create, start and resume, so its binding and
            // view model exist.
            val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
            search.binding.etSearch.setText("تمر")
            val results = search.binding.viewModel!!.productAdapter
            // Only one product matches this word, so the list must be exactly that name.
            assertTrue(h.settle { results.items.map { it.name } == listOf("تمر سكري") })
            clickText(search.window.decorView, "تمر سكري")
            assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
            // The product comes back as a Gson string under the "product" extra and is parsed back
            // into a Product.
            val product = Gson().fromJson(shadowOf(search).resultIntent.getStringExtra("product"), Product::class.java)
            assertEquals(201L, product.id)
            assertTrue(search.isFinishing)
        }
    }

    @Test
    fun scrollingToTheEndOfTheResultsLoadsTheNextPage() {
        // The seed is extended through ProductsCategoryTest.moreDrinks so that this word has more
        // than one page of matches.
        AppHarness { ProductsCategoryTest.moreDrinks(it) }.use { h ->
            h.splash()
            val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
            search.binding.etSearch.setText("مشروب")
            val results = search.binding.viewModel!!.productAdapter
            // The first page holds 10 results.
            assertTrue(h.settle { results.items.size == 10 })
            // Scrolling to position 9, the last loaded row, is what triggers the next page.
            search.binding.rvProducts.scrollToPosition(9)
            assertTrue(h.settle { results.items.size == 20 })
            // Twenty distinct ids show that the second page was appended without repeating the
            // first.
            assertEquals(20, results.items.map { it.id }.toSet().size)
        }
    }
}
