/*
 * Shows a searchable, paged grid of brands with a two-tab header and pull-to-refresh, backed by
 * BrandsViewModel. onViewReady wires everything once. It builds the grid through
 * resetRecyclerView, attaches the tab, search, key and click listeners, then asks the view model
 * for brands with an empty keyword. The layoutManager field is shared state: resetRecyclerView
 * replaces it and hands the new instance to the scroll listener, so both refer to the same
 * manager.
 */
package com.elmerio.controller.fragments.sub.brands

import a0.ViewUtils
import helpers.ActivityHelper
import ab.RefreshListener
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.NewBaseFragment
import com.elmerio.filahah.R
import decoration.SpacingItemDecoration
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import app.dispatch.AnalyticsLoggerKt as AnalyticsLogger
import app.brands.ui.BrandDetailsLauncher
import app.brands.ui.BrandDetailsNavigator
import app.brands.ui.BrandSearchWatcher
import app.brands.ui.BrandsListSetup
import app.brands.ui.BrandsScrollListener
import app.brands.ui.BrandsListSetup as BrandsTabClickListener
import app.databinding.BrandsBinding

class BrandsFragment : NewBaseFragment<BrandsBinding, BrandsViewModel>() {
    
    override fun getViewModelClass(): Class<BrandsViewModel> = BrandsViewModel::class.java

    override fun createBinding(): ViewBinding = BrandsBinding.inflate(layoutInflater).also { dataBinding ->
            dataBinding.fragment = this
            dataBinding.viewModel = viewModel
            dataBinding.languageWords = languageWords
        }

    /**
     * Placeholder three-column manager; resetRecyclerView swaps in one sized to the screen width
     * before the list is shown.
     */
    var layoutManager: StaggeredGridLayoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(
            screenName = "BrandsFragment",
            screenClass = "العلامات التجارية"
        )
    }

    override fun onViewReady() {
        // Setup runs only while the list has no layout manager, so a view that is already wired
        // does not get a second spacing decoration or duplicate listeners.
        if (binding.recyclerView.layoutManager == null) {
            // Setup brands recyclerView
            resetRecyclerView()

            // Setup Tab view
            val list: ArrayList<String> = arrayListOf(ActivityHelper.getString(59871), ActivityHelper.getString(59687))
            binding.tabView.populateTabs(
                list,
                true,
                false
            )
            binding.tabView.argTabItemClick = BrandsTabClickListener(this@BrandsFragment)

            val searchEditText = binding.searchEditText
            val searchingFlag = Ref.BooleanRef()

            searchEditText.addTextChangedListener(BrandSearchWatcher(
                searchingFlag = searchingFlag,
                brandsFragment = this@BrandsFragment
            ))

            searchEditText.setOnKeyListener(app.brands.ui.BrandSearchKeyListener(this@BrandsFragment))
            // The logo grid and the item adapter get different click handlers, but the view model
            // fills both adapters with the same brand data.
            viewModel.brandsAdapter.onBrandClickListener = BrandDetailsNavigator(this@BrandsFragment)
            viewModel.adapter.onBrandClickListener = BrandDetailsLauncher(this@BrandsFragment)
            // The first request carries no search text, and the page it sends is whatever
            // pagination currently holds.
            viewModel.getBrands("")

            // Setup Recycler
            binding.recyclerView.also {
                val spacing = ViewUtils.dpToPx(binding.recyclerView, 5f)
                it.addItemDecoration(
                    SpacingItemDecoration(
                        intArrayOf(spacing, spacing, spacing, spacing)
                    )
                )
                it.setHasFixedSize(true)
                it.setItemViewCacheSize(20)
            }
            // Setup RefreshState
            binding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this, 3))
        }
    }

    fun resetRecyclerView() {
        binding.recyclerView.also {
            it.removeAllViews()
            itemDecoration?.let { item ->
                it.removeItemDecoration(item)
            }
            it.removeAllViews()
            // The old manager is cleared before a new one is assigned. The new span count comes
            // from the width in dp, for example 411dp / 120 = 3 columns and 800dp / 120 = 6.
            it.layoutManager = null
            // One column for every 120dp of screen width
            val width = it.context.resources.displayMetrics.run { widthPixels / density }.toInt()
            layoutManager = StaggeredGridLayoutManager(width / 120, StaggeredGridLayoutManager.VERTICAL)
            it.layoutManager = layoutManager
            it.adapter = viewModel.brandsAdapter
            // The scroll listener receives the manager created in this call, which is also the one
            // stored in layoutManager.
            it.addOnScrollListener(BrandsScrollListener(this, layoutManager) )
        }
    }

    val itemDecoration: RecyclerView.ItemDecoration? by lazy {
        DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(requireContext(), R.drawable.line_divider_without_background)?.let { this.setDrawable(it) }
        }
    }

    companion object {
        /**
         * create and newInstance return this same Bundle, with the title under "the_title"; none
         * of the three builds a fragment.
         */
        fun createArguments(title: String?): Bundle = Bundle().apply {
            putString("the_title", title)
        }
        fun create(title: String?) = createArguments(title)
        fun newInstance(title: String?) = createArguments(title)
    }

}
