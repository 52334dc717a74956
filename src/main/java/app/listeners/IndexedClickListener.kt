/*
 * A click listener that dispatches on a fixed index. With any index but 29, clicks do nothing;
 * with 29, the target must be a SearchBarView2 or the cast throws at click time.
 */
package app.listeners

import android.view.View
import app.searchbar.SearchBarView2

/**
 * Click listener chosen by index; 29 is the search bar's cancel button, which clears the typed
 * text and closes the keyboard.
 */
class IndexedClickListener(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            29 -> (target as SearchBarView2).run {
                binding.searchBarView.etSearch.setText("")
                hideKeyboard()
            }
        }
    }
}
