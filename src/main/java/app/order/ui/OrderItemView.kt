/*
 * Renders one ordered product as a card. init sets the static titles, the rounded backgrounds and
 * the attachment list, and setOrderDetailsData then fills each section from a ProductItem.
 * Sections without data are hidden, and only booking products show a reservations block. Option
 * values are reshaped through a Gson round trip, because their stored form depends on the option
 * type. Attachments go into the files list that filesAdapter was built with, so the adapter is
 * notified after that list changes.
 */
package app.order.ui

import adapters.FilesAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import hiltview.BaseSectionView
import extensions.color
import com.google.gson.Gson
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.order.ProductItem
import app.databinding.BaseOrderItemBinding
import extensions.shape
import helpers.currencyFormat
import helpers.localized
import text.plainBold
import extensions.hide
import extensions.image
import extensions.includeUrl
import extensions.radius

class OrderItemView(context: Context) : BaseSectionView(context, 15) {
    lateinit var languageWords: LanguageWords
    /**
     * This list is passed to filesAdapter at construction; the view appends to it and then
     * notifies the adapter.
     */
    val files = ArrayList<ProductItem.Files>()
    val filesAdapter = FilesAdapter(files)
    var binding: BaseOrderItemBinding = BaseOrderItemBinding.inflate(this@OrderItemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)!! as LayoutInflater, this, false)

    init {
        layoutParams = ConstraintLayout.LayoutParams(app.layout.LayoutSize.of(1), app.layout.LayoutSize.of(2))
        addView(binding.root)
        binding.tvAttachment.text = languageWords.pages.products.localized("attachments")
        binding.tvCodeTitle.text = languageWords.pages.orders.localized("codes")
        val cornerRadius = radius(8f)
        val borderColor = context.color(R.color.lighter_border)
        val fillColor = context.color(R.color.white)
        // This is a bordered, rounded background for the content area; its fill is applied
        // separately, and only when the white color resolves to a nonzero value.
        val contentBackground = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 1, borderColor, cornerRadius)
        if (fillColor != 0) {
            contentBackground.setColor(ColorStateList.valueOf(fillColor))
        }
        binding.layoutContent.background = contentBackground

        binding.layoutRoot.background = shape(cornerRadius = cornerRadius, color = context.color(R.color.white))
        binding.ivProduct.run {
            image(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        }
        // setHasFixedSize tells the RecyclerView that its own size does not depend on the
        // adapter's contents.
        binding.rvAttachment.apply {
            setHasFixedSize(true)
            adapter = filesAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    fun setOrderDetailsData(theItem: ProductItem) {
        binding.tvStatus.text = theItem.product?.name
        // Only a product type of exactly "booking" shows reservations; any other type, or a null
        // type, hides both reservation views.
        if (theItem.product?.type == "booking") {
            binding.tvReservation.hide(false)
            binding.tvReservationTitle.hide(false)
            binding.tvReservationTitle.text = languageWords.pages.cart.localized("reservations")

            // Each reservation becomes one line, and the trailing newline is cut afterwards. For
            // example, Mon with 10 to 12 and Tue with no end give "Mon (10 - 12)\nTue ". Null
            // reservations give empty text.
            binding.tvReservation.text = with(StringBuilder()) {
                theItem.productReservations?.forEach {
                    // The period is shown only when both ends are known
                    val period = if (!it.from.isNullOrEmpty() && !it.to.isNullOrEmpty()) "(${it.from} - ${it.to})" else ""
                    append("${it.day} $period\n")
                }
                val reservations = toString()
                if (reservations.isNotEmpty()) reservations.substring(0, reservations.length - 1) else reservations
            }
        } else {
            binding.tvReservation.hide(true)
            binding.tvReservationTitle.hide(true)
        }
        // Null or empty options hide the whole options block.
        if (theItem.options.isNullOrEmpty()) {
            binding.tvProductOption.hide(true)
            binding.tvProductOptionTitle.hide(true)
        } else {
            binding.tvProductOptionTitle.text = languageWords.pages.cart.localized("item_options")
            binding.tvProductOption.text = with(StringBuilder()) {
                theItem.options?.forEach {
                    // The raw value's shape depends on the type: radio holds one object and
                    // checkbox holds a list. So the value is serialized with Gson and parsed back
                    // into the matching typed form, while any other type just uses toString.
                    val valueText = when (it.type) {
                        "radio" -> {
                            val json = Gson().toJson(it.value)
                            val value: ProductItem.Option.Value = Gson().fromJson(json, OptionValueToken().type)
                            value.name.toString()
                        }
                        "checkbox" -> {
                            val json = Gson().toJson(it.value)
                            val values: ArrayList<ProductItem.Option.Value?>? = Gson().fromJson(json, OptionValueListToken().type)
                            (values?.joinToString(separator = "") { value -> " ${value?.name}," } ?: "").run {
                                if (isNotEmpty()) substring(0, length - 1) else this
                            }
                        }
                        else -> it.value.toString()
                    }
                    append("${it.name} ($valueText)\n")
                }
                val options = toString()
                // This drops the newline left after the last option, so the text has no empty
                // final line.
                if (options.isNotEmpty()) options.substring(0, options.length - 1) else options
            }
        }
        if (theItem.codes.isNullOrEmpty()) {
            binding.tvCode.hide(true)
            binding.tvCodeTitle.hide(true)
        } else {
            var codesText = ""
            // Codes are joined with newlines, and entries whose code is null are skipped.
            theItem.codes?.forEachIndexed { index, item ->
                item.code?.let {
                    codesText = if (index == 0) it else codesText + "\n" + it
                }
            }
            binding.tvCode.text = codesText
        }
        binding.ivProduct.run {
            includeUrl(theItem.product?.thumbnail)
        }
        // tvDiscount and tvDate carry quantity and price. Each one gets its title text, then a
        // bold black value on the next line through plainBold.
        binding.tvDiscount.apply {
            text = languageWords.pages.products.localized("quantity")
            plainBold(text = "\n${theItem.quantity}", color = Color.BLACK)
        }
        binding.tvDate.apply {
            text = languageWords.pages.products.localized("price")
            // The price shown excludes tax; a missing currency is passed on as an empty string.
            plainBold(text = "\n${theItem.amounts?.priceWithoutTax?.amount?.currencyFormat(theItem.amounts?.priceWithoutTax?.currency ?: "")}", color = Color.BLACK)
        }
        binding.tvGrandTotal.apply {
            text = languageWords.pages.orders.localized("final_total")
            // A missing total is formatted as 0.0 rather than left blank.
            plainBold(text = "\n${(theItem.amounts?.total?.amount ?: 0.0).currencyFormat(theItem.amounts?.total?.currency ?: "")}", color = Color.BLACK)
        }
        // Files are appended to the list the adapter reads, and the adapter is then refreshed.
        // With null or empty files, the attachment title and list are hidden instead.
        if (theItem.files != null && !theItem.files!!.isEmpty()) {
            files.addAll(theItem.files!!)
            filesAdapter.notifyDataSetChanged()
        } else {
            binding.tvAttachment.hide(true)
            binding.rvAttachment.hide(true)
        }
    }
}
