/*
 * Takes a user through rating one order in steps (store, shipping, products) and ends on a
 * thank-you state. onViewReady wires the star bars, web view, refresh, observers, recycler and
 * action button once, moves to the store step, then issues a type 2 request through loadRatings.
 * The request result goes through ResultObserver into the view model, and the view model's details
 * and message LiveData are handled by two RatingDetailsObserver instances. updateStepper picks the
 * current step from the order data and the product adapter, sets a subtitle naming the next
 * action, plays a MotionLayout transition from the stepper's previous step, and updates the step
 * counter.
 */
package com.elmerio.controller.fragments.sub.ratingDetails

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.controller.fragments.sub.ratingDetails.Hilt_RatingDetailsFragment as BaseFragment
import com.elmerio.filahah.R
import com.elmerio.model.OrderDetailsRating
import com.elmerio.model.ResponseModel
import com.google.gson.JsonObject
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.view.stepperRating.StepperView
import com.elmerio.view.stepperRating.StepperView.RatingStep
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StoreRatingFragmentBinding as FragmentRatingDetailsBinding
import decoration.SpacingItemDecoration
import a0.ViewUtils
import javax.inject.Inject
import app.repo.RatingRequests
import app.events.ResultObserver
import app.ratingdetails.RatingDetailsObserver
import app.ratingdetails.RatingDetailsListener
import app.ui.util.ActionClickListener

@AndroidEntryPoint
class RatingDetailsFragment : BaseFragment<FragmentRatingDetailsBinding, RatingDetailsViewModel>() {

    companion object {
        const val orderIdKey = "order_id"
        const val theTitle = "the_title"

        /**
         * This builds the bundle the fragment expects: orderId is read back from orderIdKey, and
         * the title is stored under theTitle.
         */
        fun createArguments(title: String, orderId: Long): Bundle {
            return Bundle().apply {
                putLong(orderIdKey, orderId)
                putString(theTitle, title)
            }
        }
    }


    // Fields
    @Inject
    lateinit var currentLang: SchemaModel.Supported
    /**
     * The id is read once, on first use. With no arguments, or no value under the key, it is 0.
     */
    val orderId: Long by lazy { arguments?.getLong(orderIdKey) ?: 0 }


    override fun getViewModelClass(): Class<RatingDetailsViewModel> =
        RatingDetailsViewModel::class.java

    override fun createBinding(): FragmentRatingDetailsBinding {
        return FragmentRatingDetailsBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@RatingDetailsFragment
            words = languageWords
        }
    }

    /**
     * The order id always comes from the arguments. The defaults (empty comment, zero rating, no
     * items, product 0) match the plain loads this fragment makes with only a type. The result is
     * observed with the view's lifecycle, so the observer stops when the view is destroyed.
     * ResultObserver receives the type, view model and context.
     */
    fun loadRatings(
        type: Int,
        context: Context,
        comment: String = "",
        rating: Float = 0f,
        jsonItems: ArrayList<JsonObject> = ArrayList(),
        productId: Long = 0
    ) {
        val model = viewModel
        RatingRequests().makeRequest(
            type, orderId, comment, rating, jsonItems, productId
        ).observe(viewLifecycleOwner, ResultObserver(type, model, context, 1) as androidx.lifecycle.Observer<Any?>)
    }

    override fun onViewReady() {
        binding.apply {
            // The whole setup runs only while the list has no decorations. A second onViewReady on
            // the same binding therefore adds no duplicate decorations, listeners or observers.
            if (recyclerView.itemDecorationCount == 0) {
                // Stars Gravity/Direction
                if (currentLang.rtl == true) {
                    SimpleRatingBar.Gravity.Right
                } else {
                    SimpleRatingBar.Gravity.Left
                }.also {
                    firstSection.ratingBar.setGravity(it)
                    secondSection.ratingBar.setGravity(it)
                }

                // First time: rate store
                stepperView.updateStep(StepperView.RatingStep.RateStore)
                animateTransition(R.id.show_store_view)

                // The first load uses the same call as a swipe refresh.
                loadRatings(2, requireContext())

                // Web view config
                webView.setBackgroundColor(Color.TRANSPARENT)
                webView.webViewClient = RatingWebViewClient(webView)

                // Click listeners
                refreshLayout.setOnRefreshListener { loadRatings(2, requireContext()) }

                // A change of stars shows its label; the action button submits the current step.
                secondSection.ratingBar.setOnRatingBarChangeListener(RatingDetailsListener(this@RatingDetailsFragment, 1))

                firstSection.ratingBar.setOnRatingBarChangeListener(RatingDetailsListener(this@RatingDetailsFragment, 0))

                // Observers
                viewModel.details.observe(viewLifecycleOwner, RatingDetailsObserver(this@RatingDetailsFragment, 0) as androidx.lifecycle.Observer<Any?>)
                // The same observer class handles both LiveData values; the second argument tells
                // them apart.
                viewModel.messageLiveData.observe(viewLifecycleOwner, RatingDetailsObserver(this@RatingDetailsFragment, 1) as androidx.lifecycle.Observer<Any?>)

                viewModel.title.observe(viewLifecycleOwner) {
                    titleView.text = it
                }

                // state both enables the swipe layout and shows its spinner. Only when the source
                // is 2 are the shimmer and main view switched, always in opposite ways from the
                // same flag.
                viewModel.onVisibilityChanged = { state, source ->
                    binding.refreshLayout.apply {
                        isEnabled = state
                        isRefreshing = state
                    }

                    if (source == 2) {
                        ViewUtils.setGone(binding.shimmerViewContainer, !state)
                        ViewUtils.setGone(binding.mainView, state)
                    }
                }

                // Recycler view
                recyclerView.apply {
                    // Items get 8dp in all four spacing entries, plus a divider. The !! throws if
                    // the divider drawable cannot be loaded.
                    addItemDecoration(
                        ViewUtils.dpToPx(this, 8f).let { spacing ->
                            SpacingItemDecoration(intArrayOf(spacing, spacing, spacing, spacing))
                        }
                    )

                    addItemDecoration(
                        DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                            setDrawable(
                                ContextCompat.getDrawable(
                                    context, R.drawable.line_divider_settings
                                )!!
                            )
                        }
                    )

                    adapter = viewModel.adapter
                }

                actionButton.setOnClickListener(ActionClickListener(this@RatingDetailsFragment, 28))
            }
        }
    }

    /**
     * The first matching condition sets the step. For example, if store feedback exists and
     * shipping is enabled with a company but no shipping feedback, the step is RateShipping. If
     * shipping is done or not applicable, products are enabled and productsFeedback() is null, the
     * step is RateProduct. Otherwise the step is CompletedRating.
     */
    fun updateStepper(rating: OrderDetailsRating) {

        val currentStep = when {
            rating.testimonialsEnabled  && rating.store?.feedback == null -> RatingStep.RateStore
            rating.shippingEnabled  && rating.shipping?.company != null && rating.shipping?.feedback == null -> RatingStep.RateShipping
            rating.productsEnabled && viewModel.adapter.productsFeedback() == null -> RatingStep.RateProduct
            else -> RatingStep.CompletedRating
        }

        // These flags decide what the subtitle names as the step after the current one.
        val hasShippingCompany = rating.shippingEnabled && rating.shipping?.company != null
        val hasProducts = rating.productsEnabled

        // Update title
        when (currentStep) {
            // At the store step the subtitle names the next stage. For example, with no shipping
            // company but products enabled it reads "rate products". When no stage follows, it
            // shows send_ratings and a send icon.
            RatingStep.RateStore -> {
                when {
                    hasShippingCompany -> {
                        binding.subtitleView.text =
                            languageWords.pages.rating["rate"] + " " +
                                    languageWords.pages.rating["shipping"]
                    }
                    hasProducts -> {
                        binding.subtitleView.text =
                            languageWords.pages.rating["rate"] + " " +
                                    languageWords.pages.rating["products"]
                    }
                    else -> {
                        binding.subtitleView.text = languageWords.pages.rating["send_ratings"]
                        binding.avatarImage.setImageResource(R.drawable.ic_send)
                    }
                }
            }

            RatingStep.RateShipping -> {
                when {
                    hasProducts -> {
                        binding.subtitleView.text =
                            languageWords.pages.rating["rate"] + " " +
                                    languageWords.pages.rating["products"]
                    }
                    else -> {
                        binding.subtitleView.text = languageWords.pages.rating["send_ratings"]
                        binding.avatarImage.setImageResource(R.drawable.ic_send)
                    }
                }
            }

            RatingStep.RateProduct -> {
                binding.subtitleView.text = languageWords.pages.rating["send_ratings"]
                binding.avatarImage.setImageResource(R.drawable.ic_send)
            }

            RatingStep.CompletedRating -> {
            }
        }
        
        // Update animation
        binding.actionButton.visibility = if (currentStep == RatingStep.CompletedRating) View.INVISIBLE else View.VISIBLE
        
        // Transitions are chosen from the stepper's step before updateStep changes it. Updating
        // the stepper first would make the wrong transition play.
        when (currentStep) {
            RatingStep.RateStore -> {
                // Initial state
            }
            
            RatingStep.RateShipping -> {
                animateTransition(R.id.animation_store_to_shipping)
                binding.stepperView.updateStep(RatingStep.RateShipping)
            }
            
            RatingStep.RateProduct -> {
                when (binding.stepperView.currentStep) {
                    RatingStep.RateStore -> {
                        animateTransition(R.id.animation_store_to_product)
                    }
                    else -> {
                        animateTransition(R.id.animation_shipping_to_product)
                    }
                }
                binding.stepperView.updateStep(RatingStep.RateProduct)
            }
            
            RatingStep.CompletedRating -> {
                when (binding.stepperView.currentStep) {
                    RatingStep.RateStore -> animateTransition(R.id.animation_store_to_thank_view)
                    RatingStep.RateShipping -> animateTransition(R.id.animation_shipping_to_thank_view)
                    else -> {
                        when {
                            // The shipping company is read from the binding's rating variable,
                            // while shippingEnabled is read from the parameter.
                            binding.rating?.shipping?.company != null && rating.shippingEnabled -> {
                                animateTransition(R.id.animation_product_to_thank_view)
                            }
                            else -> animateTransition(R.id.animation_product_to_thank_view_without_shopping_company)
                        }
                    }
                }
                binding.stepperView.updateStep(RatingStep.CompletedRating)
                binding.actionButton.visibility = View.INVISIBLE
            }
        }
        
        // Update step number display
        binding.stepperView.apply {
            // The stepper supplies the numbers, giving for example "2 / 3".
            val current = currentStepNumber
            val total = totalSteps
            
            this@RatingDetailsFragment.binding.titleView.text = "$current / $total"
        }
    }

    /**
     * The transition begins at the MotionLayout's current state, uses the given id as its end, and
     * runs for 500 ms.
     */
    fun animateTransition(id: Int) {
        binding.apply {
            binding.motionLayout.apply {
                setTransition(currentState, id)
                setTransitionDuration(500)
                transitionToEnd()
            }
        }
    }

}
