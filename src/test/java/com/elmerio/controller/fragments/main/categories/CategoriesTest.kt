package com.elmerio.controller.fragments.main.categories

import com.elmerio.controller.activities.mainActivity.MainActivity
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

/** Job 5: the categories tab shows the store's category tree and a parent opens its sub-categories (a leaf's list: ProductsCategoryTest). */
@RunWith(RobolectricTestRunner::class)
class CategoriesTest {
    @Test
    fun categoriesTabShowsTheTreeAndAParentOpensItsSubCategories() {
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
        }
    }
}
