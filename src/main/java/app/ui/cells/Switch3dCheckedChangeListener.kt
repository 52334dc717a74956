/*
 * Reacts only to the switch turning on. It reports the slide's image to the cell's click callback,
 * then posts a follow-up action.
 */
package app.ui.cells

import android.widget.CompoundButton
import com.elmerio.model.components.ProductDetails

/**
 * The 3D switch of an image slide: turning it on opens the slide's 3D view through the cell's
 * image callback (the 3D image's url where the item has one), then the switch turns itself off again.
 */
class Switch3dCheckedChangeListener(private val cell: ImageSliderCell, private val item: ProductDetails.Image) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Unchecking returns here, so only the on transition reaches the callback.
        if (!isChecked) return
        // Prefers threeDImage_url. When that is null it falls back to url, and to an empty string
        // when both are null.
        cell.argOnImageClick?.invoke(item.threeDImage_url ?: item.url.orEmpty(), item.type)
        // Posted rather than run inline, so it runs after this listener has returned.
        button.post { UncheckSwitchAction(cell).invoke() }
    }
}
