/*
 * Lays out one row of a price breakdown, with a name label at the start and a price label at the
 * end, both centred vertically over a divider background. bind fills the row in one of two modes.
 * A non-null price shows its formatted amount. A null price switches to tax mode, which appends
 * the tax percent to the name and shows the tax amount. The two labels are also exposed as fields
 * so the order details observer can read or style them directly.
 */
package com.elmerio.controller.fragments.sub.orderDetails.cells

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import com.elmerio.filahah.R
import com.elmerio.model.components.order.Price
import com.elmerio.model.components.order.Tax
import layout.LayoutParamsFactory
import helpers.ActivityHelper
import a0.ViewUtils

class PriceView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context,attributeSet) {

    /**
     * The id is generated when the field is initialised, before init wires any constraints to it.
     */
    private val priceText : TextView =  TextView(context).apply {
        id= generateViewId()
        ViewUtils.applyTextStyle(this, 0)
        setTextColor(Color.BLACK)
        layoutParams = LayoutParamsFactory.constraintParams(2, 2, 0, 0, 12)
    }
    private val nameText : TextView = TextView(context).apply {
        id= generateViewId()
        ViewUtils.applyTextStyle(this, 0)
        textAlignment =
            View.TEXT_ALIGNMENT_VIEW_START
        setTextColor(Color.BLACK)
        layoutParams = LayoutParamsFactory.constraintParams(0, 0, 0, 0, 3)
    }
    /** The name and value labels, as the order details observer reads them. */
    @JvmField val titleTextView: TextView = nameText
    @JvmField val valueTextView: TextView = priceText

    /**
     * Both views are added before any constraints are connected, because the constraints refer to
     * their generated ids.
     */
    init {
        addView(priceText)
        addView(nameText)
        setBackgroundResource(R.drawable.line_divider_without_background)
        LayoutParamsFactory.connect(this,priceText.id, PARENT_ID, TOP, TOP)
        LayoutParamsFactory.connect(this,priceText.id, PARENT_ID, BOTTOM, BOTTOM)
        LayoutParamsFactory.connect(this,priceText.id, PARENT_ID, END, END)
        LayoutParamsFactory.connect(this,nameText.id, PARENT_ID, TOP, TOP)
        LayoutParamsFactory.connect(this,nameText.id, PARENT_ID, BOTTOM, BOTTOM)
        LayoutParamsFactory.connect(this,nameText.id, PARENT_ID, START, START)
        // The name is tied to the parent start and to the price label's start, so it fills the
        // space left of the price.
        LayoutParamsFactory.connect(this,nameText.id, priceText.id, END, START)
    }

    /**
     * In tax mode the name gains the percent. For example, "VAT" with percent 15.0 becomes "VAT (%
     * 15.0)", and a null percent shows 0.0. Tax mode needs a non-null tax and tax amount, and
     * either mode needs a non-null currency, or the !! throws a NullPointerException.
     */
    fun bind(price: Price?, billName : String, tax: Tax?) {
        nameText.text = billName
        // When the amount is null, the price label keeps whatever text it had before.
        if (price != null) {
            price.amount?.let { priceAmount ->
                priceText.text = ActivityHelper.formatPrice(priceAmount.toDouble(), price.currency!!)
            }
        }else{
            nameText.text = (nameText.text.toString() + " (% ${tax?.percent ?: 0.0})")
            tax!!.amount!!.amount?.let { taxAmount ->
                priceText.text = ActivityHelper.formatPrice(taxAmount.toDouble(), tax.amount!!.currency!!)
            }
        }
    }

    companion object DEFAULT_VALUE {
        const val VALUE: Int = 0
    }
}
