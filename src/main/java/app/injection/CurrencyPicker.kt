/*
 * Shows a translated caption above a Spinner of currencies and reports the user's choice through
 * argOnSelectCurrency. Hilt field injection runs first in the constructor because the caption text
 * reads languageWords. setData refills the shared currency list and moves the spinner to the
 * currency stored in AppSettingsHolder. onItemSelected forwards only choices that differ from that
 * stored code.
 */
package app.injection

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elmerio.filahah.R
import com.elmerio.model.Currency
import com.elmerio.model.LanguageWords
import com.elmerio.model.singleton.AppSettingsHolder
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import helpers.ActivityHelper
import layout.LayoutParamsFactory
import a0.ViewUtils

class CurrencyPicker : LinearLayout, AdapterView.OnItemSelectedListener, GeneratedComponentManager<Any> {
    var componentManager: ViewComponentManager? = null
    private var injected = false
    private val currencies: ArrayList<Currency>
    private val adapter: OptionAdapter
    private val spinner: Spinner
    internal var argOnSelectCurrency: ((Currency) -> Unit)? = null
    lateinit var languageWords: LanguageWords

    /**
     * The ViewComponentManager is created on the first call and reused afterwards, so repeated
     * calls ask the same manager for the component.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }

    constructor(context: Context) : super(context) {
        // Field injection through the generated component
        if (!injected) {
            injected = true
            (generatedComponent() as ItemInjector).injectItem(this)
        }
        currencies = ArrayList()
        // The adapter receives this same list object, so the clear and addAll in setData change
        // what it shows once notifyDataSetChanged is called.
        adapter = OptionAdapter(context, currencies)
        val txt = TextView(context).apply {
            setTextColor(ContextCompat.getColor(context, R.color.dimmed_text))
            textSize = 16f
            text = ActivityHelper.getTranslation(languageWords.common.titles, "currency")
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            val params = LayoutParamsFactory.frameLayoutParams(2, 2, 0, 0, 85, 12)
            includeFontPadding = false
            ViewUtils.setSingleTypeface(this, 0)
            val horizontalPadding = ViewUtils.dpToPx(this, 16f)
            val verticalPadding = ViewUtils.dpToPx(this, 6f)
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            layoutParams = params
        }
        spinner = Spinner(context).apply {
            adapter = this@CurrencyPicker.adapter
            setBackgroundColor(Color.WHITE)
            layoutParams = LayoutParamsFactory.linearLayoutParams(1, 0, ViewUtils.dpToPx(this, 50f), 0f, 22)
            setPadding(ViewUtils.dpToPx(this, 4f), 0, ViewUtils.dpToPx(this, 16f), 0)
        }
        orientation = VERTICAL
        addView(txt)
        addView(spinner)
        setLayoutParams(LayoutParamsFactory.frameLayoutParams(1, 2, 0, 0, 0, 28))
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Choosing the currency already stored in settings does nothing. This check also stops the
        // setSelection in setData, which selects the stored code, from being reported as a new
        // choice.
        if (currencies[position].code != AppSettingsHolder.getInstance().currency) argOnSelectCurrency?.invoke(currencies[position])
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * A null list is ignored and leaves the current rows unchanged. If no row's code equals the
     * stored setting, the spinner stays on row 0.
     */
    internal fun setData(list: ArrayList<Currency>?) {
        list?.let { currency ->
            currencies.clear()
            currencies.addAll(currency)
            adapter.notifyDataSetChanged()
            val pos = currency.size
            // The listener is detached while the spinner jumps to row 0 without animation, then
            // reattached; before the first setData call no listener is set at all.
            spinner.onItemSelectedListener = null
            spinner.setSelection(0, false)
            spinner.onItemSelectedListener = this
            val code = AppSettingsHolder.getInstance().currency
            for (i in 0 until pos) {
                currency[i].code?.let {
                    if (code == it) {
                        spinner.setSelection(i)
                        return
                    }
                }
            }
        }
    }
}
