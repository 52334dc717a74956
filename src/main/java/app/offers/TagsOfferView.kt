/*
 * Shows the tags an offer applies to in a horizontal list below the offer texts. setData refills
 * the list handed to TagListAdapter and notifies it. setArgOnTagClick passes the click callback to
 * the adapter.
 */
package app.offers

import android.content.Context
import app.adapters.TagListAdapter
import com.elmerio.model.components.SpecialOffer
import com.elmerio.model.components.Tag

/** An offer that applies to categories: their tags, each opening its category. */
class TagsOfferView(context: Context) : OfferView(context) {
    private val tags = ArrayList<Tag>()
    private val adapter = TagListAdapter(tags)

    init {
        horizontalList(adapter)
    }

    fun setArgOnTagClick(onTagClick: ((Tag) -> Unit)?) {
        adapter.onTagClick = onTagClick
    }

    override fun setData(offer: SpecialOffer) {
        super.setData(offer)
        tags.clear()
        // A null get or tag list leaves the list empty.
        tags.addAll(offer.get?.tags.orEmpty())
        adapter.notifyDataSetChanged()
    }
}
