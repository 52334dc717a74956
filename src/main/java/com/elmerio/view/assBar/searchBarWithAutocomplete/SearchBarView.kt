/*
 * Builds the search bar: it inflates its layout, looks up the input, cancel label, loader and QR
 * button, and styles them once in init. The cancel label and its color come from languageWords and
 * appData. The rounded white background gains a border only when a joker color is set in the app
 * settings. resultsIndicator hands out the loader container so callers can show or hide it.
 */
package com.elmerio.view.assBar.searchBarWithAutocomplete

import extensions.dpToPx
import extensions.dpToPxInt
import extensions.setupLoader
import extensions.styleInput
import helpers.getWord
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.searchbar.SearchBarBase
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.ElmerioIcons
import com.elmerio.widgets.ElmerioTextView

class SearchBarView(context: Context, attrs: AttributeSet) : SearchBarBase(context, attrs) {
    var etSearch: EditText
    var cancel: ElmerioTextView
    var loaderContainer: ConstraintLayout
    var progressBar: ImageView
    var btnQrCode: ElmerioIcons
    lateinit var languageWords: LanguageWords

    lateinit var appData: AppData


    init {
        inflate(context, R.layout.view_search_bar, this)

        etSearch = findViewById(R.id.etSearch)

        cancel = findViewById(R.id.tvCancel)
        loaderContainer = findViewById(R.id.loader_container)
        progressBar = findViewById(R.id.progressBar)
        btnQrCode = findViewById(R.id.btn_qr_code)

        // Label text comes from the common word list under the key "cancel"; the color falls back
        // to white when the app bar or its icon color is null.
        cancel.text = getWord(languageWords.common.elements, "cancel")
        cancel.setTextColor(appData.appBar?.iconsColor?.toInt() ?: Color.WHITE)

        val linearContainer = findViewById<LinearLayout>(R.id.search_container)
        // Both branches give 8 dp corners and a white fill; only the joker branch adds a 1 dp
        // stroke in the joker color.
        val gradientDrawable =
            if (AppSettingsHolder.instance.isJokerColorSet) GradientDrawable().apply {
                setStroke(linearContainer.dpToPxInt(1f), AppSettingsHolder.instance.appJokerColor)
                cornerRadius = linearContainer.dpToPx(8f).toFloat()
                color = ColorStateList.valueOf(Color.WHITE)
            } else GradientDrawable().apply {
                cornerRadius = linearContainer.dpToPx(8f).toFloat()
                color = ColorStateList.valueOf(Color.WHITE)
            }
        linearContainer.background = gradientDrawable

        etSearch.styleInput(0)
        // Full width, wrapped height and zero weight inside a LinearLayout parent.
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 0f)
        progressBar.setupLoader()
    }

    // area: feed
    /** The loader the search screen shows while results are on their way. */
    val resultsIndicator get() = loaderContainer
}
