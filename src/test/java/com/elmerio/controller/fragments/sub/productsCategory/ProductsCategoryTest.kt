/*
 * Drives the category screen through the harness. Each test seeds the store JSON, starts the app
 * from the splash, opens the drinks category through openDrinks, and polls settle until the
 * fragment's view model holds the expected products. The sorting test also switches the list type
 * and reopens the category to check the layout survives going back. The paging test scrolls to the
 * end of the first page, and the empty test first removes every category-30 product. All state
 * lives in the per-test AppHarness, and use closes it so its server stops.
 */
package com.elmerio.controller.fragments.sub.productsCategory

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.filahah.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppHarness
import start.AppHarness.Companion.texts
import start.clickText
import start.topFragment

/** Job 6: a category's product list, sorted and paged by the server, in a grid or a list that is kept for the next open. */
@RunWith(RobolectricTestRunner::class)
class ProductsCategoryTest {
    @Test
    fun sortingReordersTheFirstPageAndTheListTypeIsKept() {
        AppHarness { moreDrinks(it) }.use { h ->
            val a = h.start() as MainActivity
            var list = openDrinks(h, a)
            // The first load stops at 20 even though moreDrinks seeds 24 more drinks, so this also
            // confirms the server pages the result.
            assertTrue(h.settle { list.viewModel.products.size == 20 })
            val sorting = h.words.pages.categories["sorting"]
            assertTrue(sorting, sorting.isNotEmpty() && texts(list.binding.sortingContainer).contains(sorting))
            list.binding.sortingContainer.binding.sortingView.performClick()
            assertTrue(h.settle { list.childFragmentManager.fragments.any { it is SortingBottomSheetFragment } })
            val sheet = list.childFragmentManager.fragments.filterIsInstance<SortingBottomSheetFragment>().single()
            // The option tapped here must put the highest price first. Prices are 100 + i, so
            // drink 3024 at 124 leads and the first page runs from 3024 down to 3005, which is
            // twenty ids.
            clickText(sheet.requireDialog().window!!.decorView, "السعر من الأعلى")
            assertTrue(h.settle { list.viewModel.products.firstOrNull()?.id == 3024L })
            // The whole page is compared, not only its head, so an unsorted tail or a stale first
            // page fails here.
            assertEquals((3024L downTo 3005L).toList(), list.viewModel.products.map { it.id })

            // The grid is the default list type. Tab 1 of tabsView swaps in a linear layout
            // manager at once, with no settle needed.
            assertTrue(list.binding.recyclerView.layoutManager is StaggeredGridLayoutManager)
            list.binding.sortingContainer.binding.tabsView.getChildAt(1).performClick()
            assertTrue(list.binding.recyclerView.layoutManager is LinearLayoutManager)
            // Going back leaves the category, and openDrinks then reaches it again, so the linear
            // layout seen afterwards must come from the kept list-type choice.
            a.onBackPressedDispatcher.onBackPressed()
            assertTrue(h.settle { a.topFragment() !is ProductsCategoryFragment })
            list = openDrinks(h, a)
            assertTrue(h.settle { list.viewModel.products.isNotEmpty() })
            assertTrue(list.binding.recyclerView.layoutManager is LinearLayoutManager)
        }
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        AppHarness { moreDrinks(it) }.use { h ->
            val a = h.start() as MainActivity
            val list = openDrinks(h, a)
            assertTrue(h.settle { list.viewModel.products.size == 20 })
            // Row 19 is the last row of the first page, and reaching it must trigger the next
            // page. That page brings the total to 25 drinks.
            list.binding.recyclerView.scrollToPosition(19)
            assertTrue(h.settle { list.viewModel.products.size == 25 })
            // Distinct ids confirm the second page was appended rather than the first page being
            // loaded again.
            assertEquals(25, list.viewModel.products.map { it.id }.toSet().size)
        }
    }

    @Test
    fun aCategoryWithoutProductsShowsTheEmptyState() {
        AppHarness {
            // A custom edit replaces the harness default, so intro images are cleared here as well
            // to let the splash open the main screen.
            it.getAsJsonObject("app_data").add("intro_images", JsonArray())
            // Every category-30 product is deleted while the drinks category itself stays, so
            // openDrinks still finds its label.
            it.getAsJsonArray("products").removeAll { p -> p.asJsonObject.get("category").asInt == 30 }
        }.use { h ->
            val a = h.start() as MainActivity
            val list = openDrinks(h, a)
            assertTrue(h.settle { list.binding.emptyStateView.visibility == android.view.View.VISIBLE })
            assertEquals(0, list.viewModel.products.size)
            // The non-empty check matters because the assertion message is the word itself, and a
            // missing word would otherwise go unreported.
            val none = h.words.pages.categories["no_products"]
            assertTrue(none, none.isNotEmpty() && texts(list.binding.emptyStateView).contains(none))
        }
    }

    companion object {
        /** 24 more drinks (ids 3001..3024, priced 101..124), so the drinks fill two pages of 20. */
        fun moreDrinks(data: JsonObject) {
            data.getAsJsonObject("app_data").add("intro_images", JsonArray())
            val products = data.getAsJsonArray("products")
            // Both ids and prices rise with i, so price order matches id order, and the sorting
            // test relies on that.
            for (i in 1..24) products.add(JsonParser.parseString("""{"id": ${3000 + i}, "sku": "DRK-$i", "name": {"ar": "مشروب $i",
                "en": "Drink $i"}, "category": 30, "price": ${100 + i}, "quantity": 5, "sold": $i, "created": "2026-10-${10 + i}",
                "images": ["/images/juice.png"]}"""))
        }

        /** Opens the categories tab and taps the drinks leaf. */
        fun openDrinks(h: AppHarness, a: MainActivity): ProductsCategoryFragment {
            // Setting selectedItemId switches tabs in code. The drinks label appears only after
            // the categories load, hence the settle that follows.
            a.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.categories
            assertTrue(h.settle { texts(a).contains("مشروبات") })
            clickText(a.window.decorView, "مشروبات")
            assertTrue(h.settle { a.topFragment() is ProductsCategoryFragment })
            return a.topFragment() as ProductsCategoryFragment
        }
    }
}
