package app.menu.actions

import com.elmerio.model.StoreCategory
import kotlin.jvm.internal.Lambda

/**
 * Checks whether the category is the brands category
 */
object CategoryBrandsMapper : Lambda<Boolean>(1), (StoreCategory) -> Boolean {

    /**
     * Matches on the exact id "brands"; comparison is case-sensitive.
     */
    override fun invoke(p1: StoreCategory): Boolean {
        return p1.id == "brands"
    }
}
