/*
 * Shows a list of special offers, each drawn by one of three views chosen from what the offer's
 * get field holds: tags first, then products, then a discounts table. getItemViewType and
 * onBindViewHolder test these in the same order, so the view made for a type is the one bind casts
 * to. Callers replace the list through updateList and should set the click handlers first, since
 * bind copies them into the views.
 */
package app.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.offers.DiscountsTableView
import app.offers.ProductsOfferView
import app.offers.TagsOfferView
import com.elmerio.model.components.Product
import com.elmerio.model.components.SpecialOffer
import com.elmerio.model.components.Tag

class SpecialOfferAdapter(

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //region class members
    private val offers = ArrayList<SpecialOffer>()

    var onTagClick: ((tags: Tag) -> Unit)? = null
    var onProductClick: ((product: Product) -> Unit)? = null
    var onAddToCart: ((itemID: Long, profileID: String) -> Unit)? = null

    /** Replaces the offers shown. */
    fun updateList(list: ArrayList<SpecialOffer>) {
        // Entries are copied into the adapter's own list, so later changes to the caller's list do
        // not reach it until the next update.
        offers.clear()
        offers.addAll(list)
        notifyDataSetChanged()
    }

    //endregion

    override fun getItemViewType(position: Int): Int {
        // An offer with a null get matches none of the three checks below.
        val offerType = offers[position].get
        return when {
            // An offer holding both tags and products is typed 0 and shown only as tags.
            !offerType?.tags.isNullOrEmpty() -> 0
            !offerType?.products.isNullOrEmpty() -> 1
            !offerType?.discountsTable.isNullOrEmpty() -> 2
            else -> position

        }
    }

    /**
     * Ids are plain positions, so an id does not follow an offer when the list is replaced.
     */
    override fun getItemId(position: Int) = position.toLong()
    override fun getItemCount() = offers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> TagOfferViewHolder(TagsOfferView(parent.context))
            1 -> ProductOfferViewHolder(ProductsOfferView(parent.context))
            // Any type above 2, which only the position fallback produces, gets a blank View.
            2 -> DiscountOfferViewHolder(DiscountsTableView(parent.context))
            else -> EmptyViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val offer = offers[position]

        // No branch matches an offer with none of the three, so its view is left as created.
        when {
            !offer.get?.tags.isNullOrEmpty() -> {
                val view = holder.itemView as TagsOfferView
                // The handler is passed as it stands at bind time; a later assignment reaches the
                // view only on rebind.
                view.setArgOnTagClick(onTagClick)
                view.setData(offer)
            }
            !offer.get?.products.isNullOrEmpty() -> {
                val view = holder.itemView as ProductsOfferView
                view.setArgOnAddToCartClick(onAddToCart)
                view.setArgOnProductClick(onProductClick)
                view.setData(offer)
            }
            !offer.get?.discountsTable.isNullOrEmpty() -> {
                val view = (holder.itemView as DiscountsTableView)
                // The discounts table gets data but no click handlers.
                view.setData(offer)
            }


        }


    }

    class TagOfferViewHolder(itemView: TagsOfferView) : RecyclerView.ViewHolder(itemView)
    class ProductOfferViewHolder(itemView: ProductsOfferView) : RecyclerView.ViewHolder(itemView)
    class DiscountOfferViewHolder(itemView: DiscountsTableView) : RecyclerView.ViewHolder(itemView)
    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
