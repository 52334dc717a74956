/*
 * Submits a search: it hides the results list and keyboard, then searches with the field's current
 * text.
 */
package app.searchbar

import android.view.View

class SearchSubmitLambda(
    val searchBar: SearchBarView2,
    val onSearch: (String) -> Unit
): () -> Unit {
    override fun invoke() {
        searchBar.binding.resultsList.visibility = View.GONE
        searchBar.hideKeyboard()
        onSearch.invoke(searchBar.binding.searchBarView.etSearch.text.toString())
    }
}
