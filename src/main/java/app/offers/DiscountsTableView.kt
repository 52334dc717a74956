/*
 * Shows an offer's discounts table as a vertical stack of text lines below the name and message
 * that OfferView fills in.
 */
package app.offers

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.elmerio.model.components.SpecialOffer

/** An offer with a discounts table: one line per row of the table. */
class DiscountsTableView(context: Context) : OfferView(context) {
    private val rows = LinearLayout(context).apply { orientation = VERTICAL }

    init {
        addView(rows)
    }

    override fun setData(offer: SpecialOffer) {
        super.setData(offer)
        // Cleared first so a reused view never keeps a previous offer's lines; a null get or table
        // leaves the stack empty.
        rows.removeAllViews()
        offer.get?.discountsTable.orEmpty().forEach { line ->
            rows.addView(TextView(context).apply { text = line })
        }
    }
}
