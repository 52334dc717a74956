package app.adapters2

import android.os.Handler
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product2.ProductCellView2
import com.elmerio.model.components.Product

class AnimatedProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onAddToCartClick: ((Long, String) -> Unit)? = null
    var onLikeClick: ((Long, isLiked: Boolean) -> Unit)? = null
    var onItemClickListener: ((Product) -> Unit)? = null

    /**
     * Shared by every insert step so removeCallbacks targets the same queue the steps were posted
     * to.
     */
    val handler = Handler()
    val items = ArrayList<Product>()

    /** The products shown, as the product sections read them. */
    val products get() = items

    /** Shows a section's products with the insert animation. */
    fun submitProducts(products: ArrayList<Product>) = animateItems(products)

    // The same handlers and update under the names the product page's offers section uses.
    var onProductClick by this::onItemClickListener
    var onFavouriteClick by this::onLikeClick
    var onAddToCart by this::onAddToCartClick
    fun updateProducts(products: ArrayList<Product>) = animateItems(products)

    fun animateItems(theItems: ArrayList<Product>) {
        items.clear()
        notifyDataSetChanged()
        // The delay lets the clearing pass finish before insertion starts; products then arrive
        // one every 200 ms. The runnable drains theItems itself, so the caller's list ends up
        // empty. An earlier call's pending inserts are dropped, so only the latest list shows.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(ItemInsertRunnable(theItems, this), 500)
    }

    class AnimatedProductViewHolder(view: ProductCellView2) : RecyclerView.ViewHolder(view) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        val view = ProductCellView2(parent.context, true)
        return AnimatedProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val viewHolder = holder as AnimatedProductViewHolder
        val product = items[index]

        with(viewHolder.itemView as ProductCellView2) {
            argOnAddToCartClick = onAddToCartClick
            argOnBtnLikeClick = onLikeClick
            setData(product)
            setOnClickListener {
                onItemClickListener?.invoke(product)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return items[position].id?.hashCode()?.toLong() ?: 0L
    }

    // Moves one product at a time into the adapter, re-posting itself until the list is empty
    class ItemInsertRunnable(val list: ArrayList<Product>, val adapter: AnimatedProductAdapter) : Runnable {
        override fun run() {
            if (!list.isNullOrEmpty()) {
                // Each product is appended at the end, so the inserted position is the new last
                // index.
                adapter.items.add(list.removeAt(0))
                adapter.notifyItemInserted(adapter.items.size - 1)

                adapter.handler.postDelayed(this, 200)
            } else {
                // Stops the chain once every product has been moved; no further post is made.
                adapter.handler.removeCallbacks(this)
            }
        }
    }
}
