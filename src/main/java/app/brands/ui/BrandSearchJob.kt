/*
 * Runs one debounced brand search. It waits 600 ms, resets pagination to page 1 and requests
 * brands for the text the editable holds at that moment. It then flips the shared flag back so the
 * watcher can launch again.
 */
package app.brands.ui

import android.text.Editable
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.controller.fragments.sub.brands.BrandsViewModel
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

suspend fun searchBrands(
    brandsFragment: BrandsFragment,
    editable: Editable?,
    searchingFlag: Ref.BooleanRef
) {
    // Let typing settle before querying
    delay(600L)
    (brandsFragment.viewModel as BrandsViewModel).pagination.currentPage = 1
    (brandsFragment.viewModel as BrandsViewModel).getBrands(editable.toString())

    searchingFlag.element = !searchingFlag.element
}
