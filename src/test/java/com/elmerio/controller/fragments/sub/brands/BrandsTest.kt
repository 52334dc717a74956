package com.elmerio.controller.fragments.sub.brands

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BrandsBinding
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.filahah.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHarness
import start.AppHarness.Companion.texts
import start.clickText
import start.firstView
import start.topFragment
import java.time.Duration

/** Job 18: the brands screen lists the store's brands a page at a time, filters them by keyword and opens a brand. */
@RunWith(RobolectricTestRunner::class)
class BrandsTest {
    @Test
    fun brandsArePagedAndFilteredByKeyword() {
        AppHarness {
            it.getAsJsonObject("app_data").add("intro_images", JsonArray())
            for (i in 1..24) it.getAsJsonArray("brands").add(JsonParser.parseString("""{"id": ${100 + i}, "name": {"ar": "ماركة $i",
                "en": "Brand $i"}, "logo": "/images/brand-$i.png", "banner": "/images/brand-$i-banner.png"}"""))
        }.use { h ->
            val a = h.start() as MainActivity
            a.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.categories
            assertTrue(h.settle { a.topFragment() is CategoriesFragment && texts(a).contains("خضار") })
            firstView<RecyclerView>(a.topFragment()!!.requireView())!!.scrollToPosition(5)
            assertTrue(h.settle { texts(a).contains("العلامات التجارية") })
            clickText(a.window.decorView, "العلامات التجارية")
            assertTrue(h.settle { a.topFragment() is BrandsFragment })
            val brands = a.topFragment() as BrandsFragment
            assertTrue(h.settle { brands.viewModel.brandsAdapter.brands.size == 20 })
            brands.binding.recyclerView.scrollToPosition(19)
            assertTrue(h.settle { brands.viewModel.brandsAdapter.brands.size == 26 })

            (brands.binding as BrandsBinding).searchEditText.setText("نخ")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            assertTrue(h.settle { brands.viewModel.brandsAdapter.brands.map { it.name } == listOf("نخيل") })

            (brands.binding as BrandsBinding).searchEditText.setText("")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            assertTrue(h.settle { brands.viewModel.brandsAdapter.brands.size == 20 })
        }
    }
}
