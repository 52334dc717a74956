/*
 * Applies a chosen sort by logging its id and storing it as the fragment's filter, so later pages
 * keep it. It then reloads products with a fresh Pagination.
 */
package app.productscategory

import app.dispatch.logSortBy
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.ProductsCategory

internal class SortOptionSelectListener(
    private val fragment: ProductsCategoryFragment,
) : (ProductsCategory.SortOption) -> Unit {

    override fun invoke(sortOption: ProductsCategory.SortOption) {
        logSortBy(sortOption.id.toString())
        fragment.filter = sortOption.id
        fragment.loadProducts(sortOption.id, Pagination())
    }
}
