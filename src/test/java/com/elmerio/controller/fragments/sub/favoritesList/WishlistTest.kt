/*
 * Checks the heart button on a product list against the account's favourites on the server, for a
 * signed-in customer and for a guest. favorites reads the first account's favourite ids from the
 * server store, so every check works on server state. The signed-in test adds and removes product
 * 301 and then opens the wishlist through the settings adapter's wish_list click to confirm it
 * lists what remains. The guest test expects the sign-in activity and no change to the server.
 */
package com.elmerio.controller.fragments.sub.favoritesList

import android.content.Intent
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryTest.Companion.openDrinks
import com.elmerio.controller.fragments.main.settings.SettingsFragment
import com.elmerio.filahah.R
import com.like.LikeButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHarness
import start.AppHarness.Companion.texts
import start.firstView
import start.topFragment

/** Job 16: the heart adds a product to the signed-in customer's wishlist on the server and takes it off again. */
@RunWith(RobolectricTestRunner::class)
class WishlistTest {
    /**
     * The seed starts the first account with favourite 201, which every expectation below keeps.
     */
    private fun favorites(h: AppHarness) = h.server.store().data.getAsJsonArray("accounts")[0].asJsonObject
        .getAsJsonArray("favorites").map { it.asLong }

    @Test
    fun aSignedInHeartAddsAndRemovesTheProductAndTheWishlistListsIt() {
        AppHarness().use { h ->
            h.signIn()
            val a = h.start() as MainActivity
            val list = openDrinks(h, a)
            assertTrue(h.settle { firstView<LikeButton>(list.requireView()) != null })
            val heart = firstView<LikeButton>(list.requireView())!!
            // The first heart on the drinks list is product 301, so a click appends it and a
            // second click removes it.
            heart.performClick()
            assertTrue(favorites(h).toString(), h.settle { favorites(h) == listOf(201L, 301L) })
            heart.performClick()
            assertTrue(favorites(h).toString(), h.settle { favorites(h) == listOf(201L) })

            a.binding.bottomNavigation.selectedItemId = R.id.settings
            assertTrue(h.settle { a.topFragment() is SettingsFragment })
            (a.topFragment() as SettingsFragment).viewModel.adapter.onStringClick?.invoke("wish_list")
            assertTrue(h.settle { a.topFragment() is FavoritesListFragment })
            val wishlist = a.topFragment() as FavoritesListFragment
            assertTrue(h.settle { wishlist.viewModel.favorites.map { it.product?.id?.toLong() } == listOf(201L) })
            assertTrue(texts(a).toString(), h.settle { texts(wishlist.requireView()).contains("تمر سكري") })
        }
    }

    @Test
    fun aGuestsHeartAsksToSignInAndChangesNothing() {
        AppHarness().use { h ->
            val a = h.start() as MainActivity
            val list = openDrinks(h, a)
            assertTrue(h.settle { firstView<LikeButton>(list.requireView()) != null })
            firstView<LikeButton>(list.requireView())!!.performClick()
            // The fixed 500 ms wait lets any request the click might send reach the server before
            // favourites are compared.
            h.settle(500)
            assertEquals(AuthenticationActivity::class.java.name, shadowOf(a).nextStartedActivity?.component?.className)
            assertEquals(listOf(201L), favorites(h))
        }
    }
}
