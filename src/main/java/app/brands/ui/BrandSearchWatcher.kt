/*
 * Starts at most one brand search at a time as the user edits the text. The search runs in the
 * fragment's lifecycle scope and is guarded by a shared flag that searchBrands flips back when it
 * finishes.
 */
package app.brands.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class BrandSearchWatcher(
    private val searchingFlag: Ref.BooleanRef,
    private val brandsFragment: BrandsFragment
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // Edits made while a search is pending launch nothing, because the pending job reads the
        // text only after its delay.
        if (searchingFlag.element.not()) {
            searchingFlag.element = !searchingFlag.element
            brandsFragment.lifecycleScope.launch {
                searchBrands(brandsFragment, editable, searchingFlag)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
