/*
 * Hosts the search field and an autocomplete results list beneath it. The products list is shared
 * by reference with the adapter, so setData and the text watcher change it in place and then
 * notify the adapter. setCallbacks routes result taps and keyboard submits to the host. binding is
 * assigned in the initializer, so hideKeyboard and the data methods must only run after
 * construction.
 */
package app.searchbar

import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchBarBaseBinding
import app.dispatch.AnalyticsLoggerKt as AnalyticsLogger
import app.listeners.IndexedClickListener
import com.elmerio.filahah.R
import com.elmerio.model.components.Product

class SearchBarView2(context: Context) : ConstraintLayout(context) {
    val products: ArrayList<Product> = ArrayList()
    /**
     * Declared after products so the adapter receives that same list instance.
     */
    val adapter = SearchResultsAdapter(products)
    var binding: SearchBarBaseBinding

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the search field's window token to close its keyboard.
        imm.hideSoftInputFromWindow(binding.searchBarView.etSearch.windowToken, 0)
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<SearchBarBaseBinding>(
            inflater,
            R.layout.view_search_bar_with_autocomplete,
            this,
            false
        )
        addView(binding.root)
        binding.resultsList.adapter = adapter
        binding.resultsList.layoutManager = LinearLayoutManager(context)
        binding.searchBarView.cancel.setOnClickListener(IndexedClickListener(this, 29))
    }

    /** The search field's hint, as the app bar sets it. */
    var hint: CharSequence? get() = binding.searchBarView.etSearch.hint
        set(value) { binding.searchBarView.etSearch.hint = value }

    internal fun setHint(hint: String) {
        binding.searchBarView.etSearch.hint = hint
    }

    internal fun setData(newItems: ArrayList<Product>) {
        // Analytics fire only when results came back, and they are tagged with the current query.
        if (newItems.isNotEmpty()) {
            AnalyticsLogger.logEvent2("search_product")
            AnalyticsLogger.logScreenView("MainActivity", "نتائج البحث")
            AnalyticsLogger.logSearch(
                binding.searchBarView.etSearch.text.toString(),
                context
            )
        }
        // Results that arrive after the field was cleared are dropped. With text present, an empty
        // batch empties the list.
        if (binding.searchBarView.etSearch.text.isNotEmpty()) {
            products.clear()
            products.addAll(newItems)
            adapter.notifyDataSetChanged()
        }
    }
    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    // area: shared
    /** A tapped result reports its id and name to [onItemSelect]; a keyboard submit reports the typed text to [onSubmitClicked]. */
    internal fun setCallbacks(onItemSelect: (Long, String) -> Unit, onSubmitClicked: (String) -> Unit) {
        // Null ids are dropped here, so onItemSelect never receives one.
        adapter.onProductClick = { id, name -> id?.let { onItemSelect(it, name) } }
        // Returning true marks every editor action as handled.
        binding.searchBarView.etSearch.setOnEditorActionListener { view, _, _ -> onSubmitClicked(view.text.toString()); true }
    }
}
