/*
 * A date field that shows the chosen date in one TextView and opens a DatePickerDialog when the
 * text is tapped. The dialog starts on today's date. When the ProductOption given to setData has
 * constraints, picking is limited to the range they set. onDateSet formats the pick, stores it in
 * date, shows it and passes it to onSetDate, so callers get the result from that callback or from
 * date.
 */
package com.elmerio.view.timeInputView

import a0.ViewUtils
import helpers.ActivityHelper
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductOption
import ji.BaseDateView
import java.util.Calendar
import javax.inject.Inject
import p2.ContextColors

class DateView(context: Context, attrs: AttributeSet?) :
    BaseDateView(context, attrs), DatePickerDialog.OnDateSetListener {

    @Inject
    lateinit var languageWords: LanguageWords

    private val textView = TextView(context).apply {
        ViewUtils.setTypefaceStyle(this, 0)
        setTextColor(ContextColors.getColor(context, R.color.default_text_color))
        setHintTextColor(Color.LTGRAY)
        hint = languageWords.pages.products["select_date"]
        includeFontPadding = false

        val padding = ViewUtils.dpToPx(this, 2f)
        setPadding(0, padding, 0, padding)
        gravity = Gravity.CENTER
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            0f
        )
    }
    /**
     * Called with the formatted date string after each pick; while null, no one is notified.
     */
    internal var onSetDate: ((String) -> Unit)? = null
    /**
     * Holds the last formatted date and stays empty until the user picks one.
     */
    internal var date = ""
    @JvmField var option: ProductOption? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(textView)
        textView.setOnClickListener {
            // The option is read when the text is tapped, so a setData call made after
            // construction still applies to the next dialog.
            context.showDialog {
                DatePickerDialog(
                    this,
                    this@DateView,
                    Calendar.getInstance().get(Calendar.YEAR),
                    Calendar.getInstance().get(Calendar.MONTH),
                    Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                ).apply {
                    // The first two constraint entries are parsed as the earliest and latest dates
                    // that can be picked; a null or empty list leaves the picker unbounded.
                    if (option?.constraints != null && option?.constraints!!.isNotEmpty()) {
                        this.datePicker.minDate =
                            parseDate(option?.constraints?.get(0) ?: "").time
                        this.datePicker.maxDate =
                            parseDate(option?.constraints?.get(1) ?: "").time
                    }
                    create()
                    show()
                }
            }
        }
    }

    internal fun setText(text: String) {
        textView.text = text
    }

    internal fun setHint(text: String) {
        textView.hint = text
    }

    internal fun setData(option: ProductOption) {
        this.option = option
    }

    /**
     * DatePicker gives the month zero-based, so January is 0, and it goes to
     * ActivityHelper.formatDate unchanged; the stored value, the shown text and the callback all
     * get the same string.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        date = ActivityHelper.formatDate(year, month, dayOfMonth)
        textView.text = date
        onSetDate?.invoke(date)
        textView.invalidate()
    }


    companion object {
        const val defaultValue = 0
    }
}
