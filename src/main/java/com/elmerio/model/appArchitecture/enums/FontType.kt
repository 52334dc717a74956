/*
 * A single-value enum, so every font lookup resolves to the same file name.
 */
package com.elmerio.model.appArchitecture.enums

/** The app's font family, with the font file that `fonts/` in the assets holds for it. */
enum class FontType(val fontType: String) {
    DinNextLtArabicRegular("DINNextLTArabic-Regular.ttf")
}
