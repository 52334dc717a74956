/*
 * Gives the brand header at position 0 a span of 3 on large screens and 2 otherwise, and gives
 * every product a span of 1.
 */
package app.brands.details

import androidx.recyclerview.widget.GridLayoutManager
import device.DeviceUtils
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment

class BrandSpanSizeLookup(
    val fragment: BrandDetailsFragment
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        when(position) {
            0 -> {
                // A fragment with no context makes the check yield null, so the header falls back
                // to 2.
                return when(fragment.context?.let { DeviceUtils.isLargeScreen(it) }) {
                    true -> {
                        3
                    } else -> {
                        2
                    }
                }
            }
        }
        return 1
    }
}
