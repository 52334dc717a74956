/*
 * Backs a RecyclerView of RestaurantProductCell rows from the items list; updateItems changes the
 * list and redraws it, and each bind gives the cell its Product and the shared onItemClick.
 */
package app.products.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product.cells.RestaurantProductCell
import com.elmerio.model.components.Product

class ProductsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClick:((Product) -> Unit)? = null
    val items = ArrayList<Product>()

    fun updateItems(list:ArrayList<Product>,action:Int){
        // Action 1 replaces the list; any other value appends, e.g. 3 items plus 2 more with
        // action 0 gives 5.
        if (action == 1) this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    class ProductViewHolder(val view:RestaurantProductCell) : RecyclerView.ViewHolder(view)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * Holds because onCreateViewHolder only builds ProductViewHolder.
         */
        holder as ProductViewHolder
        val model = items[position]
        with(holder.view){
            onItemClick = this@ProductsAdapter.onItemClick
            setData(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductViewHolder(RestaurantProductCell(parent.context))
    }

    override fun getItemCount(): Int = items.size

    /**
     * A null id gives 0.
     */
    override fun getItemId(position: Int): Long = items[position].id?.hashCode()?.toLong() ?: 0
}
