/*
 * Maps size codes to LayoutParams dimensions: of turns 1 and 2 into the platform's match and wrap
 * constants and passes through the pixel size for any other code, and buildLayoutParams applies
 * this to each axis.
 */
package app.layout

import android.view.ViewGroup

/** The two symbolic LayoutParams sizes; [of] reads the numeric code the views pass (1 match, 2 wrap). */
enum class LayoutSize(val value: Int) {
    MATCH_PARENT(ViewGroup.LayoutParams.MATCH_PARENT),
    WRAP_CONTENT(ViewGroup.LayoutParams.WRAP_CONTENT);

    /**
     * For example, of(1) is -1, of(2, 50) is -2 and of(0, 120) is 120. Feeding MATCH_PARENT.value
     * (-1) back into of yields the pixel size, not the match constant.
     */
    companion object {
        /** Code 1 is MATCH_PARENT, 2 is WRAP_CONTENT; any other code stands for [size] pixels. */
        @JvmStatic @JvmOverloads
        fun of(code: Int, size: Int = 0): Int = when (code) { 1 -> MATCH_PARENT.value; 2 -> WRAP_CONTENT.value; else -> size }
    }
}

// area: shared
/** FrameLayout params from size codes as [LayoutSize.of] reads them (1 match, 2 wrap, else the pixel size). */
fun buildLayoutParams(widthType: Int = 0, heightType: Int = 0, width: Int = 0, height: Int = 0, gravity: Int = -1) =
    android.widget.FrameLayout.LayoutParams(LayoutSize.of(widthType, width), LayoutSize.of(heightType, height), gravity)
