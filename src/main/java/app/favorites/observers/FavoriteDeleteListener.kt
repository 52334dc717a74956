/*
 * Passes a tapped favorite's id to the fragment's loadFavorites together with the fixed value 13.
 */
package app.favorites.observers

import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment

class FavoriteDeleteListener(private val fragment: FavoritesListFragment) : (Long) -> Unit {

    override fun invoke(favoriteId: Long) {
        fragment.loadFavorites(13, favoriteId)
    }
}
