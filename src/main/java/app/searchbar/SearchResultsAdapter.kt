/*
 * Lists search results followed by one extra footer row. Product rows are bound with their item
 * and a click dispatcher. The footer is a load-more row once there are six or more products, and
 * otherwise an empty placeholder view.
 */
package app.searchbar

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ratingdetails.ClickDispatcher
import com.elmerio.model.components.Product

class SearchResultsAdapter (val items: ArrayList<Product>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onProductClick: ((Long?, String) -> Unit)? = null
    var onLoadMore: (() -> Unit)? = null

    class ProductViewHolder(cell: ProductCellView) : RecyclerView.ViewHolder(cell)
    class LoadMoreViewHolder(view: LoadMoreView) : RecyclerView.ViewHolder(view)

    class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            ProductViewHolder(ProductCellView(parent.context))
        } else if (viewType == 2) {
            LoadMoreViewHolder(LoadMoreView(parent.context))
        } else {
            // Any type other than 1 or 2, including 3, gets a bare View that is never bound.
            PlaceholderViewHolder(View(parent.context))
        }
    }

    /**
     * The extra slot is the footer, which is present even with no products.
     */
    override fun getItemCount(): Int = items.size + 1


    /**
     * With 4 products, position 4 gets type 3. With 6 products, position 6 gets type 2.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < items.size -> 1
        items.size >= 6 -> 2
        else -> 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                val item = items[position]
                val cell = holder.itemView as ProductCellView
                cell.setData(item)
                cell.setOnClickListener(ClickDispatcher(this, item, 1))
            }
            2 -> (holder.itemView as LoadMoreView)
                .setOnClickListener(ClickListener(this, 0))
        }
    }
}
