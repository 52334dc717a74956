/*
 * Handles a toggle coming back from the multiple-choice sheet: marks the matching value in the
 * view's optionValues by id, rebuilds the summary from every selected value, then forwards the
 * toggle to the view's callback.
 */
package app.productoptions

import com.elmerio.model.components.ProductOption
import kotlin.jvm.internal.Lambda

class MultipleOptionSelectLambda(private val view: OptionValuesView) : Lambda<Unit>(2), (ProductOption.OptionValue, Boolean) -> Unit {
    override fun invoke(selectedItem: ProductOption.OptionValue, isChecked: Boolean) {
        view.binding.tvSelectOptionName.text = view.languageWords.common.elements["select"]
        view.optionValues.firstOrNull { it.id == selectedItem.id }?.apply {
            isSelected = isChecked
        }
        view.binding.tvSelectOptionName.text =view.buildSummary((view.optionValues.filter { it.isSelected }))
        view.argOnMultipleOptionSelect?.invoke(selectedItem,isChecked)
    }
}
