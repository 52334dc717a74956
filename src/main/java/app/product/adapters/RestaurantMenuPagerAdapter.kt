/*
 * Builds one menu page for each entry of categories and gives each page its category, that page's
 * products and its index as serialized fragment arguments. The page count follows categories
 * alone.
 */
package app.product.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantFragment
import com.elmerio.model.StoreCategory
import com.elmerio.model.components.ProductsCategory
import helpers.serialize

/**
 * ViewPager2 adapter: each page hosts a [ProductsRestaurantFragment]
 * displaying the products of one menu category.
 */
class RestaurantMenuPagerAdapter(
    fragment: Fragment,
    val categories: ArrayList<StoreCategory>,
    val productsByCategory: HashMap<Int, ProductsCategory>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = categories.size

    override fun createFragment(position: Int): Fragment =
        ProductsRestaurantFragment().apply {
            arguments = Bundle().apply {
                putString("arg_object", categories[position].serialize())
                // productsByCategory is looked up by page index rather than by category, so entry
                // i belongs to page i. A missing entry stores a null string under
                // arg_products_category.
                putString(
                    "arg_products_category",
                    productsByCategory[position]?.serialize()
                )
                putInt("arg_position", position)
            }
        }
}
