/*
 * Holds the favorites list, the adapter built on that same list, and a messages stream the
 * fragment observes; the fragment changes favorites in place.
 */
package com.elmerio.controller.fragments.sub.favoritesList

import com.elmerio.model.components.Favorite
import com.elmerio.utils.BaseViewModel
import java.util.ArrayList
import app.dispatch.SingleEventLiveData
import app.network2.CartRepository
import app.favorites.observers.FavoritesAdapter

class FavoritesListViewModel(val repository: CartRepository) : BaseViewModel() {

    val favorites: ArrayList<Favorite> = ArrayList()
    val adapter: FavoritesAdapter = FavoritesAdapter(favorites).apply {
        setHasStableIds(true)
    }
    val messages = SingleEventLiveData<String>()

}
