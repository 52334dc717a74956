package app.ui.cells

import kotlin.jvm.internal.Lambda

/**
 * Callback taking no arguments. Each call leaves the given cell's 3D switch unchecked.
 */
class UncheckSwitchAction(private val cell: ImageSliderCell) : Lambda<Unit>(0), () -> Unit {
    /**
     * Unchecks the 3D switch of the cell.
     */
    override fun invoke() {
        cell.binding.switch3d.isChecked = false
    }
}
