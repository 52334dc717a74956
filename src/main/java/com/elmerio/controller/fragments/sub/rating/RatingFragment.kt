/*
 * Fetches the user's order ratings into a list and opens the rating details screen for a tapped
 * entry. On each view creation it asks the view model to load ratings, and each value of the
 * ratings LiveData is passed to the view model's adapter. The view model's refresh flag drives the
 * swipe spinner. The refresh listener, adapter and spacing are attached only while the adapter
 * holds no items. A tap on an entry with a realId navigates with a built title and the entry's id.
 */
package com.elmerio.controller.fragments.sub.rating

import android.os.Bundle
import android.view.View
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment
import com.elmerio.filahah.R
import app.databinding.OrdersRatingBinding as FragmentRatingBinding
import decoration.SpacingItemDecoration
import a0.ViewUtils
import helpers.ActivityHelper

class RatingFragment : NewBaseFragment<FragmentRatingBinding, RatingViewModel>() {
    companion object {}

    override fun getViewModelClass(): Class<RatingViewModel> =
        RatingViewModel::class.java

    override fun createBinding(): FragmentRatingBinding {
        return FragmentRatingBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@RatingFragment
            words = languageWords
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            viewModel.observeRatings(this@RatingFragment)
            // An adapter that already holds items skips this block. The decoration count check
            // below also stops the spacing from being added twice to the same RecyclerView.
            if (viewModel.adapter.items.isEmpty()) {
                refreshLayout.setOnRefreshListener { viewModel.observeRatings(this@RatingFragment) }


                // Recycler view config
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.apply {
                        adapter = viewModel.adapter

                        // The spacings array holds 8dp twice, then 16dp twice, each converted to
                        // pixels for this view; SpacingItemDecoration decides which side each
                        // entry applies to.
                        ViewUtils.dpToPx(this, 8f).let { spacing ->
                            ViewUtils.dpToPx(this, 16f).let { vSpacing ->
                                addItemDecoration(
                                    SpacingItemDecoration(
                                        spacings = intArrayOf(
                                            spacing, spacing, vSpacing, vSpacing
                                        )
                                    )
                                )
                            }
                        }
                    }
                }

            }

            // Only the first flag is used here: it shows or hides the swipe spinner, and the
            // source argument is ignored.
            viewModel.onVisibilityChanged = { isRefreshing, _ ->
                binding.refreshLayout.isRefreshing = isRefreshing
            }

            viewModel.ratings.observe(this@RatingFragment) {
                viewModel.adapter.words = languageWords
                // A null list is passed on as an empty one.
                viewModel.adapter.addList(it ?: ArrayList())
            }

            // Rating item click
            viewModel.adapter.onItemClick = {
                it.realId?.let { realId ->

                    val subTitle =
                        "${ActivityHelper.getString(languageWords.pages.rating, "rate_order")} #${realId.toLong()}"

                    // The title is the rate_order word, then "#" and realId converted with toLong,
                    // so a realId of 1042 reads "<rate_order> #1042". Entries without a realId do
                    // nothing, and a null id is sent as 0.
                    ViewUtils.findNavController(this@RatingFragment).navigate(
                        R.id.action_global_ratingDetailsFragment,
                        RatingDetailsFragment.createArguments(subTitle, it.id ?: 0L),
                        null
                    )
                }
            }
        }
    }

}
