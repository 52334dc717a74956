/*
 * Wraps a selection callback: it hides the results list and keyboard, then forwards the id and
 * name unchanged.
 */
package app.searchbar

import android.view.View

class ProductSelectLambda(
    val searchBar: SearchBarView2,
    val onSelect: (Long?, String) -> Unit
): (Long?, String) -> Unit {
    override fun invoke(id: Long?, name: String) {
        searchBar.binding.resultsList.visibility = View.GONE
        searchBar.hideKeyboard()
        onSelect.invoke(id, name)
    }
}
