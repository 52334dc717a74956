/*
 * Builds one row of the orders list from an inflated layout: a reference number, a status, a date
 * stacked over three lines and a total. It also shows a short summary of the products.
 * languageWords and currentLang must be set before setData is called, because setData reads them.
 */
package app.orders

import android.content.Context
import android.graphics.Color
import app.layout.LayoutSize
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.databinding.OrderItemBinding as CellOrderBinding
import app.ui.util.DateFormatUtil
import hiltview.BaseSectionView
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.order.Order
import drawables.Corner
import extensions.addCornerRadius
import extensions.dpToPx
import helpers.getWord
import java.util.Locale

class OrderItemView(context: Context): BaseSectionView(context, 16) {

    /**
     * Inflated with attachToRoot set to false and then added by hand in init, so the root is added
     * exactly once.
     */
    val binding = CellOrderBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false)

    lateinit var languageWords: LanguageWords
    lateinit var currentLang: SchemaModel.Supported

    init {
        // Row size is taken from LayoutSize.of(1) and LayoutSize.of(2); the list adds this view to its own parent.
        layoutParams = ConstraintLayout.LayoutParams(
            LayoutSize.of(1),
            LayoutSize.of(2)
        )
        addView(binding.root)

        // Grey rounded border
        binding.contentLayout.background = addCornerRadius(
            borderColor = ContextCompat.getColor(context, R.color.lighter_border),
            radius = dpToPx(8f),
            borderThickness = 0,
            solidColor = Color.TRANSPARENT,
            corner = Corner.BOTTOM_RIGHT
        )

        // White rounded background
        binding.rootLayout.background = addCornerRadius(
            borderColor = ContextCompat.getColor(context, R.color.white),
            radius = dpToPx(8f),
            borderThickness = 0,
            solidColor = ContextCompat.getColor(context, R.color.white),
            corner = Corner.TOP_LEFT
        )
    }

    internal fun setData(order: Order?) {
        order ?: return
        // Locale.ENGLISH keeps ASCII digits, so 1042 always shows as #1042.
        order.referenceId?.toLong()?.let { binding.iconTextView.setTitle(String.format(Locale.ENGLISH,"#%d", it)) }

        // An expired pending payment shows the timeout message instead of the status
        if (order.isPendingPayment == true && (order.PaymentDeadline ?: 0L) < 1L )
            // A null deadline counts as 0, so a pending order with no deadline also shows the
            // timeout message.
            binding.valueView.text = languageWords.pages.orders["payment_timeout_msg"]
        else order.status?.let { binding.valueView.text = it.name }

        order.date?.date?.let {
            // Turns the input "yyyy-MM-dd HH:mm:ss" into day, short month and year on separate
            // lines.
            binding.extraView.text = DateFormatUtil.toDateFormattedTime(it, pattern = "dd\nMMM\nyyyy", inputDateFormat = "yyyy-MM-dd HH:mm:ss")
        }

        order.total?.let { binding.subtitleView.text = it.formatWithCheck() }

        // Rows are recycled and the summary below is built by appending, so it must start empty
        // for each order.
        binding.titleView.text = ""
        // Unicode direction mark matching the current language
        val dir = if (currentLang.rtl == true) "\u200f" else "\u200e"

        // Only the first two products are listed. With 4 items the text is "x2 A, x1 B", then a
        // new line with "+2" and the other_products word. The dir mark sits before each piece so
        // that right-to-left text keeps its order.
        order.orderItems?.forEachIndexed { index, items ->
            if (index == 2) {
                binding.titleView.text =
                binding.titleView.text
                    .toString().plus("\n")
                    .plus(dir).plus("+").plus(order.orderItems!!.size -2).plus(" ").plus(languageWords.mobileApp.strings.getWord("other_products"))
                // Leaves setData at once. This stops the loop, and nothing comes after the loop
                // anyway.
                return
            }
            binding.titleView.text =
                binding.titleView.text
                    .toString()
                    .plus(if (index  == 1) {", "} else ""  )
                    .plus(dir)
                    .plus("x").plus(items.quantity).plus(" ")
                    .plus(dir)
                    .plus(items.name ?: "")
        }

    }

}
