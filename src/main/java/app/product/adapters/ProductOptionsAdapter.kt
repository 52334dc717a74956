/*
 * Drives a product options sheet: row 0 is a product details header, and each later row shows one
 * option, with a view chosen by the option's type and, for radio options, its display type.
 * getItemViewType maps each row to an integer code, onCreateViewHolder builds the view for that
 * code, and onBindViewHolder casts the holder's view back by the same code, so these three tables
 * must stay in step. Free-form inputs write straight into the option's inputField. Choice clicks
 * update options and selectedValues through the selection helpers and then report a freshly
 * computed total through onSelectionChanged.
 */
package app.product.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductOption
import com.elmerio.model.enums.FieldsType
import app.productoptions.ProductOptionInputView
import app.productoptions.DateOptionView
import app.productoptions.OptionValuesView
import app.productoptions.ProductOptionRadioView
import app.options.OptionGroupView
import app.product.ProductOptionView
import app.timeinput.views.DateTimeOptionView
import app.timeinput.views.TimeOptionView
import app.productoption.ImageUploadView
import app.product.cells.ProductInfoCell
import app.product.options.calculateTotalPrice
import app.product.options.replaceSelection
import app.product.options.updateSelection

/**
 * Both lists belong to the caller and are changed in place by the bound views' callbacks; options
 * also sets the row count and order.
 */
class ProductOptionsAdapter(
    val options: ArrayList<ProductOption>,
    val selectedValues: ArrayList<ProductOption>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * price, skus and quantity are read only when a choice is clicked, as inputs to
     * calculateTotalPrice. Changing them neither calls onSelectionChanged nor refreshes any row.
     */
    var price: Double = 0.0
    var skus: ArrayList<ProductDetails.Sku>? = null
    var quantity = 1

    var product: ProductDetails? = null
    var selectedText: String = ""
    /** The price currency; the sheet sets it under this name, the totals read it as [selectedText]. */
    var currency by ::selectedText
    /**
     * Receives the string returned by calculateTotalPrice after every color, radio, image or
     * checkbox change; text, date and time edits never call it.
     */
    var onSelectionChanged: ((String) -> Unit)? = null
    /**
     * Both image callbacks receive the id of the option whose upload row was tapped.
     */
    var onUploadImageClick: ((Long) -> Unit)? = null
    var onRemoveImageClick: ((Long) -> Unit)? = null
    var onShowMoreDescription: ((String) -> Unit)? = null

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class ProductDetailsViewHolder(view: ProductInfoCell) : RecyclerView.ViewHolder(view)

    class TextInputViewHolder(view: ProductOptionInputView) :
        RecyclerView.ViewHolder(view)

    class DateViewHolder(view: DateOptionView) : RecyclerView.ViewHolder(view)

    class TimeViewHolder(view: TimeOptionView) : RecyclerView.ViewHolder(view)

    class DateTimeViewHolder(view: DateTimeOptionView) : RecyclerView.ViewHolder(view)

    class ImageOptionViewHolder(view: ProductOptionView) : RecyclerView.ViewHolder(view)

    class RadioViewHolder(view: ProductOptionRadioView) : RecyclerView.ViewHolder(view)

    class CheckboxViewHolder(view: OptionValuesView) : RecyclerView.ViewHolder(view)

    class OptionValuesViewHolder(view: OptionGroupView) : RecyclerView.ViewHolder(view)

    class ImageUploadViewHolder(view: ImageUploadView) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int {
        // position 0 is the product details header, the options follow it
        if (position == 0) return 10
        /**
         * Rows after the header read options[position - 1]; with three options, positions 1 to 3
         * map to indexes 0 to 2.
         */
        return when (options[position - 1].type) {
            FieldsType.radio.name -> {
                // Radio options split on displayType: "image" gives 9, "color" gives 2, and
                // anything else, null included, gives 5.
                when (options[position - 1].displayType) {
                    "image" -> 9
                    "color" -> 2
                    else -> 5
                }
            }
            FieldsType.checkbox.name -> 4
            FieldsType.date.name -> 1
            FieldsType.datetime.name -> 7
            FieldsType.time.name -> 6
            FieldsType.text.name -> 3
            FieldsType.textarea.name -> 0
            FieldsType.number.name -> 8
            // Any type not listed falls to -1, which onCreateViewHolder turns into a blank View
            // and onBindViewHolder leaves unbound.
            FieldsType.image.name -> 11

            else -> -1
        }
    }

    /**
     * The extra row is the header, so an empty options list still shows the product details.
     */
    override fun getItemCount(): Int {
        return options.size + 1
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Codes 0, 3 and 8 share ProductOptionInputView and differ only in constructor
            // arguments: textarea passes true positionally, number passes isNumber = true, and
            // text passes neither.
            0 -> TextInputViewHolder(
                ProductOptionInputView(
                    parent.context,
                    true
                )
            )
            1 -> DateViewHolder(DateOptionView(parent.context))
            2 -> OptionValuesViewHolder(OptionGroupView(parent.context))
            3 -> TextInputViewHolder(
                ProductOptionInputView(
                    parent.context
                )
            )
            4 -> CheckboxViewHolder(OptionValuesView(parent.context))
            5 -> RadioViewHolder(ProductOptionRadioView(parent.context))
            6 -> TimeViewHolder(TimeOptionView(parent.context))
            7 -> DateTimeViewHolder(DateTimeOptionView(parent.context))
            8 -> TextInputViewHolder(
                ProductOptionInputView(
                    parent.context,
                    isNumber = true
                )
            )
            9 -> ImageOptionViewHolder(ProductOptionView(parent.context))
            // Code 10 is produced only for position 0.
            10 -> ProductDetailsViewHolder(ProductInfoCell(parent.context))
            11 -> ImageUploadViewHolder(ImageUploadView(parent.context))

            else -> EmptyViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header is bound by position rather than by view type, and product may still be null
        // when setData receives it.
        if (position == 0) {
            (holder.itemView as ProductInfoCell).apply {
                onShowMoreDescription = this@ProductOptionsAdapter.onShowMoreDescription
                setData(this@ProductOptionsAdapter.product)
            }
            return
        }
        when (holder.itemViewType) {
            0, 3, 8 -> {
                (holder.itemView as ProductOptionInputView).apply {
                    // Typed text goes straight into the option's inputField and triggers no total
                    // recalculation.
                    argOnEditTextChange = { options[position - 1].inputField = it }
                    setData(options[position - 1])
                }
            }
            1 -> {
                (holder.itemView as DateOptionView).apply {
                    // The date, time and date-time views likewise store their picked value in
                    // inputField.
                    onSetDate = { options[position - 1].inputField = it }
                    setData(options[position - 1])
                }
            }
            // Color groups hand the clicked value to replaceSelection and then report a total
            // computed from selectedText (the currency), all options, skus, quantity and price.
            2 -> {
                (holder.itemView as OptionGroupView).apply {
                    // The owning option is found by searching every option's values for the
                    // clicked item, so the first option holding an equal value wins, and index is
                    // -1 when none does. The checkbox, radio and image rows repeat the same
                    // lookup.
                    onItemClick = { item, _ ->
                        val index = options.indexOfFirst { aOption ->
                            aOption.values?.contains(item) == true
                        }
                        this@ProductOptionsAdapter.replaceSelection(item, index, options, selectedValues)

                        onSelectionChanged?.invoke(
                            calculateTotalPrice(
                                selectedText,
                                options,
                                skus,
                                quantity,
                                price
                            )
                        )
                    }
                    setData(options[position - 1])
                }
            }
            4 -> {
                (holder.itemView as OptionValuesView).apply {
                    // Checkboxes pass their checked state to updateSelection, so unticking a value
                    // goes through the same path as ticking one.
                    argOnMultipleOptionSelect = { item, isChecked ->
                        val index = options.indexOfFirst { aOption ->
                            aOption.values?.contains(item) == true
                        }
                        this@ProductOptionsAdapter.updateSelection(
                            index,
                            isChecked,
                            item,
                            options,
                            selectedValues
                        )

                        onSelectionChanged?.invoke(
                            calculateTotalPrice(
                                selectedText,
                                options,
                                skus,
                                quantity,
                                price
                            )
                        )
                    }
                    setData(options[position - 1])
                }
            }
            5 -> {
                (holder.itemView as ProductOptionRadioView).apply {
                    // Plain radio rows follow the same replaceSelection and total path as the
                    // color and image rows.
                    onItemClick = { item, _ ->
                        val index = options.indexOfFirst { aOption ->
                            aOption.values?.contains(item) == true
                        }
                        this@ProductOptionsAdapter.replaceSelection(item, index, options, selectedValues)

                        onSelectionChanged?.invoke(calculateTotalPrice(selectedText, options, skus, quantity, price))
                    }
                    setData(options[position - 1])
                }
            }

            6 -> {
                (holder.itemView as TimeOptionView).apply {
                    onSetTime = { options[position - 1].inputField = it }
                    setData(options[position - 1])
                }
            }
            7 -> {
                (holder.itemView as DateTimeOptionView).apply {
                    onSetTime = { options[position - 1].inputField = it }
                    setData(options[position - 1])
                }
            }
            9 -> {
                (holder.itemView as ProductOptionView).apply {
                    onItemClick = { item, _ ->
                        val index = options.indexOfFirst { aOption ->
                            aOption.values?.contains(item) == true
                        }
                        this@ProductOptionsAdapter.replaceSelection(item, index, options, selectedValues)

                        onSelectionChanged?.invoke(
                            calculateTotalPrice(
                                selectedText,
                                options,
                                skus,
                                quantity,
                                price
                            )
                        )
                    }
                    setData(options[position - 1])
                }
            }
            11 ->{
                (holder.itemView as ImageUploadView).apply {
                    // Option ids are forced non-null with !!, so upload or remove on an option
                    // without an id throws NullPointerException.
                    onUploadImageClick = {
                        this@ProductOptionsAdapter.onUploadImageClick?.invoke(
                            options[position - 1].id!!
                        )
                    }
                    onRemoveImageClick = {
                        this@ProductOptionsAdapter.onRemoveImageClick?.invoke(
                            options[position - 1].id!!
                        )
                    }
                    setData(options[position - 1])

                }
            }
        }
    }
}
