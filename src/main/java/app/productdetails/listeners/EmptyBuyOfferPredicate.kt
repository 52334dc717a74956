/*
 * Returns true when an offer has no products, tags or discounts table. A null get part or a null
 * list counts as empty.
 */
package app.productdetails.listeners

import com.elmerio.model.components.SpecialOffer

object EmptyBuyOfferPredicate : (SpecialOffer) -> Boolean {

    override fun invoke(offer: SpecialOffer): Boolean =
        (offer.get?.products?.isNullOrEmpty() ?: true) &&
            (offer.get?.tags?.isNullOrEmpty() ?: true) &&
            (offer.get?.discountsTable?.isNullOrEmpty() ?: true)
}
