/*
 * Inflates the tab bar layout into this view, sets a localized "sorting" title and icon glyphs,
 * and fills the tab row with two entries. selectOption and selectTab both forward a position to
 * the tab view, so callers can use either name.
 */
package com.elmerio.controller.fragments.sub.productsCategory.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.elmerio.model.LanguageWords
import customviews.BaseCustomView
import app.databinding.TabBarBaseBinding
import helpers.getWord
import helpers.resolveString
import javax.inject.Inject

class SortingView(context: Context, attributeSet: AttributeSet?) : BaseCustomView(context, attributeSet) {
    val binding: TabBarBaseBinding

    @Inject
    lateinit var languageWords: LanguageWords

    init {
        // The layout is inflated with attachToRoot false and then added by hand in the next step,
        // making it this view's only added child.
        binding = TabBarBaseBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this, false
        )
        addView(binding.root)
        // languageWords is read here during construction, so it must be set before this init block
        // runs.
        binding.titleView.text = getWord(languageWords.pages.categories, "sorting")
        binding.backIcon.text = resolveString(59757)

        val list = ArrayList<String>()
        list.add(resolveString(59871))
        list.add(resolveString(59687))

        binding.tabView.populateTabs(list, true, true)
    }

    fun selectOption(position: Int) {
        binding.tabView.selectTab(position)
    }

    /**
     * Same as selectOption; it exists as a second name for the same call.
     */
    fun selectTab(position: Int) = selectOption(position)
}
