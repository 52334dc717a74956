/*
 * A ConstraintLayout that inflates a progress layout once in init and toggles its container with
 * showLoading and hideLoading; both methods only change the container's visibility through
 * setGone.
 */
package com.elmerio.view

import android.content.Context
import app.layout.LayoutSize
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.databinding.ProgressBinding as ViewConstraintLoadingBinding

import extensions.setGone

class ConstraintLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    companion object {
        const val INITIAL_STATE = 0
    }

    /** Assigned in init; declared before it, as Kotlin requires. */
    lateinit var binding: ViewConstraintLoadingBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without attaching, so the single addView below is what places the root in this
        // layout.
        binding = ViewConstraintLoadingBinding.inflate(inflater, this, false)
        layoutParams = LayoutParams(LayoutSize.of(1), LayoutSize.of(1))
        addView(binding.root)
        // Keeps clicks on the overlay from reaching the views below it
        binding.progressParContainer.setOnClickListener { }
    }

    fun showLoading() {
        binding.progressParContainer.setGone(false)
    }

    fun hideLoading() {
        binding.progressParContainer.setGone(true)
    }
}
