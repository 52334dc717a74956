/*
 * Combines a date view and a time view from an inflated layout into one "date time" string,
 * keeping the last value from each in private fields. Either view's callback rebuilds the string
 * and passes it to onSetTime, and setDate splits such a string back into both fields and both
 * views.
 */
package com.elmerio.controller.fragments.sub.productDetails.productOptions.itemDateTimeInputView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.databinding.DateTimeInputBinding

class DateTimeInputContainer : LinearLayout {
    private var time = ""
    private var selectedDate = ""
    /**
     * Inflated without attaching to this container, and added to it in the constructor; property
     * initializers run before the constructor body, so the binding is ready there.
     */
    val binding: DateTimeInputBinding =
        DateTimeInputBinding.inflate((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!, this, false)

    internal var onSetTime: ((String) -> Unit)? = null

    /**
     * Joined with one space so setDate can split it back; before any pick both parts are empty and
     * the result is a single space.
     */
    internal val date: String get() = "$selectedDate $time"

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f)
        addView(binding.root)
        binding.dateView.onSetDate = {
            selectedDate = it
            onSetTime?.invoke("$selectedDate $time")
        }
        binding.timeView.onSetTime = {
            time = it
            onSetTime?.invoke("$selectedDate $time")
        }
    }

    // Splits "date time" at the first space only, so the time part may itself contain spaces
    internal fun setDate(date: String){
        val split = Regex(" ").split(date, 2)
        // A string with no space leaves both fields and both views unchanged.
        if (split.size > 1) {
            this.selectedDate = split[0]
            this.time = split[1]
            binding.dateView.setText(this.selectedDate)
            binding.timeView.setText(this.time)
        }
    }

}
