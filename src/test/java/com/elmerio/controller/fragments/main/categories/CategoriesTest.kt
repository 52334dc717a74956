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

/** Job 5: the categories tab and the drawer show the store's category tree; a parent opens, a leaf lists its products. */
@RunWith(RobolectricTestRunner::class)
class CategoriesTest {
    @Test
    fun categoriesTabShowsTheTreeAParentOpensItsSubCategoriesAndALeafItsProducts() {
        AppHarness().use { h ->
            val a = h.start() as MainActivity
            a.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.categories
            assertTrue(texts(a).toString(), h.settle { texts(a).containsAll(listOf("العروض", "خضار", "فواكه", "مشروبات", "تجارب")) })
            // the offers entry, last in the server's list, is moved to the top
            assertEquals("العروض", texts(a).first { it in listOf("العروض", "خضار") })
            clickText(a.window.decorView, "خضار")
            // the parent's row opens its own list of sub-categories, led by "all of it"
            val row = generateSequence(AppHarness.viewWithText(a.window.decorView, "خضار")) { it.parent as? android.view.View }
                .filterIsInstance<hiltview.CategoryItemView>().first()
            assertEquals(listOf("خضار ورقية", "خضار جذرية"), row.categoryAdapter!!.items.drop(1).map { it.name })
            clickText(a.window.decorView, "مشروبات")
            assertTrue(texts(a).toString(), h.settle { a.topFragment() is ProductsCategoryFragment && texts(a).contains("عصير برتقال") })
        }
    }

    @Test
    fun drawerListsTheSameTreeAndALeafThereOpensItsProducts() {
        AppHarness().use { h ->
            val a = h.start() as MainActivity
            val drawer = a.binding.sliderView.adapter
            assertTrue(h.settle { drawer.items.map { it.name }.containsAll(listOf("العروض", "خضار", "فواكه", "مشروبات", "تجارب")) })
            // a tap on a row hands its category to the drawer's handler
            drawer.onCategoryClick!!(drawer.items.first { it.name == "مشروبات" })
            assertTrue(texts(a).toString(), h.settle { a.topFragment() is ProductsCategoryFragment && texts(a).contains("عصير برتقال") })
        }
    }
}
