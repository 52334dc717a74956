/*
 * A time field that shows the chosen time in a TextView and opens a TimePickerDialog in 12-hour
 * mode when the text is tapped. onTimeSet turns the picked 24-hour value into "hh:mm AM/PM" text,
 * shows it and hands the same string to onSetTime.
 */
package com.elmerio.view.timeInputView

import a0.ViewUtils
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import ji.BaseTimeView
import p2.ContextColors

class TimeView(context: Context, attrs: AttributeSet?) :
    BaseTimeView(context, attrs), TimePickerDialog.OnTimeSetListener {

    @Inject
    lateinit var languageWords: LanguageWords

    private val textView = TextView(context).apply {
        ViewUtils.setTypefaceStyle(this, 0)
        setTextColor(ContextColors.getColor(context, R.color.default_text_color))
        setHintTextColor(Color.LTGRAY)
        gravity = Gravity.CENTER
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        // Forced left-to-right so the "hh:mm AM" order stays intact inside right-to-left layouts.
        textDirection = View.TEXT_DIRECTION_LTR
        includeFontPadding = false
        val padding = ViewUtils.dpToPx(this, 2f)
        setPadding(0, padding, 0, padding)
        hint = languageWords.pages.products["select_time"]
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            0f
        )
    }
    /**
     * Receives the formatted time after each pick; while null, nobody is notified.
     */
    internal var onSetTime: ((String) -> Unit)? = null

    init {
        textView.setOnClickListener {
            context.showDialog {
                // Calendar.HOUR is the hour on the 12-hour clock, from 0 to 11, and the final
                // false asks the dialog for its AM/PM mode.
                TimePickerDialog(
                    this, this@TimeView,
                    Calendar.getInstance().get(Calendar.HOUR),
                    Calendar.getInstance().get(Calendar.MINUTE),
                    false
                ).apply {
                    create()
                    show()
                }
            }
        }
        orientation = HORIZONTAL
        addView(textView)
    }

    /**
     * The hour arrives on the 24-hour clock. Worked cases: 0 becomes 12 AM, 5 stays 05 AM, 12
     * stays 12 PM and 13 becomes 01 PM. Hours 1 to 11 skip the outer if and keep AM. Only a
     * negative hour reaches the last branch, which gives 00 with no suffix.
     */
    override fun onTimeSet(view: TimePicker?, hour: Int, min: Int) {
        var hourFormat = hour
        var sessionsFormat = "AM"
        if (hourFormat < 1 || hourFormat > 11.59) {
            if (hourFormat >= 12) {
                // noon stays 12 on the 12-hour clock
                if (hourFormat > 12) hourFormat -= 12
                sessionsFormat = "PM"
            } else if (hourFormat == 0) {
                hourFormat = 12
            } else {
                sessionsFormat = ""
                hourFormat = 0
            }
        }

        // Locale.ENGLISH keeps ASCII digits whatever the device language, so 13:05 is written as
        // "01:05 PM".
        val time = String.format(Locale.ENGLISH, "%02d:%02d %s", hourFormat, min, sessionsFormat)
        textView.text = time
        onSetTime?.invoke(time)
    }

    internal fun setText(text: String) {
        textView.text = text
    }

    internal fun setHint(text: String) {
        textView.hint = text
    }

    companion object {
        const val defaultValue = 0
    }
}
