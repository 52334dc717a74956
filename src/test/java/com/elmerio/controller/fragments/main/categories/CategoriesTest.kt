/*
 * Checks the category tree shown in MainActivity's categories tab and in its side drawer, using
 * the harness's seeded categories. Each test switches the tab or opens the drawer, waits for the
 * expected names and clicks a name. It then reads either the expanded row's adapter or the
 * products in the top ProductsCategoryFragment's view model. Animated views here only move on when
 * the decor view is drawn onto an offscreen canvas, so those waits draw on every round.
 */
package com.elmerio.controller.fragments.main.categories

import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.filahah.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppHarness
import start.AppHarness.Companion.texts
import start.clickText
import start.topFragment

/** Job 5: the categories tab and the drawer show the store's category tree; a parent opens its sub-categories, a leaf its products. */
@RunWith(RobolectricTestRunner::class)
class CategoriesTest {
    @Test
    fun categoriesTabShowsTheTreeAndAParentOpensItsSubCategories() {
        AppHarness().use { h ->
            val a = h.start() as MainActivity
            a.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.categories
            // If the wait times out, the message lists every text on screen.
            assertTrue(texts(a).toString(), h.settle { texts(a).containsAll(listOf("العروض", "خضار", "فواكه", "مشروبات", "تجارب")) })
            // the offers entry, last in the server's list, is moved to the top
            assertEquals("العروض", texts(a).first { it in listOf("العروض", "خضار") })
            clickText(a.window.decorView, "خضار")
            // the parent's row opens its own list of sub-categories, led by "all of it"
            val row = generateSequence(AppHarness.viewWithText(a.window.decorView, "خضار")) { it.parent as? android.view.View }
                .filterIsInstance<hiltview.CategoryItemView>().first()
            assertEquals(listOf("خضار ورقية", "خضار جذرية"), row.categoryAdapter!!.items.drop(1).map { it.name })
        }
    }

    @Test
    fun aLeafUnderAnExpandedParentOpensItsProducts() {
        AppHarness().use { h ->
            val a = h.start() as MainActivity
            a.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.categories
            assertTrue(h.settle { texts(a).contains("خضار") })
            clickText(a.window.decorView, "خضار")
            // the sub-list grows by a view animation, which runs as the screen is drawn
            val screen = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888))
            // Draws on each round, so the expand animation advances until the sub-category's name
            // appears.
            assertTrue(h.settleInTime { a.window.decorView.draw(screen); texts(a).contains("خضار ورقية") })
            clickText(a.window.decorView, "خضار ورقية")
            assertTrue(h.settle { (a.topFragment() as? ProductsCategoryFragment)?.viewModel?.products?.isNotEmpty() == true })
            // Ids are sorted before comparing, so the order of products on screen does not matter.
            assertEquals(listOf(101L, 103L), (a.topFragment() as ProductsCategoryFragment).viewModel.products.mapNotNull { it.id }.sorted())
        }
    }

    @Test
    fun theDrawerListsTheTreeAndACategoryOpensItsProducts() {
        // the main screen has its menu button and drawer when the app bar names a right icon
        AppHarness {
            it.getAsJsonObject("app_data").add("intro_images", com.google.gson.JsonArray())
            it.getAsJsonObject("app_data").getAsJsonObject("app_bar").addProperty("right_icon_code", 59648)
        }.use { h ->
            val a = h.start() as MainActivity
            // The menu button opens the slider drawer, and the drawer's own view tree is then
            // searched for names.
            a.binding.menuIcon.performClick()
            val drawer = a.binding.sliderView
            // the drawer slides in as the screen is drawn
            val screen = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888))
            assertTrue(h.settleInTime { a.window.decorView.draw(screen); texts(drawer).containsAll(listOf("خضار", "فواكه", "مشروبات", "تجارب")) })
            clickText(drawer, "مشروبات")
            assertTrue(h.settle { (a.topFragment() as? ProductsCategoryFragment)?.viewModel?.products?.isNotEmpty() == true })
            // Only product 301 belongs to the clicked category.
            assertEquals(listOf(301L), (a.topFragment() as ProductsCategoryFragment).viewModel.products.map { it.id })
        }
    }
}
