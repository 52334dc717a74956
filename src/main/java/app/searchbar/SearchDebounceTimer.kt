/*
 * Waits one second after start. It then shows the results list, searches with the field's text at
 * that moment and calls hide(false) on the results indicator.
 */
package app.searchbar

import android.os.CountDownTimer
import android.view.View
import extensions.hide

class SearchDebounceTimer(
    val searchBar: SearchBarView2,
    val onSearch: (String) -> Unit
): CountDownTimer(1000,1000) {
    override fun onFinish() {
        searchBar.binding.resultsList.run{
            visibility = View.VISIBLE
        }


        onSearch.invoke(searchBar.binding.searchBarView.etSearch.text.toString())

        searchBar.binding.searchBarView.resultsIndicator.hide(false)
    }

    override fun onTick(millisUntilFinished: Long) {}
}
