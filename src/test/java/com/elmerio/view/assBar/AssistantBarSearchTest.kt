/*
 * Tests the assistant bar search against a store with ten extra juices whose names start with the
 * search word, so more products match than the suggestions show. Typing sets the search field's
 * text and advances the main looper clock by a second so delayed work can run; settle then waits
 * for the bar's products. Submitting through the search IME action opens the category screen,
 * which lists every match under a title built from the search_about word.
 */
package com.elmerio.view.assBar

import android.os.Looper
import android.view.inputmethod.EditorInfo
import app.searchbar.SearchBarView2
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHarness
import start.firstView
import start.topFragment
import java.time.Duration

/** Job 7: the assistant bar's search suggests matching products as one types and lists all of them on submit. */
@RunWith(RobolectricTestRunner::class)
class AssistantBarSearchTest {
    /** Ten more juices, so eleven products match "عصير". */
    private fun moreJuices(data: JsonObject) {
        data.getAsJsonObject("app_data").add("intro_images", JsonArray())
        // Ids run from 3101 to 3110. With the store's own match this makes eleven products, while
        // the suggestions stop at six.
        for (i in 1..10) data.getAsJsonArray("products").add(JsonParser.parseString("""{"id": ${3100 + i}, "sku": "JUC-$i",
            "name": {"ar": "عصير $i", "en": "Juice $i"}, "category": 30, "price": 10, "quantity": 5, "sold": 1, "created": "2026-10-01",
            "images": ["/images/juice.png"]}"""))
    }

    private fun type(h: AppHarness, bar: SearchBarView2, text: String) {
        bar.binding.searchBarView.etSearch.setText(text)
        // A second of looper time lets work posted after the text change run before the settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A fixed 500 ms settle with no predicate always runs its full time, so the next check
        // sees the result of this text.
        h.settle(500)
    }

    @Test
    fun typingSuggestsAtMostSixMatchesAndSubmittingListsThemAll() {
        AppHarness { moreJuices(it) }.use { h ->
            val a = h.start() as MainActivity
            val bar = firstView<SearchBarView2>(a.window.decorView)!!
            bar.binding.searchBarView.etSearch.setText("عصير")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Exactly six are expected although eleven match, because the bar caps its suggestions
            // at six.
            assertTrue(h.settle { bar.products.size == 6 })
            assertTrue(bar.products.all { it.name!!.startsWith("عصير") })
            bar.binding.searchBarView.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            assertTrue(h.settle { (a.topFragment() as? ProductsCategoryFragment)?.viewModel?.products?.size == 11 })
            // search_about holds a :word placeholder. Requiring the title to differ from the bare
            // word shows the word was set inside other text.
            val title = h.words.mobileApp.strings["search_about"].replace(":word", "عصير")
            assertTrue(title, title.contains("عصير") && title != "عصير" && AppHarness.texts(a).contains(title))
        }
    }

    @Test
    fun shortOrUnmatchedTextShowsNoSuggestions() {
        AppHarness { moreJuices(it) }.use { h ->
            val a = h.start() as MainActivity
            val bar = firstView<SearchBarView2>(a.window.decorView)!!
            type(h, bar, "عصير")
            assertTrue(h.settle { bar.products.size == 6 })
            // Two letters must clear the earlier six suggestions, and this is checked right after
            // the fixed settle in type.
            type(h, bar, "عص")
            assertEquals(0, bar.products.size)
            // Typing the full word again brings the matches back, so the short text did not stop
            // searching.
            type(h, bar, "عصير")
            assertTrue(h.settle { bar.products.size == 6 })
            // A word with no match must empty the suggestions once its request returns.
            type(h, bar, "قهوة")
            assertTrue(h.settle { bar.products.isEmpty() })
        }
    }
}
