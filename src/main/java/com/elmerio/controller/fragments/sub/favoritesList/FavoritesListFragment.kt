/*
 * Shows the user's favorite products in a two- or three-column grid, first from a locally cached
 * list and then from a fresh request. onViewCreated wires the adapter listeners and the grid once.
 * Then, if the view model holds no favorites, it shows the cache and calls loadFavorites.
 * loadFavorites observes the request's LiveData with FavoritesWishlistObserver. showFavorites
 * refills the view model's list in place, so the adapter, which holds that same list, redraws.
 * Pull-to-refresh reloads through onRefresh.
 */
package com.elmerio.controller.fragments.sub.favoritesList

import a0.ViewUtils
import ab.RefreshListener
import android.os.Bundle
import android.view.View
import app.preferences.ListPreferences
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.components.Favorite
import decoration.SpacingItemDecoration
import java.util.ArrayList
import app.dispatch.AnalyticsLoggerKt as AnalyticsLogger
import app.favorites.observers.FavoritesCartObserver
import app.favorites.observers.FavoriteActionListener
import app.favorites.observers.FavoritesWishlistObserver
import app.favorites.observers.FavoriteDeleteListener
import app.favorites.observers.ProductOpenListener
import app.databinding.BaseEmptyListBinding
import device.DeviceUtils
import app.repo.ProductDetailsRequest

class FavoritesListFragment : NewBaseFragment<BaseEmptyListBinding, FavoritesListViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {

    override fun getViewModelClass(): Class<FavoritesListViewModel> =
        FavoritesListViewModel::class.java

    override fun createBinding(): BaseEmptyListBinding = BaseEmptyListBinding.inflate(layoutInflater).also { dataBinding ->
            dataBinding.fragment = this
            dataBinding.setLanguageWords(languageWords)
        }

    override fun observeViewModel() {
        super.observeViewModel()
        // The fragment is the owner here, so this observer lives until the fragment itself is
        // destroyed, not just its view.
        viewModel.messages.observe(this, FavoritesCartObserver(this, 0))
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(
            screenName = "FavoritesListFragment",
            screenClass = "الامنيات"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A layout manager is set only inside this block, so its presence marks a view that is
        // already wired.
        if (binding.recyclerView.layoutManager == null) {
            viewModel.run {
                adapter.productClickListener = ProductOpenListener(this@FavoritesListFragment)
                adapter.likeClickListener = FavoriteDeleteListener(this@FavoritesListFragment)
                adapter.addToCartClickListener = FavoriteActionListener(this@FavoritesListFragment)
            }

            binding.recyclerView.also {
                it.setHasFixedSize(true)
                it.setItemViewCacheSize(20)
                it.adapter = viewModel.adapter
                val spacing = ViewUtils.dpToPx(it, 4f)
                it.addItemDecoration(
                    SpacingItemDecoration(
                        intArrayOf(spacing, spacing, spacing, spacing)
                    )
                )
                it.layoutManager = StaggeredGridLayoutManager(
                    if (DeviceUtils.isTablet(it.context)) {
                        3
                    } else {
                        2
                    }, StaggeredGridLayoutManager.VERTICAL)
            }

            binding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this, 4))
        }

        // Checking the view model's list keeps a recreated view from reloading when the favorites
        // survived in the view model.
        if (viewModel.favorites.isEmpty()) {
            // Show the cached favorites until the fresh list arrives
            showFavorites(ListPreferences(requireContext()).getListObject("favorites_api", Favorite::class.java))
            loadFavorites(3)
        }
    }

    override fun onRefresh() = loadFavorites(3)


    fun showFavorites(list: ArrayList<Favorite>?) {
        // A null list is shown as empty, which leaves the empty state visible.
        val li = list ?: ArrayList()

        ViewUtils.hideWhen(binding.emptyState, li.size > 0)
        // The list is cleared and refilled rather than replaced because the adapter was built
        // around this exact ArrayList.
        viewModel.favorites.clear()
        viewModel.favorites.addAll(li)
        viewModel.adapter.notifyDataSetChanged()
    }

    fun loadFavorites(pageId: Int, id: Long = 0) {
        // Each call observes a new request with the view lifecycle, so that observer is dropped
        // when the view is destroyed.
        ProductDetailsRequest().getFavoritesList(pageId, id)
            .observe(viewLifecycleOwner, FavoritesWishlistObserver(pageId, this, id))
    }

    companion object {
        /** The screen's arguments: its title under "the_title". */
        fun createArgs(title: String?) = Bundle().apply { putString("the_title", title) }
    }
}
