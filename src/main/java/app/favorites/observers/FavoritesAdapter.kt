/*
 * Shows each Favorite as a ProductCellView2 row and forwards row events to three optional
 * callbacks set by the owner. Binding wires a row's like button, add-to-cart button and tap to
 * those callbacks, then fills the cell from the item's product.
 */
package app.favorites.observers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Favorite
import com.elmerio.model.components.Product
import app.product2.ProductCellView2

class FavoritesAdapter(
    private val favorites: ArrayList<Favorite>
) : RecyclerView.Adapter<FavoritesAdapter.FavoriteViewHolder>() {

    var productClickListener: ((Product) -> Unit)? = null
    var addToCartClickListener: ((Long, String) -> Unit)? = null
    var likeClickListener: ((Long) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {

        val cardView = ProductCellView2(parent.context, false)

        return FavoriteViewHolder(cardView)
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        val item = favorites[position]
        // The like lambda reads likeClickListener at click time, but argOnAddToCartClick copies
        // the current addToCartClickListener, so rows bound before that field changes keep the old
        // one.
        holder.card.argOnBtnLikeClick = { id, _ ->
            likeClickListener?.invoke(id)
        }
        holder.card.argOnAddToCartClick = addToCartClickListener
        holder.card.setOnClickListener {
            item.product?.let { product -> productClickListener?.invoke(product) }
        }
        holder.card.setData(item.product)
    }

    override fun getItemCount(): Int {
        return favorites.size
    }

    override fun getItemId(position: Int): Long {
        // Long.hashCode folds the id into an Int, so an id of 5 gives 5; a null id gives 0.
        return favorites[position].id?.hashCode()?.toLong()?:0L
    }

    class FavoriteViewHolder(val card: ProductCellView2) : RecyclerView.ViewHolder(card)

}
