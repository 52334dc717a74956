/*
 * Keeps a list of product options in step with the user's choices and prices the result. A
 * selection change goes through updateSelection or replaceSelection. Each one edits the chosen
 * option's inputValues, runs collectHiddenOptions over the shown list and collectVisibleOptions
 * over the full server list, and then passes both results to syncAdapterItems. syncAdapterItems
 * edits the list and notifies the adapter. buildSelectedOptions turns the current inputs into
 * SelectedOption entries, and calculateTotalPriceWithCallback prices either a matching SKU or the
 * base price plus the prices of the selected values. The selection and visibility functions change
 * the ProductOption objects and lists they receive in place.
 */
package app.product.options

import helpers.ActivityHelper
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.SelectedOption
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductOption
import com.elmerio.model.enums.FieldsType

/**
 * Both branches compare two ids for equality, so the result does not depend on argument order;
 * collectVisibleOptions passes them swapped and gets the same answer.
 */
fun checkCondition(
    type: ProductOption.ConditionType,
    optionVal: Long,
    visibilityConVal: Long
): Boolean {
    return when (type) {
        ProductOption.ConditionType.Equal -> optionVal == visibilityConVal
        ProductOption.ConditionType.NotEqual -> optionVal != visibilityConVal
    }
}

fun RecyclerView.Adapter<RecyclerView.ViewHolder>.updateSelection(
    position: Int,
    isChecked: Boolean,
    theOptionValue: ProductOption.OptionValue,
    items: ArrayList<ProductOption>,
    itemsFromServer: ArrayList<ProductOption>
) {
    if (isChecked) {
        items[position].inputValues.add(theOptionValue)
    } else {
        // Unchecking removes by id rather than by object identity, so every value sharing that id
        // is dropped.
        items[position].inputValues.removeAll {
            it.id == theOptionValue.id
        }
    }

    // Hidden options are computed first because that pass clears the inputs of options that lose
    // visibility; collectVisibleOptions then reads the already updated inputs of the shown list.
    val hidden = collectHiddenOptions(items)
    val restored = collectVisibleOptions(items, itemsFromServer)

    syncAdapterItems(hidden, restored, items)
}

fun RecyclerView.Adapter<RecyclerView.ViewHolder>.replaceSelection(
    newItem: ProductOption.OptionValue,
    position: Int,
    items: ArrayList<ProductOption>,
    itemsFromServer: ArrayList<ProductOption>
) {
    // Clears before adding so the new value replaces the earlier choice instead of joining it.
    items[position].clearAllInputValues()
    items[position].inputValues.add(newItem)

    val hidden = collectHiddenOptions(items)
    val restored = collectVisibleOptions(items, itemsFromServer)

    syncAdapterItems(hidden, restored, items)
}

fun buildSelectedOptions(items: ArrayList<ProductOption>): ArrayList<SelectedOption> {
    val result = arrayListOf<SelectedOption>()

    items.forEach {
        // Free-entry types send inputField once, image sends one entry per uploaded URL, checkbox
        // sends one entry holding all chosen ids, and every other type sends one entry per chosen
        // value. Checkbox is matched by the literal string, the others by enum name.
        when {
            it.type == FieldsType.text.name
                    || it.type == FieldsType.textarea.name
                    || it.type == FieldsType.number.name
                    || it.type == FieldsType.date.name
                    || it.type == FieldsType.datetime.name
                    || it.type == FieldsType.time.name
            -> {
                result.add(SelectedOption(it.id!!, it.inputField))
            }
            it.type == FieldsType.image.name -> {
                it.imagesUrl.forEach { imgUrl ->
                    result.add(SelectedOption(it.id!!, imgUrl.url!!))
                }
            }
            it.type == "checkbox" -> {
                val ids = arrayListOf<Long>()
                for (i in it.inputValues) {
                    ids.add(i.id!!)
                }
                result.add(SelectedOption(it.id!!, ids))
            }
            else -> {
                // An option with no inputValues adds nothing here, so unanswered choice options
                // are left out.
                for (i in it.inputValues) {
                    result.add(SelectedOption(it.id!!, i.id!!))
                }
            }
        }
    }
    return result
}

fun calculateTotalPrice(
    priceCurrency: String,
    options: ArrayList<ProductOption>,
    skus: ArrayList<ProductDetails.Sku>?,
    quantity: Int,
    price: Double,
): String {
    // Same pricing with no SKU callback.
    return calculateTotalPriceWithCallback(
        priceCurrency,
        options,
        skus,
        quantity,
        price,
        null
    )
}

fun calculateTotalPriceWithCallback(
    currency: String,
    items: ArrayList<ProductOption>,
    skus: ArrayList<ProductDetails.Sku>?,
    quantity: Int,
    price: Double,
    updateSku: ((Boolean, Long?) -> Unit)?,
): String {

    skus?.let { allSkus ->
        val ids = arrayListOf<Long>()
        items.filter {
            it.advance == true
        }.forEach {
            // An advance option with nothing selected contributes 0, so a SKU matches only if its
            // relatedOptions also lists 0. With no advance options the id list is empty, and the
            // first SKU with non-null relatedOptions matches.
            val value = it.inputValues.firstOrNull()?.id ?: 0L
            ids.add(value)
        }
        val sku = allSkus.firstOrNull {
            it.relatedOptions?.containsAll(ids) == true
        }
        sku?.let {
            // A missing stock count counts as 100. The callback gets false when stock is below
            // quantity and true otherwise, with the SKU id either way.
            val stockQuantity = it.stockQuantity ?: 100
            if (stockQuantity < quantity) {
                updateSku?.invoke(false, it.id)
            } else {
                updateSku?.invoke(true, it.id)
            }
            // The SKU price replaces the base and option prices entirely, e.g. amount 12.0 at
            // quantity 3 gives 36.0; a missing amount gives 0.0.
            return ActivityHelper.formatPrice(((it.price?.amount ?: 0.0) * quantity), currency)
        }
    }

    // Used when skus is null or no SKU matches: base price plus every selected value's price,
    // times quantity. E.g. base 10.0 with values 2.5 and 1.5 at quantity 3 gives (10.0 + 2.5 +
    // 1.5) * 3 = 42.0. Every selected value must carry a price amount.
    var totalPrice: Double = price

    items.forEach {
        for (i in it.inputValues) {
            val amount: Double = i.price!!.amount!! + totalPrice
            totalPrice = amount
        }
    }

    val finalPrice = totalPrice * quantity
    return ActivityHelper.formatPrice(finalPrice, currency)
}

fun collectHiddenOptions(options: ArrayList<ProductOption>): ArrayList<ProductOption> {
    // First pass: each conditional option starts hidden and is shown only if the selected values
    // of the option named by visibilityConditionOption satisfy its condition.
    options.forEach { option ->
        if (option.hasCondition == ProductOption.HasConditionEnum.OnCondition) {
            option.isVisibility = false

            options.forEach { conditionOption ->
                if (option.visibilityConditionOption == conditionOption.id) {
                    for (val1 in conditionOption.inputValues) {
                        val isValid = checkCondition(
                            option.visibilityConditionType,
                            option.visibilityConditionValue!!,
                            val1.id!!
                        )

                        // With Equal, the first matching value shows the option and stops the
                        // scan, so any match wins; e.g. condition 7 with selected [3, 7] hides on
                        // 3, then shows on 7. With NotEqual there is no break, so the last
                        // selected value decides: [7, 3] ends shown and [3, 7] ends hidden.
                        if (isValid) {
                            option.isVisibility = true
                            if (option.visibilityConditionType == ProductOption.ConditionType.Equal) {
                                break
                            }
                        } else {
                            option.isVisibility = false

                            option.inputValues.forEach {
                                it.isSelected = false
                            }

                            option.clearAllInputValues()
                        }
                    }
                }
            }

            // Also covers a controller with no selected values or one absent from the list, since
            // the option was marked hidden at the start.
            if (!option.isVisibility) {
                option.inputValues.forEach {
                    it.isSelected = false
                }
                option.clearAllInputValues()
            }
        }
    }

    val hiddenOptions = arrayListOf<ProductOption>()

    // Second pass collects every hidden option, conditional or not, after clearing its inputs and
    // the selected flags on its values list.
    options.forEach { option ->
        if (option.isVisibility.not()) {
            option.inputValues.forEach { inputValueIt ->
                inputValueIt.isSelected = false
            }
            option.values?.forEach { it.isSelected = false }
            option.clearAllInputValues()
            hiddenOptions.add(option)
        }
    }
    return hiddenOptions
}

fun RecyclerView.Adapter<RecyclerView.ViewHolder>.syncAdapterItems(
    optionsToRemove: ArrayList<ProductOption>,
    optionsToAdd: ArrayList<ProductOption>,
    items: ArrayList<ProductOption>
) {

    // Adapter positions are one ahead of the list indices
    optionsToRemove.forEach { removedOption ->
        val indexToRemove = items.indexOfFirst { it.id == removedOption.id }
        // Options already absent from items are skipped without notifying.
        if (indexToRemove >= 0) {
            items.removeAt(indexToRemove)
            notifyItemRemoved(indexToRemove + 1)
        }
    }

    optionsToAdd.forEach { addedOption ->
        val indexToInsert = items.indexOfFirst { it.id == addedOption.visibilityConditionOption } + 1
        // The insert position is just after the controlling option; if the controller is not in
        // items, indexOfFirst yields -1 and the option goes to index 0. The contains check skips
        // options already shown, which also absorbs repeats in optionsToAdd.
        if (!items.contains(addedOption)) {
            items.add(indexToInsert, addedOption)
            notifyItemInserted(indexToInsert + 1)
        }
    }
}

fun collectVisibleOptions(
    options: ArrayList<ProductOption>,
    rawOptions: ArrayList<ProductOption>
): ArrayList<ProductOption> {
    val visibleOptions = arrayListOf<ProductOption>()

    // Scans the full server list so options removed from items earlier can come back, testing each
    // against its controller's current inputs in items.
    rawOptions.forEach { option ->
        if (option.hasCondition == ProductOption.HasConditionEnum.OnCondition) {
            options.forEach { conditionOption ->
                if (option.visibilityConditionOption == conditionOption.id) {
                    for (inputVal in conditionOption.inputValues) {
                        val isValid = checkCondition(
                            option.visibilityConditionType,
                            inputVal.id!!,
                            option.visibilityConditionValue!!
                        )

                        // Each matching value adds the option again, so the list can hold repeats,
                        // and syncAdapterItems inserts each option only once. A NotEqual mismatch
                        // removes every copy and stops, so one equal value keeps the option out;
                        // an Equal mismatch just moves on.
                        if (isValid) {
                            option.isVisibility = true
                            visibleOptions.add(option)
                        } else if (option.visibilityConditionType == ProductOption.ConditionType.NotEqual) {
                            option.isVisibility = false
                            visibleOptions.removeAll { it == option }
                            break
                        }
                    }
                }
            }
        }
    }

    return visibleOptions
}
