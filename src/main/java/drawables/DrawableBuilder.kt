/*
 * Builds rounded and stroked rectangle drawables for views; every variant ends in the shared
 * roundedBackground extension, which sets the rectangle shape, stroke, one corner radius and fill.
 * The short functions are argument-name aliases over build, while strokeDrawable and its callers
 * change the shape or size after that call returns. Corner's declaration order matters, because
 * addCornerRadius in the extensions picks the radius slots by ordinal.
 */
package drawables

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import extensions.roundedBackground

/** A corner of a rectangle, in GradientDrawable's clockwise order from the top left. */
enum class Corner { TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT }

/**
 * The app's GradientDrawable builder (rounded and stroked rectangles), called as
 * `DrawableBuilder.x(...)` by views and bindings; the shape itself comes from
 * `extensions.roundedBackground`.
 */
object DrawableBuilder {
    /** A rounded rectangle; the callers name its colour and radius in several ways. */
    @JvmStatic
    fun build(radius: Number = 0f, color: Int = Color.TRANSPARENT, backgroundColor: Int = color,
              strokeWidth: Int = 0, strokeColor: Int = Color.TRANSPARENT): GradientDrawable =
        roundedBackground(radius, backgroundColor, radius, strokeWidth, strokeColor)

    /**
     * These aliases keep build's transparent, zero-width stroke; radius is a Number so Int or
     * Float both work, converted to float only in the extension.
     */
    @JvmStatic fun roundedBackground(radius: Number = 0f, color: Int) = build(radius, color)
    @JvmStatic fun roundedDrawable(radius: Number = 0f, color: Int) = build(radius, color)
    @JvmStatic fun createRoundedDrawable(cornerRadius: Number = 0f, color: Int) = build(cornerRadius, color)
    @JvmStatic fun create(backgroundRadius: Number = 0f, backgroundColor: Int) = build(backgroundRadius, backgroundColor)

    /** White rounded rectangle with a 1px border. */
    @JvmStatic
    fun createDrawable(cornerRadius: Number = 0f, borderColor: Int, backgroundColor: Int = Color.WHITE) =
        build(cornerRadius, backgroundColor, strokeWidth = 1, strokeColor = borderColor)

    /** Shape, stroke width, stroke colour and radius. */
    @JvmStatic
    fun strokeDrawable(shape: Int, strokeWidth: Int, strokeColor: Int, radius: Number): GradientDrawable =
        roundedBackground(radius, Color.TRANSPARENT, radius, strokeWidth, strokeColor).apply { this.shape = shape }

    /** Java form with Kotlin's default-argument mask: an unstroked shape of the given radius and fill. */
    @JvmStatic
    fun buildShape(shape: Int, strokeWidth: Int, radius: Float, color: Int, mask: Int): GradientDrawable =
        strokeDrawable(shape, strokeWidth, Color.TRANSPARENT, radius).apply { setColor(color) }

    /**
     * A stroked rectangle with no fill; setSize gives an intrinsic width of bgWidth pixels and -1
     * for height, so only the width is intrinsic.
     */
    @JvmStatic
    fun createRoundedBackground(strokeColor: Int, strokeWidth: Int, bgWidth: Int, radius: Number): GradientDrawable =
        strokeDrawable(GradientDrawable.RECTANGLE, strokeWidth, strokeColor, radius).apply { setSize(bgWidth, -1) }
}

// area: shared
/** [DrawableBuilder.build] under the argument names the tab and stepper views use. */
fun create(cornerRadius: Number = 0f, solidColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, strokeColor: Int = Color.TRANSPARENT) =
    DrawableBuilder.build(cornerRadius, solidColor, strokeWidth = strokeWidth, strokeColor = strokeColor)
