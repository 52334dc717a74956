/*
 * Holds search results in one growing list that submitProducts fills page by page and every bind
 * reads. Each row is a ProductCellView built in code, and its tap goes to the callback current at
 * tap time.
 */
package productlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.searchbar.ProductCellView
import com.elmerio.model.components.Product

/**
 * The search screen's result list: one product cell a row; the first page replaces the rows,
 * later pages are appended. A tapped row is handed to [onProductSelected].
 */
class ProductsAdapter : RecyclerView.Adapter<ProductsAdapter.ProductViewHolder>() {
    val items = ArrayList<Product>()
    var onProductSelected: ((Product?) -> Unit)? = null

    class ProductViewHolder(val cell: ProductCellView) : RecyclerView.ViewHolder(cell)

    fun submitProducts(products: List<Product>, page: Int) {
        /**
         * Page 1 and anything below it, such as 0, start a new result list. Page 2 and up keep
         * earlier rows, so 10 rows followed by 10 more gives 20.
         */
        if (page <= 1) items.clear()
        items.addAll(products)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductViewHolder(ProductCellView(parent.context))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = items[position]
        holder.cell.setData(item)
        holder.cell.setOnClickListener { onProductSelected?.invoke(item) }
    }

    override fun getItemCount(): Int = items.size
}
