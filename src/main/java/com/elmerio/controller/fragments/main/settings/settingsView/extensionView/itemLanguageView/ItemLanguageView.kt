/*
 * Shows a language picker as a title TextView above a white Spinner whose rows are
 * SchemaModel.Supported entries. setData copies the given languages into the adapter's rows and
 * selects the row whose isoCode matches currentLang. onItemSelected reports a different language
 * through argOnSelectLanguage. currentLang is the reference both methods compare against. appData
 * and languageWords are read during construction, so all three must be set before use.
 */
package com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView

import extensions.dpToPx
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
import androidx.core.content.ContextCompat
import com.elmerio.filahah.R
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.SchemaModel
import layout.LayoutParamsFactory.frameLayoutParams
import layout.LayoutParamsFactory.createLayoutParams as linearLayoutParams
import app.injection.OptionAdapter
import vf.ItemViewBase


/** The adapter's rows as the languages this view puts there (mode 1). */
@Suppress("UNCHECKED_CAST")
private val OptionAdapter.items get() = rows as ArrayList<com.elmerio.model.appArchitecture.SchemaModel.Supported>

class ItemLanguageView : ItemViewBase, AdapterView.OnItemSelectedListener {

    // Called with the chosen language only when its isoCode differs from currentLang. While this
    // is null, picks are ignored.
    internal var argOnSelectLanguage: ((SchemaModel.Supported) -> Unit)? = null

    lateinit var languageWords: LanguageWords
    lateinit var appSetting: AppSetting
    // setData and onItemSelected both read its isoCode, so it must be assigned before either runs;
    // otherwise the access throws.
    lateinit var currentLang: SchemaModel.Supported
    lateinit var appData:AppData

    // Created without rows. setData fills them in place through the items cast declared above the
    // class.
    private val adapter = OptionAdapter(context)

    private val spinner: Spinner = Spinner(context).run{

        adapter = this@ItemLanguageView.adapter

        setBackgroundColor(Color.WHITE)
        layoutParams = linearLayoutParams(1, height = dpToPx(50f))
        // appData is read in this property initializer, so it must already be set when the object
        // is built. The menu theme gets 8dp of left padding only; other themes get 4dp left and
        // 16dp right.
        if (appData.themeType == AppData.ThemeType.menu){
            setPadding(dpToPx(8f), 0, 0, 0)
        }else{
            setPadding(dpToPx(4f), 0,dpToPx(16f),0)
        }

        this
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val languageTitle = TextView(context).apply {

            setTextColor(ContextCompat.getColor(context, R.color.dimmed_text))
            textSize = 16F
            text = languageWords.common.titles valueFor "language"
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START

            layoutParams = frameLayoutParams(2, 2, gravity = Gravity.BOTTOM or Gravity.RIGHT)

            includeFontPadding = false

            setTextFont(0)
            val hPadding = dpToPx(16f)
            val vPadding = dpToPx(6f)
            setPadding(hPadding, vPadding, hPadding, vPadding)
        }

        orientation = VERTICAL

        addView(languageTitle)
        addView(spinner)
        layoutParams = frameLayoutParams(1, 2)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // getOrNull ignores a position outside the current rows instead of throwing.
        adapter.items.getOrNull(position)?.let {
            if (it.isoCode != currentLang.isoCode) {
                argOnSelectLanguage?.invoke(it)
            }
        }
    }

    internal fun setData(languages:ArrayList<SchemaModel.Supported>?){
        // A null list changes nothing; otherwise the rows are replaced in place.
        languages?.let {
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()

            // The listener is detached while resetting to the first row, so the reset is not
            // reported as a user's choice.
            spinner.onItemSelectedListener = null
            spinner.setSelection(0, false)
            spinner.onItemSelectedListener = this
            val lang = currentLang.isoCode
            // -1 when the current language is not in the list
            var index = -1
            // Finds the first row whose isoCode equals the current language. Example: for rows
            // [en, ar, fr] with current "ar", index becomes 1 and the loop stops there.
            for (i in it.indices) {
                if (it[i].isoCode == lang) {
                    index = i
                    break
                }
            }
            spinner.setSelection(index)
        }
    }

}
