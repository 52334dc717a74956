/*
 * Displays a product's option sheet as a list: row 0 is a product-info and quantity header, and
 * each later row shows the option at `items[position - 1]`. `getItemViewType` turns each option's
 * type into a numeric code, `onCreateViewHolder` builds the matching view for that code, and
 * `onBindViewHolder` casts the view back and wires its callbacks. Text, date and time rows write
 * user input into the option's `inputField`. Selection rows update `selectedValues` through the
 * selection helpers and then push a recomputed price summary to `onSummaryChanged`. Binding reads
 * the shared `quantity`, `price`, `currency` and `skus`, so callers should set them before the
 * list is shown.
 */
package app.productoptions

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.productoption.ImageUploadView
import app.options.OptionGroupView
import app.product.ProductOptionView
import app.product.options.calculateTotalPrice
import app.product.options.calculateTotalPriceWithCallback
import app.product.options.replaceSelection
import app.product.options.updateSelection
import app.timeinput.views.DateTimeOptionView
import app.timeinput.views.TimeOptionView
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductModelForOptionSheet
import com.elmerio.model.components.ProductOption
import com.elmerio.model.enums.FieldsType

/**
 * `items` is modified in place as the user types or picks dates and times, and `selectedValues` is
 * handed to the selection helpers together with it.
 */
class ProductOptionsAdapter(
    val items: ArrayList<ProductOption>,
    val selectedValues: ArrayList<ProductOption>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var productModel: ProductModelForOptionSheet? = null
    var skus: ArrayList<ProductDetails.Sku>? = null
    var price = 0.0
    /**
     * Receives the string produced by the price calculation after each quantity change and each
     * single or multiple selection.
     */
    var onSummaryChanged: ((String) -> Unit)? = null
    /**
     * Relays the Boolean and nullable Long that `calculateTotalPriceWithCallback` reports back to
     * its lambda; the checkbox path never calls it.
     */
    var onMultiSelect: ((Boolean, Long?) -> Unit)? = null
    /**
     * Invoked with the id of the image-upload option whose upload action was tapped.
     */
    var onUploadImageClick: ((Long) -> Unit)? = null
    var onRemoveImageClick: ((Long) -> Unit)? = null
    /**
     * Starts at 1 and is overwritten whenever the header row reports a new quantity.
     */
    var quantity = 1
    var currency=""

    /**
     * Row 0 always gets code 10; any other row reads the option one position earlier. For example,
     * position 3 reads `items[2]`, and a radio option with displayType "image" yields 9.
     * `displayType` is checked only for radio options. An unrecognised type yields -1, which gets
     * an empty view and no binding.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> 10  // for product info & quantity controller
            else -> {
                val index = position - 1
                when {
                    items[index].type == FieldsType.radio.name -> {
                        when {
                            items[index].displayType == "color" -> 2  // the select is product option color
                            items[index].displayType == "image" -> 9  // the select is image
                            else -> 5  // the select as dropdown view
                        }
                    }
                    items[index].type == FieldsType.checkbox.name -> 4 // product option checkbox
                    items[index].type == FieldsType.date.name -> 1    // date Input
                    items[index].type == FieldsType.datetime.name -> 7 // date & time Input
                    items[index].type == FieldsType.time.name -> 6  // time Input
                    items[index].type == FieldsType.text.name -> 3     // text Input
                    items[index].type == FieldsType.textarea.name -> 0 // textarea Input
                    items[index].type == FieldsType.number.name -> 8   // number Input
                    items[index].type == FieldsType.image.name -> 11 // image upload Input
                    else -> -1  // default unknown View
                }
            }
        }
    }

    /**
     * Each bind replaces the view's callbacks, so a recycled view always reports against the
     * option at its current position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (position == 0) // for product info & quantity controller
        {
            (holder.itemView as ProductOptionInfoView).apply {
                // Stores the new quantity first, so the recomputation that follows prices the
                // current selections at that quantity.
                onChangeQuantity = {
                    quantity = it
                    onSummaryChanged?.invoke(
                        calculateTotalPriceWithCallback(currency,items, skus, quantity, price) { b, l ->
                            onMultiSelect?.invoke(b,l)
                        }
                    )
                }
                setData(productModel)
            }
            return
        }

        // Shifts past the header row, matching the offset used in `getItemViewType`.
        val index = position - 1

        when (holder.getItemViewType()) {
            // Codes 0, 3 and 8 (textarea, text, number) share one view class and differ only in
            // how it was constructed.
            0, 3, 8 -> (holder.itemView as ProductOptionInputView).apply {
                // Writes typed text straight into the option without recomputing the price.
                argOnEditTextChange = {
                    items[index].inputField = it
                }
                setData(items[index])

            }
            1 -> (holder.itemView as DateOptionView).apply {
                onSetDate = {
                    items[index].inputField = it
                }
                setData(items[index])
            }
            6 -> (holder.itemView as TimeOptionView).apply {
                onSetTime = {
                    items[index].inputField = it
                }
                setData(items[index])
            }

            7 -> (holder.itemView as DateTimeOptionView).apply {
                onSetTime = {
                    items[index].inputField = it
                }
                setData(items[index])
            }

            // The color, image and dropdown branches share one pattern: find the option that owns
            // the clicked value, replace its selection, then recompute the summary.
            2 // the select is color
            -> (holder.itemView as OptionGroupView).apply {
                // `_index` comes from searching every option's values for the clicked value, not
                // from this row's `index`. If no option contains the value, -1 is passed on to
                // `replaceSelection` unchanged.
                onItemClick = { optionValue, _ ->
                    var _index=items.indexOfFirst { param ->
                        param.values?.contains(optionValue) ?: false
                    }

                    this@ProductOptionsAdapter.replaceSelection(
                        optionValue,
                        _index,
                        items,
                        selectedValues
                    )
                    onSummaryChanged?.invoke(
                        calculateTotalPriceWithCallback(currency,items, skus, quantity, price) { b, l ->
                            onMultiSelect?.invoke(b,l)
                        }
                    )
                }
                setData(items[index])
            }

            9 // the select is image
            -> (holder.itemView as ProductOptionView).apply {
                onItemClick = { optionValue, _ ->
                    var _index=items.indexOfFirst { param ->
                        param.values?.contains(optionValue) ?: false
                    }
                    this@ProductOptionsAdapter.replaceSelection(
                        optionValue,
                        _index,
                        items,
                        selectedValues
                    )
                    onSummaryChanged?.invoke(
                        calculateTotalPriceWithCallback(currency,items, skus, quantity, price) { b, l ->
                            onMultiSelect?.invoke(b,l)
                        }
                    )
                }
                setData(items[index])
            }

            5 // the select is as dropdown
            -> (holder.itemView as ProductOptionRadioView).apply {
                    onItemClick = { optionValue, _ ->
                        var _index=items.indexOfFirst { param ->
                            param.values?.contains(optionValue) ?: false
                        }
                        this@ProductOptionsAdapter.replaceSelection(
                            optionValue,
                            _index,
                            items,
                            selectedValues
                        )

                        onSummaryChanged?.invoke(
                            calculateTotalPriceWithCallback(currency,items, skus, quantity, price) { b, l ->
                                onMultiSelect?.invoke(b,l)
                            }
                        )
                    }
                    setData(items[index])
                }

            4 // product option checkbox
            -> (holder.itemView as OptionValuesView).apply {

                    // A checkbox can add or remove a value, so `updateSelection` receives
                    // `isSelected`. The total then comes from `calculateTotalPrice`, which has no
                    // callback, so `onMultiSelect` is not fired here.
                    argOnMultipleOptionSelect = { selectedValue, isSelected ->

                        var _index=items.indexOfFirst { param ->
                            param.values?.contains(selectedValue) ?: false
                        }

                        this@ProductOptionsAdapter.updateSelection(
                            _index, isSelected, selectedValue, items,
                            selectedValues
                        )

                        onSummaryChanged?.invoke(calculateTotalPrice(currency,items, skus, quantity, price))
                    }
                    setData(items[index])
                }

            11 -> (holder.itemView as ImageUploadView).apply {
                // Forwards this option's id to the adapter-level listener; `!!` throws if the
                // option has no id.
                onUploadImageClick = { this@ProductOptionsAdapter.onUploadImageClick?.invoke(items[index].id!!) }
                onRemoveImageClick = { this@ProductOptionsAdapter.onRemoveImageClick?.invoke(items[index].id!!) }
                setData(items[index])
            }
        }
    }


    /**
     * Each code here must match the one returned by `getItemViewType` and the cast made in
     * `onBindViewHolder`, otherwise binding fails with a ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        return when (viewType) {
            // The positional `true` distinguishes the textarea variant from the plain text field
            // built for code 3.
            0 -> TextFieldViewHolder(ProductOptionInputView(context, true))
            1 -> DateViewHolder(DateOptionView(context))
            2 -> RadioViewHolder(OptionGroupView(context))
            4 -> CheckboxViewHolder(OptionValuesView(context))
            3 -> TextFieldViewHolder(ProductOptionInputView(context))
            5 -> SelectViewHolder(ProductOptionRadioView(context))
            6 -> TimeViewHolder(TimeOptionView(context))
            7 -> DateTimeViewHolder(DateTimeOptionView(context))
            // Number options reuse the text input view with `isNumber` enabled.
            8 -> TextFieldViewHolder(ProductOptionInputView(context,isNumber = true))
            9 -> ColorImageViewHolder(ProductOptionView(context))
            10 -> QuantityViewHolder(ProductOptionInfoView(context))
            11 -> ImageUploadViewHolder(ImageUploadView(context))
            else -> EmptyViewHolder(View(context))
        }
    }

    /**
     * These holders only wrap their views; binding works on `holder.itemView`, and the holder
     * class itself is never inspected.
     */
    class TextFieldViewHolder(view: ProductOptionInputView) : RecyclerView.ViewHolder(view)
    class ColorImageViewHolder(view: ProductOptionView) : RecyclerView.ViewHolder(view)
    class DateViewHolder(view: DateOptionView) : RecyclerView.ViewHolder(view)
    class DateTimeViewHolder(view: DateTimeOptionView) : RecyclerView.ViewHolder(view)
    class TimeViewHolder(view: TimeOptionView) : RecyclerView.ViewHolder(view)
    class RadioViewHolder(view: OptionGroupView) : RecyclerView.ViewHolder(view)
    class CheckboxViewHolder(view: OptionValuesView) : RecyclerView.ViewHolder(view)
    class SelectViewHolder(view: ProductOptionRadioView) : RecyclerView.ViewHolder(view)
    class QuantityViewHolder(view: ProductOptionInfoView) : RecyclerView.ViewHolder(view)
    class ImageUploadViewHolder(view: ImageUploadView) : RecyclerView.ViewHolder(view)
    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)


    /**
     * The extra row is the header at position 0.
     */
    override fun getItemCount() = items.size + 1

    /**
     * Returns the option's id, or the position as a Long when the id is null.
     */
    override fun getItemId(position: Int): Long = items[position].id ?: position.toLong()
}
