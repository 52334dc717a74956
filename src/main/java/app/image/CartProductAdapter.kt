/*
 * Shows cart products as a list of CartProductCell views, one cell per entry of the list passed
 * in. The host sets the five callback properties, and each bind copies them into the cell before
 * giving it its product, so the cell's actions reach the host through them.
 */
package app.image

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.cell.CartProductCell
import com.elmerio.model.CartModel
import com.elmerio.model.SelectedOption
import com.elmerio.model.components.Product

class CartProductAdapter(
    private val items: ArrayList<CartModel.CartProduct>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    var onOptionsChanged: ((Long, String, Int, ArrayList<SelectedOption>) -> Unit)? =
        null
    var onProductIdSelected: ((Long) -> Unit)? =
        null
    var onRefresh: Function0<Unit>? = null
    var onProductSelected: ((Product) -> Unit)? = null
    var onCartProductSelected: ((CartModel.CartProduct) -> Unit)? =
        null

    override fun getItemCount() = items.size

    /**
     * A product without an id falls back to its position, so a null id at position 3 gives the id
     * 3.
     */
    override fun getItemId(position: Int) =
        items[position].id ?: position.toLong()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = CartProductCell(parent.context)
        return ProductVH(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CartProductCell views.
        val cell = holder.itemView as CartProductCell

        cell.onUpdateItem = onOptionsChanged
        cell.onDeleteItem = onProductIdSelected
        cell.onUploadImageClick = onRefresh
        cell.onProductClick = onProductSelected
        cell.onCartUpdate = onCartProductSelected

        cell.data = items[position]
    }

    class ProductVH(productCell: CartProductCell) :
        RecyclerView.ViewHolder(productCell)
}
