/*
 * Base row for one special offer: a vertical LinearLayout whose first two children are the name
 * and message texts, which setData fills. Subclasses call super.setData first and then fill their
 * own part. That part is either a horizontal list from horizontalList or views of their own.
 * Because the base init runs before a subclass init, anything a subclass adds lands below the two
 * texts.
 */
package app.offers

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.SpecialOffer

/**
 * One special offer of a product (a row of SpecialOfferAdapter): the offer's name and message,
 * then what the offer gives, shown by the subclass below them.
 */
abstract class OfferView(context: Context) : LinearLayout(context) {
    private val nameView = TextView(context)
    private val messageView = TextView(context)

    init {
        orientation = VERTICAL
        addView(nameView)
        addView(messageView)
    }

    open fun setData(offer: SpecialOffer) {
        nameView.text = offer.name
        messageView.text = offer.message
    }

    /** A horizontal list under the texts, for the offer's tags or products. */
    protected fun horizontalList(adapter: RecyclerView.Adapter<*>) = RecyclerView(context).also {
        it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        it.adapter = adapter
        // The list is added as the next child, so it sits below the name and message added in
        // init.
        addView(it)
    }
}
