/*
 * Shows a currency picker as a title TextView stacked above a white Spinner. setData refills the
 * list behind the adapter and moves the spinner to the currency code stored in AppSettingsHolder.
 * onItemSelected reports a pick through argOnSelectCurrency only when its code differs from that
 * stored code. The stored setting is the state both methods compare against, so changing it
 * changes which picks count as new.
 */
package com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView

import extensions.dpToPx
import extensions.resolveColor
import extensions.setTextFont
import helpers.valueFor
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import com.elmerio.filahah.R
import com.elmerio.model.Currency
import com.elmerio.model.LanguageWords
import com.elmerio.model.singleton.AppSettingsHolder
import layout.LayoutParamsFactory.frameLayoutParams
import layout.LayoutParamsFactory.createLayoutParams as linearLayoutParams
import app.injection.InjectableLinearLayout
import app.injection.OptionAdapter

class RestaurantCurrencyView : InjectableLinearLayout, AdapterView.OnItemSelectedListener {

    /**
     * Callback for a picked currency. Nothing happens while it is null, and it is not called for
     * the currency already stored in settings.
     */
    internal var argOnSelectCurrency: ((Currency) -> Unit)? = null

    lateinit var languageWords: LanguageWords

    /**
     * The list handed to the adapter. setData mutates it in place and then notifies the adapter
     * instead of creating a new adapter.
     */
    private val currencies = arrayListOf<Currency>()
    private val adapter = OptionAdapter(context, currencies)

    private val spinner: Spinner = Spinner(context).run{

        adapter = this@RestaurantCurrencyView.adapter

        setBackgroundColor(Color.WHITE)
        layoutParams = linearLayoutParams(1, height = dpToPx(50f))

        val padding = dpToPx(4f)
        setPadding(padding, 0, padding, 0)

        this
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {


        val currencyTitle = TextView(context).apply {

            setTextColor(resolveColor(R.color.dimmed_text))
            textSize = 16F
            // languageWords is read during construction, so it must already hold a value then or
            // the read throws.
            text = languageWords.common.titles valueFor "currency"
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START

            layoutParams = frameLayoutParams(2, 2, gravity = Gravity.BOTTOM or Gravity.RIGHT)

            includeFontPadding = false

            setTextFont(0)
            val padding =  dpToPx(16f)
            setPadding(padding, padding, padding, 0)
        }


        orientation = VERTICAL

        addView(currencyTitle)
        addView(spinner)
        layoutParams = frameLayoutParams(1, 2)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Example: with "EUR" stored, picking EUR does nothing, while picking USD passes that
        // Currency to the callback.
        if (currencies[position].code != AppSettingsHolder.getInstance().currency) {
            argOnSelectCurrency?.invoke(currencies[position])
        }
    }

    internal fun setData(currencies:ArrayList<Currency>?){
        // A null argument leaves the rows and the selection untouched. An empty list clears the
        // rows.
        currencies?.let {
            this.currencies.clear()
            this.currencies.addAll(it)
            adapter.notifyDataSetChanged()

            val currency = AppSettingsHolder.getInstance().currency
            val size = it.size
            // The listener is detached around the reset to position 0, so this programmatic reset
            // is not handled as a user's choice.
            spinner.onItemSelectedListener = null
            spinner.setSelection(0, false)
            spinner.onItemSelectedListener = this
            // Selects the stored currency; the selection stays as it is when none matches.
            for (i in 0 until size){
                val code =it[i].code
                // Entries with a null code are skipped. Example: for [USD, EUR, GBP] with "EUR"
                // stored, the loop selects index 1 and returns. That selection equals the stored
                // code, so onItemSelected would not invoke the callback for it.
                if (code != null) {
                    if (currency == code){
                        spinner.setSelection(i)
                        return
                    }
                }
            }
        }
    }
}
