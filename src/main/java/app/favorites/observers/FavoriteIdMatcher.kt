/*
 * Predicate that is true only for a Favorite whose id is non-null and equals the stored id.
 */
package app.favorites.observers

import com.elmerio.model.components.Favorite

class FavoriteIdMatcher(val favoritesItemId: Long) : (Favorite) -> Boolean {
    override fun invoke(favorite: Favorite): Boolean {
        return favorite.id != null && favorite.id == favoritesItemId
    }
}
