/*
 * Shows a product's comments in a list that reloads on pull-to-refresh and loads further pages
 * while scrolling. Product and page ids come from the fragment arguments. Every load goes through
 * loadComments, which asks the view model for the page stored in viewModel.pagination. Results
 * come back through commentsLiveData, where the observer updates pagination from the response,
 * passes the rows to the adapter held by the view model, and clears both loading indicators.
 */
package com.elmerio.controller.fragments.sub.allComments

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.Pagination
import app.dispatch.LinearPaginationScrollListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AllCommentsBinding2 as FragmentAllCommentsBinding
import decoration.SpacingItemDecoration
import extensions.dpToPx

@AndroidEntryPoint
class AllCommentsFragment : Hilt_AllCommentsFragment<FragmentAllCommentsBinding, AllCommentsViewModel>() {

    /**
     * Missing arguments fall back to 0, so a fragment opened without "product_id" requests
     * comments for product 0.
     */
    private val productId by lazy { arguments?.getLong("product_id", ZERO.toLong()) ?: ZERO.toLong() }
    /**
     * Falls back to an empty id when "page_id" is absent.
     */
    private val pageId by lazy { arguments?.getString("page_id", "") ?: "" }
    lateinit var supported: SchemaModel.Supported


    companion object{
        const val ZERO = 0
    }

    override fun getViewModelClass(): Class<AllCommentsViewModel> {
        return AllCommentsViewModel::class.java
    }

    override fun createBinding(): FragmentAllCommentsBinding {
        return FragmentAllCommentsBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@AllCommentsFragment
            viewModel = this@AllCommentsFragment.viewModel
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.commentsLiveData.observe(this, Observer { response ->
            response.pagination?.let { viewModel.pagination = it }
            // Uses the page number as it stands after the update above, so the adapter gets the
            // server's page whenever the response carries pagination.
            viewModel.commentsAdapter.setComments(response.data ?: arrayListOf(), viewModel.pagination.currentPage, languageWords, supported.rtl)
            // Clearing these flags lets the scroll listener ask for another page and stops the
            // refresh spinner, whether the response came from a scroll or a pull.
            viewModel.isLoadingMore = false
            binding.refreshLayout.isRefreshing = false
        })
    }

    override fun onViewReady() {
        // The adapter lives in the view model, so a view rebuilt with rows already in it skips the
        // first load and all of this setup.
        if (viewModel.commentsAdapter.itemCount == 0) {
            loadComments()
            binding.refreshLayout.setOnRefreshListener {
                // A pull resets pagination to a fresh Pagination, so the next request asks for its
                // default page, not the last page scrolled to.
                viewModel.pagination = Pagination()
                loadComments()
            }
            val spacing = binding.recyclerView.dpToPx(16f)
            binding.recyclerView.addItemDecoration(
                SpacingItemDecoration(intArrayOf(spacing, spacing, spacing, spacing))
            )
            val layoutManager = binding.recyclerView.layoutManager
            binding.recyclerView.addOnScrollListener(object :
                LinearPaginationScrollListener(layoutManager as LinearLayoutManager, 20) {
                override fun loadNextPage() {
                    viewModel.isLoadingMore = true
                    // The page is advanced before the request, so a list on page 1 asks for page
                    // 2.
                    viewModel.pagination.currentPage += 1
                    loadComments()
                }

                override fun isLastPage(): Boolean {
                    // A null next link marks the last page and stops further paging.
                    return viewModel.pagination.next == null
                }

                override fun isLoading(): Boolean {
                    return viewModel.isLoadingMore
                }

            })
        }
    }

    fun loadComments() {
        viewModel.getComments(pageId, productId, viewModel.pagination.currentPage)
    }


}
