/*
 * Product search screen. Each edit of the search field asks SearchViewModel for matching products.
 * Results posted to its products LiveData go into the adapter along with the current page number.
 * Scrolling the list calls loadNextPage for further pages. The activity and the view model both
 * read and write pagination and isLoading. Picking a product returns it to the caller as the
 * "product" extra with RESULT_OK and closes the screen.
 */
package com.elmerio.controller.activities.search

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import app.databinding.SearchBaseBinding
import extensions.setShown
import app.dispatch.LinearPaginationScrollListener
import helpers.toIntentExtra

import com.elmerio.bases.BaseActivity

class SearchActivity : BaseActivity<SearchBaseBinding, SearchViewModel>() {

    override fun getViewModelClass(): Class<SearchViewModel> =
        SearchViewModel::class.java


    /**
     * Setting lifecycleOwner lets layout expressions follow LiveData. languageWords and viewModel
     * are exposed to the layout as binding variables.
     */
    override fun createBinding(): ViewBinding {
        return SearchBaseBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@SearchActivity
            languageWords = this@SearchActivity.languageWords
            viewModel = this@SearchActivity.viewModel as SearchViewModel
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        (viewModel as SearchViewModel).run {

            products.observe(this@SearchActivity) {
                // The page number is sent with each result list.
                productAdapter.submitProducts(it, pagination.currentPage)
            }

            // A null selection is ignored and the screen stays open.
            productAdapter.onProductSelected = {
                it?.let {
                    val intent = Intent()
                    // The caller reads the selected product back under the "product" key,
                    // converted by toIntentExtra.
                    intent.putExtra("product", toIntentExtra(it))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    companion object {
        const val INITIAL_PAGE: Int = 0
    }

    override fun onViewReady() {
        val binding = binding as SearchBaseBinding
        val viewModel = viewModel as SearchViewModel
        binding.apply {
            backIcon.setOnClickListener {
                finish()
            }
            // With a null layout manager no scroll listener is attached, so only the first page is
            // ever loaded. A manager of another type would make the cast throw.
            with(binding.rvProducts) {
                (layoutManager as LinearLayoutManager?)?.let { layoutManager ->
                    this.addOnScrollListener(object : LinearPaginationScrollListener(
                        layoutManager,
                        10
                    ) {
                        override fun loadNextPage() {
                            // Set before the request so isLoading reads true while it is in
                            // flight; searchProducts resets it when the call finishes. The page
                            // after the one the server last answered is asked for.
                            viewModel.isLoading = true
                            viewModel.pagination.currentPage += 1
                            viewModel.searchProducts(binding.etSearch.text.toString())
                        }

                        // Both flags are read on each scroll, so they follow the pagination and
                        // loading state.
                        override fun isLastPage(): Boolean = viewModel.pagination.next == null

                        // Reads the view model flag, which searchProducts resets to false whenever
                        // a request finishes.
                        override fun isLoading(): Boolean = viewModel.isLoading

                    })
                }
            }
            // Pull to refresh only hides the spinner and does not reload anything.
            refreshLayout.setOnRefreshListener {
                refreshLayout.isRefreshing = false
            }
            // afterTextChanged fires on every edit, so each keystroke starts a separate search
            // request.
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        with(viewModel.pagination) {
                            // A new query starts again from page 1.
                            currentPage = 1
                            // A non-empty query shows the list and hides the empty state;
                            // clearing the text submits an empty page and shows the empty state.
                            if (s.isNotEmpty()) {
                                viewModel.searchProducts(it.toString())
                                rvProducts.setShown(false)
                                emptyState.setShown(true)
                            } else {
                                // Submitting an empty list for the current page clears the
                                // previous results when the field is emptied.
                                viewModel.productAdapter.submitProducts(
                                    arrayListOf(),
                                    currentPage
                                )
                                emptyState.setShown(false)
                            }
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }
}
