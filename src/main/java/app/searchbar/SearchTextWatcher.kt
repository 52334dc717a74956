/*
 * Drives live search from typing. Only afterTextChanged acts: it restarts the debounce timer for
 * longer queries and clears the results for short ones.
 */
package app.searchbar

import android.text.Editable
import android.text.TextWatcher
import extensions.hide

class SearchTextWatcher(
    val debounceTimer: SearchDebounceTimer,
    val searchBar: SearchBarView2
): TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        if (editable == null) return
        // Three or more characters start a search. A shorter text such as "ab" cancels any pending
        // search and empties the shared list.
        if (editable.length > 2) {
            debounceTimer.cancel()
            debounceTimer.start()
        } else {
            with(debounceTimer) { cancel() }
            searchBar.products.clear()
            searchBar.adapter.notifyDataSetChanged()
            searchBar.binding.searchBarView.resultsIndicator.hide(true)
        }
    }
}
