/*
 * Covers the brands screen and a brand's details against the fake server, with extra brands or
 * products added to the seed. openBrands, also used from elsewhere, reaches the screen from the
 * categories tab by scrolling the list so its Brands entry is bound and then tapping that text.
 * The keyword filter is driven by setting the search field and advancing the main looper. The
 * details test follows one brand through its header, its paged products and the cart and wishlist
 * buttons of a product cell.
 */
package com.elmerio.controller.fragments.sub.brands

import android.os.Looper
import android.view.View
import app.brands.details.BrandInfoView
import app.preferences.CartStorage
import com.like.LikeButton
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
            // Twenty-four brands are added to the two seeded ones, 26 in all, so a first page of
            // 20 leaves 6 for the second page.
            for (i in 1..24) it.getAsJsonArray("brands").add(JsonParser.parseString("""{"id": ${100 + i}, "name": {"ar": "ماركة $i",
                "en": "Brand $i"}, "logo": "/images/brand-$i.png", "banner": "/images/brand-$i-banner.png"}"""))
        }.use { h ->
            val a = h.start() as MainActivity
            val brands = openBrands(h, a)
            assertTrue(h.settle { brands.viewModel.brandsAdapter.brands.size == 20 })
            // Scrolling to the last row of the first page triggers loading of the second.
            brands.binding.recyclerView.scrollToPosition(19)
            assertTrue(h.settle { brands.viewModel.brandsAdapter.brands.size == 26 })

            (brands.binding as BrandsBinding).searchEditText.setText("نخ")
            // This runs whatever the text change scheduled within the next 600 ms, such as a
            // delayed search.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            assertTrue(h.settle { brands.viewModel.brandsAdapter.brands.map { it.name } == listOf("نخيل") })

            (brands.binding as BrandsBinding).searchEditText.setText("")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            // Clearing the keyword brings back only the first page of 20, not all 26.
            assertTrue(h.settle { brands.viewModel.brandsAdapter.brands.size == 20 })
        }
    }

    @Test
    fun aBrandShowsItsLogoBannerAndPagedProductsWhichGoToTheCartAndTheWishlist() {
        AppHarness {
            it.getAsJsonObject("app_data").add("intro_images", JsonArray())
            // The 24 added products belong to brand 1, which already has 3, so 27 can load in all.
            for (i in 1..24) it.getAsJsonArray("products").add(JsonParser.parseString("""{"id": ${5000 + i}, "sku": "VLY-$i",
                "name": {"ar": "منتج الوادي $i", "en": "Valley $i"}, "category": 12, "brand": 1, "price": $i, "quantity": 5, "sold": 0,
                "created": "2026-09-01", "images": ["/images/carrots.png"]}"""))
        }.use { h ->
            h.signIn()
            val a = h.start() as MainActivity
            val rows = openBrands(h, a).binding.recyclerView
            assertTrue(h.settle { rows.findViewHolderForAdapterPosition(0) != null })
            rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // the first brand, the valley's farms
            assertTrue(h.settle { a.topFragment() is BrandDetailsFragment })
            val details = a.topFragment() as BrandDetailsFragment
            val list = details.binding.listView
            // Position 0 holds the brand's info header, so products start at position 1 and the
            // first page of 20 is counted in viewModel.products.
            assertTrue(h.settle { details.viewModel.products.size == 20 && list.findViewHolderForAdapterPosition(0) != null })
            val info = list.findViewHolderForAdapterPosition(0)!!.itemView as BrandInfoView
            assertTrue(texts(info).contains("منتجات طازجة من المزرعة"))
            assertEquals(View.VISIBLE, info.binding.ivBrandBanner.visibility)
            // The logo is compared by its ending because the app turns the seeded path into a full
            // address.
            assertTrue(details.viewModel.productAdapter.brand!!.logo!!.endsWith("/images/brand-valley.png"))
            assertEquals(101L, details.viewModel.products[0].id)
            list.scrollToPosition(1)
            assertTrue(h.settle { list.findViewHolderForAdapterPosition(1) != null })

            val cell = list.findViewHolderForAdapterPosition(1)!!.itemView
            cell.findViewById<View>(R.id.btn_add_to_cart).performClick()
            // The local cart's id is used to find the matching cart on the server, which must then
            // contain product 101.
            val cartId = CartStorage.getInstance().getCart(a)!!.cartId!!.toString()
            assertTrue(h.settle { h.server.store().list("carts").map { it.asJsonObject }.first { it.get("id").asString == cartId }
                .getAsJsonArray("items").any { it.asJsonObject.get("product").asLong == 101L } })
            firstView<LikeButton>(cell)!!.performClick()
            assertTrue(h.settle { h.server.store().data.getAsJsonArray("accounts")[0].asJsonObject.getAsJsonArray("favorites")
                .map { it.asLong } == listOf(201L, 101L) })

            list.scrollToPosition(20)
            // Scrolling to position 20 reaches the last loaded product, and the next page brings
            // the total from 20 to 27.
            assertTrue(h.settle { details.viewModel.products.size == 27 })
        }
    }

    companion object {
        /** Opens the categories tab and taps its Brands entry, the last in the list. */
        fun openBrands(h: AppHarness, a: MainActivity): BrandsFragment {
            a.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.categories
            assertTrue(h.settle { a.topFragment() is CategoriesFragment && texts(a).contains("خضار") })
            // Brands is the last entry, so the first RecyclerView is scrolled far enough for it to
            // be laid out and its text found.
            firstView<RecyclerView>(a.topFragment()!!.requireView())!!.scrollToPosition(5)
            assertTrue(h.settle { texts(a).contains("العلامات التجارية") })
            clickText(a.window.decorView, "العلامات التجارية")
            assertTrue(h.settle { a.topFragment() is BrandsFragment })
            return a.topFragment() as BrandsFragment
        }
    }
}
