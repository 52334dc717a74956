/*
 * Binds a list of products to ProductCellView2 cells, hands each cell the adapter's add-to-cart
 * and tap handlers, and on every bind restyles the cell's inner layout with a bordered, rounded
 * background and a slight elevation. The adapter keeps the caller's list reference and does not
 * modify it, so whoever changes that list must notify the adapter.
 */
package app.adapters

import android.content.res.ColorStateList
import android.support.v4.media.DrawableStrings
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.product2.ProductCellView2
import a0.ViewUtils
import com.elmerio.filahah.R
import com.elmerio.model.components.Product

class ProductAdapter(
    private val products: ArrayList<Product>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //region class members

    var onProductClick: ((position: Product) -> Unit)? = null
    var onAddToCart: ((itemID: Long, profileID: String) -> Unit)? = null

    //endregion

    override fun getItemId(position: Int) = (products[position].id ?: position).hashCode().toLong()
    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductViewHolder(
            ProductCellView2(
                parent.context,
                true
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = products[position]
        val view = (holder as ProductViewHolder).itemView as ProductCellView2
        // The handler is copied into the cell at bind time, so assigning onAddToCart later only
        // reaches a cell when it is bound again.
        view.argOnAddToCartClick = onAddToCart
        // Cleared on every bind, so a reused cell never keeps a like handler from an earlier
        // product.
        view.argOnBtnLikeClick = null
        view.setData(product)


        // The lambda captures the product bound here, so a reused cell reports its current product
        // rather than an earlier one.
        view.setOnClickListener {
            onProductClick?.invoke(product)
        }


        (holder.itemView.findViewById<ConstraintLayout>(R.id.the_view))?.apply {
            // The border is 1 dp wide with 8 dp corners, each converted to pixels for this view's
            // display.
            val strokeWidth = ViewUtils.dpToPx(view, 1F)
            val strokeColor =
                ViewUtils.getColor(view, R.color.lighter_border)
            val cornerRadius = ViewUtils.dpToPxFloat(view, 8F).toFloat()
            val backgroundColor =
                ViewUtils.getColor(view, R.color.white)
            val shape = DrawableStrings.createShapeDrawable(0, strokeWidth, strokeColor, cornerRadius)
            // A zero color leaves the shape's fill unset instead of applying it.
            if (backgroundColor != 0)
                shape.setColor(ColorStateList.valueOf(backgroundColor))
            background = shape
        }
        // Elevation is set on the cell itself, not on the inner layout that received the shape.
        view.elevation = ViewUtils.dpToPxFloat(view, 1f).toFloat()
    }

    class ProductViewHolder(itemView: ProductCellView2) : RecyclerView.ViewHolder(itemView)

}
