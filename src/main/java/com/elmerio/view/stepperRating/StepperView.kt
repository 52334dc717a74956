/*
 * Shows a three-stage progress indicator for rating an order (store, shipping, products), where
 * each stage is a label and a round marker. Callers move it forward with updateStep. updateStep
 * picks a pending, current or completed look for each stage and passes the drawing to styleStep.
 * It also advances currentStepNumber according to the testimonials and shipping flags of
 * orderRating, so that count depends on the order in which steps are passed in. Stage labels are
 * read from languageWords while the view is being constructed.
 */
package com.elmerio.view.stepperRating

import android.content.Context
import app.layout.LayoutSize
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseConstraintLayout
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.OrderDetailsRating
import com.elmerio.widgets.ElmerioTextView
import app.databinding.MultiViewBinding
import helpers.ActivityHelper
import drawables.create
import extensions.defaultColor
import extensions.dpToPx
import extensions.dpToPxFloat
import extensions.getColor

class StepperView(
    context: Context,
    attributeSet: AttributeSet
) : BaseConstraintLayout(context, attributeSet) {
    
    /**
     * Holds the last step passed to updateStep; other code in the module can read it, but only
     * this class can change it.
     */
    internal var currentStep: RatingStep = RatingStep.RateStore
        private set
    
    lateinit var languageWords: LanguageWords
    private var orderRating: OrderDetailsRating = OrderDetailsRating()
    /**
     * Counts the stages from 1. updateStep only ever increments it and nothing in this class
     * resets it, so passing the same step again raises it again.
     */
    internal var currentStepNumber: Int = 1
    /**
     * Stage count checked by the RateProduct branch; nothing in this class changes it from 3.
     */
    internal var totalSteps = 3
    
    var binding: MultiViewBinding
    
    init{
        
        // Inflated with attachToRoot set to false and then attached by addView below, so the
        // binding root becomes a single child of this layout.
        binding = MultiViewBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            false
        )
        // Replaces any layout params that came from the XML attributes with sizes taken from
        // LayoutSize.
        layoutParams = ConstraintLayout.LayoutParams(LayoutSize.of(1), LayoutSize.of(2))
        addView(binding.root)
        
        binding.apply {
            // Stage labels come from the rating page words, keyed store, shipping and products.
            tvFirstName.text = ActivityHelper.getWord(languageWords.pages.rating,"store")
            tvSecondName.text = ActivityHelper.getWord(languageWords.pages.rating,"shipping")
            tvThirdName.text = ActivityHelper.getWord(languageWords.pages.rating,"products")
            
        }
    }
    
    
    /**
     * Stages before the given step get style 3, the given stage gets style 2 and later stages get
     * style 1; CompletedRating marks all three as done. The non-RateStore branches also paint
     * spacerFirst with the default color, and from RateProduct on they paint iconView too;
     * RateStore does not undo those colors.
     */
    fun updateStep(step: RatingStep) {
        currentStep = step
        when (currentStep) {
            RatingStep.RateStore -> {
                styleStep(2, binding.tvFirstName, binding.firstPointView)
                styleStep(1, binding.tvSecondName, binding.secondPointView)
                styleStep(1, binding.tvThirdName, binding.thirdPointView)
            }
            RatingStep.RateShipping -> {
                styleStep(3, binding.tvFirstName, binding.firstPointView)
                styleStep(2, binding.tvSecondName, binding.secondPointView)
                binding.spacerFirst.setBackgroundColor(defaultColor())
                // The shipping stage is counted only when testimonials are enabled.
                if (orderRating.testimonialsEnabled) currentStepNumber++
            }
            RatingStep.RateProduct -> {
                styleStep(3, binding.tvFirstName, binding.firstPointView)
                styleStep(3, binding.tvSecondName, binding.secondPointView)
                styleStep(2, binding.tvThirdName, binding.thirdPointView)
                binding.iconView.setBackgroundColor(defaultColor())
                binding.spacerFirst.setBackgroundColor(defaultColor())
                // Example: with testimonials enabled, currentStepNumber still at 1 and totalSteps
                // at 3, this line moves it to 2 and the next line moves it to 3. With only
                // shipping enabled, it goes from 1 to 2 on the next line alone.
                if (orderRating.testimonialsEnabled && currentStepNumber == 1 && totalSteps == 3) currentStepNumber++
                if (orderRating.shippingEnabled || orderRating.testimonialsEnabled) currentStepNumber++
            }
            RatingStep.CompletedRating -> {
                styleStep(3, binding.tvFirstName, binding.firstPointView)
                styleStep(3, binding.tvSecondName, binding.secondPointView)
                styleStep(3, binding.tvThirdName, binding.thirdPointView)
                binding.iconView.setBackgroundColor(defaultColor())
                binding.spacerFirst.setBackgroundColor(defaultColor())
            }
        }
    }
    
    // styleOption: 1 = pending step, 2 = current step, 3 = completed step
    fun styleStep(styleOption: Int, textView: ElmerioTextView, v: View) {
        // Values outside 1..3 leave both the text and the marker untouched. Pending draws a light
        // border on a light fill, current draws a border in the default color, and completed draws
        // a solid default-color fill with no stroke. The large corner radius rounds the marker
        // fully.
        when (styleOption) {
            1 -> {
                textView.setTextColor(getColor(R.color.default_text_color))
                val shape = create(
                    strokeWidth = dpToPx(2f),
                    strokeColor = getColor(R.color.light_border),
                    cornerRadius = dpToPxFloat(180f),
                    solidColor = getColor(R.color.lighter_border)
                )
                
                v.background = shape
            }
            2 -> {
                textView.setTextColor(defaultColor())
                val shape = create(
                    strokeWidth = dpToPx(2f),
                    strokeColor = defaultColor(),
                    cornerRadius = dpToPxFloat(180f),
                    solidColor = getColor(R.color.lighter_border)
                )
                v.background = shape
            }
            3 -> {
                textView.setTextColor(defaultColor())
                val shape = create(
                    cornerRadius = dpToPxFloat(180f),
                    solidColor = defaultColor()
                )
                v.background = shape
            }
        }
    }
    
    /**
     * Steps in display order; updateStep has a branch for each one.
     */
    enum class RatingStep {
        RateStore, RateShipping, RateProduct, CompletedRating
    }
    
}
