package app.productoptions

import com.elmerio.controller.fragments.sub.productDetails.productOptions.SelectOptionBottomSheetFragment
import com.elmerio.model.components.ProductOption
import kotlin.jvm.internal.Lambda

/**
 * Applies a single-choice change: it updates the shown value, moves the selected flag from the old
 * value to the new one, notifies the listener and refreshes the sheet.
 */
class OptionItemChangeLambda(
    private val view: ProductOptionRadioView,
    private val option: ProductOption,
    private val fragment: SelectOptionBottomSheetFragment
) : Lambda<Unit>(2), (ProductOption.OptionValue, ProductOption.OptionValue) -> Unit {

    override fun invoke(newItem: ProductOption.OptionValue, oldItem: ProductOption.OptionValue) {
        // Update UI binding and internal state
        view.binding.tvSelectOptionName.text = newItem.name
        // The previous placeholderValue is kept so onItemClick receives it as the second argument.
        val previousValue = view.placeholderValue
        view.placeholderValue = newItem

        // Update model selection state
        option.values?.find { it.id == newItem.id }?.isSelected = true
        // The old value is cleared after the new one is set; if both have the same id, that value
        // ends up unselected.
        option.values?.find { it.id == oldItem.id }?.isSelected = false

        // Notify listener
        view.onItemClick?.invoke(newItem, previousValue)
        fragment.refreshOptions()
    }
}
