/*
 * Grid scroll listener that adds only a public fragment reference to PaginatedGridScrollListener.
 */
package app.brands.details

import androidx.recyclerview.widget.GridLayoutManager
import app.dispatch.PaginatedGridScrollListener
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment

class BrandPaginationListener(
    layoutManager: GridLayoutManager,
    val fragment: BrandDetailsFragment
) : PaginatedGridScrollListener(layoutManager)
