/*
 * A single factory that builds the sort sheet from the fragment's sort options and feeds the
 * user's choice back into that fragment.
 */
package com.elmerio.controller.fragments.sub.productsCategory

import com.elmerio.model.components.Pagination

/**
 * Builds the products list's sort sheet: the fragment's sort options with [selectedId] checked; a
 * choice becomes the fragment's filter and reloads the list from page 1.
 */
object SortDialog {
    fun newInstance(selectedId: String?, fragment: ProductsCategoryFragment) =
        SortingBottomSheetFragment(fragment.sortOptions, { option ->
            fragment.filter = option.id
            // The filter is stored before loading so that later page loads keep the chosen sort,
            // and a new Pagination starts from the first page.
            fragment.loadProducts(option.id, Pagination())
        }, selectedId)
}
