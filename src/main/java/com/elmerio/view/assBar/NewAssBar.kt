/*
 * An action-bar-colored container holding a categories bar and a search bar, which
 * setAssistantBarVisibility switches between or hides together with the container. The other
 * methods pass data and callbacks through to the search bar or the categories bar. Both bars and
 * the container start GONE, so nothing shows until setAssistantBarVisibility is called.
 */
package com.elmerio.view.assBar

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.searchbar.SearchBarView2
import app.searchbar.SearchDebounceTimer
import app.searchbar.SearchSubmitLambda
import app.searchbar.SearchTextWatcher

import categories.CategoriesBar

import com.elmerio.model.ResponseListModel
import com.elmerio.model.StoreCategory
import com.elmerio.model.appArchitecture.enums.AssistantBarType
import com.elmerio.model.components.Product
import com.elmerio.model.singleton.AppSettingsHolder

import java.util.ArrayList

import layout.LayoutParamsFactory.constraintLayoutParams

import helpers.showKeyboard

class NewAssBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    init {
        visibility = View.GONE
        // actionBarColor is read once here and for each bar below; later changes to the setting do
        // not recolor them.
        setBackgroundColor(AppSettingsHolder.instance.actionBarColor)
    }

    internal val categoriesBar =
        CategoriesBar(context).apply {
            visibility = View.GONE
            setBackgroundColor(AppSettingsHolder.instance.actionBarColor)
            layoutParams = constraintLayoutParams(1, 2)
        }

    internal val searchBar =  SearchBarView2(context).apply {
        visibility = View.GONE
        setBackgroundColor(AppSettingsHolder.instance.actionBarColor)
        layoutParams = constraintLayoutParams(1, 2)
    }
    /**
     * Must follow both property declarations, because Kotlin runs initializers and init blocks top
     * to bottom, so the bars exist before they are added.
     */
    init {
        addView(categoriesBar)
        addView(searchBar)
    }


    // A search click toggles the search bar; otherwise the bar matching the type is shown
    internal fun setAssistantBarVisibility(type: AssistantBarType? , isSearchClicked : Boolean = false) {


        // Example: when search is tapped while the search bar and the container are showing, type
        // Category hides the search bar and keyboard and brings back the categories bar, while any
        // other type hides the whole container. In every other case the search bar opens focused,
        // with the keyboard shown.
        if (isSearchClicked)
            if (searchBar.visibility != View.GONE && visibility != View.GONE) {
                searchBar.visibility = View.GONE
                searchBar.hideKeyboard()
                if (type == AssistantBarType.Category) categoriesBar.visibility = View.VISIBLE else visibility = View.GONE
            } else {
                searchBar.visibility = View.VISIBLE
                context.showKeyboard()
                searchBar.binding.searchBarView.etSearch.requestFocus()
                visibility = View.VISIBLE
                categoriesBar.visibility = View.GONE
            } else when (type){
            AssistantBarType.Category -> {
                visibility = View.VISIBLE
                categoriesBar.visibility = View.VISIBLE
                searchBar.visibility = View.GONE
            }

            AssistantBarType.Search -> {
                visibility = View.VISIBLE
                categoriesBar.visibility = View.GONE
                searchBar.visibility = View.VISIBLE
            }
            else -> {
                // Also taken for a null type; only the container is hidden, and the children keep
                // their own visibility.
                visibility = View.GONE
            }
        }


    }

    internal fun setCategories(
        categories: ArrayList<StoreCategory>,
        mainItemName: String,
    ) {
        categoriesBar.setTabs(categories, mainItemName)
    }

    internal fun setSearchCallbacks(onItemSelect : (Long, String) -> Unit  , onSubmitClicked: (String) -> Unit){
        searchBar.setCallbacks(onItemSelect, onSubmitClicked)
    }

    internal fun setHint(hint: String) {
        searchBar.setHint(hint)
    }
    internal fun setItemsAutoComplete(response : ResponseListModel<Product>?){
        // A null response or null data both become an empty list, so setData always receives a
        // list.
        searchBar.setData(response?.data?: arrayListOf())
    }

    /**
     * [onTextChanged] gets the search text a second after typing stops (three characters or more; shorter text clears
     * the results), [onReturn] what is submitted from the keyboard.
     */
    internal fun setOnSearchListeners(onTextChanged: (String) -> Unit, onReturn: (String) -> Unit) {
        val input = searchBar.binding.searchBarView.etSearch
        input.addTextChangedListener(SearchTextWatcher(SearchDebounceTimer(searchBar, onTextChanged), searchBar))
        val submit = SearchSubmitLambda(searchBar, onReturn)
        // Every editor action, whatever its id, triggers the submit and returns true to mark the
        // action handled.
        input.setOnEditorActionListener { _, _, _ -> submit(); true }
    }

    internal fun setOnQrCodeClick(onClick: () -> Unit) =
        searchBar.binding.searchBarView.btnQrCode.setOnClickListener { onClick() }

    /** A suggested product opens with [onProductClick]; "show more" lists the results of the typed text. */
    internal fun setButtonActions(onProductClick: (Long?, String) -> Unit, onShowAll: (String) -> Unit) {
        searchBar.adapter.onProductClick = onProductClick
        // The text is read when show more is tapped, not when this action is set.
        searchBar.adapter.onLoadMore = { onShowAll(searchBar.binding.searchBarView.etSearch.text.toString()) }
    }
}
