/*
 * Turns LayoutSize values into raw LayoutParams dimensions and checks size codes, failing with
 * IllegalArgumentException for a code outside 1 to 3.
 */
package layouts

import app.layout.LayoutSize

/** LayoutParams sizes for the views that build their own params. */
object DimensionHelper {
    /**
     * Returns the dimension held by the LayoutSize unchanged.
     */
    @JvmStatic fun layoutSize(size: LayoutSize): Int = size.value

    /** Size codes as [LayoutSize.of] reads them: 1 match, 2 wrap, 3 exact pixels. */
    @JvmStatic fun checkDimension(code: Int, name: String) = require(code in 1..3) { "Unknown $name size code $code" }
}

// area: shared
/** Params from size codes (1 match, 2 wrap); a height code of 0 takes [heightPx] pixels. */
fun createLayoutParams(width: Int, height: Int = 0, heightPx: Int = 0) =
    android.view.ViewGroup.MarginLayoutParams(LayoutSize.of(width), LayoutSize.of(height, heightPx))
