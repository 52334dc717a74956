/*
 * Draws a filled band rotated 45 degrees about a point inside the view, with a centred text label
 * on it, and sizes the view as a square that fits the band. setRibbon stores the text, text size,
 * side and corner offset, remeasures the label, then requests layout and redraw. onMeasure sets
 * the shared size field, and onDraw builds the band's shape from it. RibbonLabel holds the text,
 * its paint and half its pixel height, which is used for vertical centring.
 */
package com.elmerio.widgets

import a0.ViewUtils
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.elmerio.model.singleton.AppSettingsHolder

/** A ribbon drawn diagonally across a corner, carrying a text label. */
class CornerRibbonView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val sqrt2 = Math.sqrt(2.0).toFloat()

    private val label = RibbonLabel().apply {
        this.textSize = ViewUtils.dpToPxFloat(this@CornerRibbonView, 10f)
        setup(context)
        measureText()
    }
    private var cornerOffset: Float = ViewUtils.dpToPxFloat(this, 45f)
    private val gap = ViewUtils.dpToPxFloat(this, 4f) // roughly 4dp
    private val padding = ViewUtils.dpToPxFloat(this, 8f) // roughly 8dp
    private val paint = Paint().apply {
        style = Paint.Style.FILL
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        isAntiAlias = true
        color = ViewUtils.primaryColor()
    }
    private var mirrored = false
    /**
     * Set only in onMeasure, so it stays zero until the first measure pass.
     */
    private var size = 0

    /**
     * The label's textSize must be set before setup, because setup copies it into the paint.
     */
    fun setRibbon(
        text: String,
        leftSide: Boolean,
        textSize: Float = ViewUtils.dpToPxFloat(this, 12f),
        cornerOffset: Float = ViewUtils.dpToPxFloat(this, 45f)
    ) {
        this.cornerOffset = cornerOffset
        mirrored = !leftSide
        label.apply {
            this.text = text
            this.textSize = textSize
            setup(context)
            measureText()
        }
        requestLayout()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With a size of 69, the origin sits at about 48.8 on both axes.
        val originX = size / sqrt2
        val originY = size / sqrt2
        canvas.save()
        canvas.translate(originX, originY)
        if (mirrored) canvas.rotate(-45f)
        else canvas.rotate(45f)
        val rect = Path().apply {
            moveTo(-size.toFloat(), 0f)
            lineTo(size.toFloat(), 0f)
            // The thickness is truncated to whole pixels and negated, so the band extends toward
            // negative y after rotation.
            val height = (gap + padding + label.textSize).toInt() * -1
            // The top edge is shortened by the thickness at each end, which gives the band slanted
            // 45-degree ends.
            lineTo(size + height.toFloat(), height.toFloat())
            lineTo(-size + height.toFloat(), height.toFloat())
            close()
        }
        canvas.drawPath(rect, paint)
        // The text is centred horizontally, and its baseline sits padding plus half the text size
        // above the lower edge, moved down by textHalfHeight.
        canvas.drawText(
            label.text!!,
            0f, ((label.textSize / 2) + padding) * -1 + label.textHalfHeight, label.textPaint
        )
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Offset 45, gap 4, padding 8 and text 12 px give a size of 69 and a 97 px square, since
        // 69 × 1.414 is truncated.
        size = (cornerOffset + gap + padding + label.textSize).toInt()
        val measureSize = (size * sqrt2).toInt()
        setMeasuredDimension(measureSize, measureSize)
    }

    class RibbonLabel {
        var text: String? = null
        var textSize = 0f
        var textHalfHeight = 0f

        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

        fun setup(context: Context) {
            textPaint.apply {
                textAlign = Paint.Align.CENTER
                textSize = this@RibbonLabel.textSize
                color = AppSettingsHolder.getInstance().textJokerColor
                val font = Typeface.createFromAsset(context.assets, "fonts/DINNextLTArabic-Regular.ttf")
                typeface = Typeface.create(font, Typeface.NORMAL)
                measureText()
            }
        }

        fun measureText() {
            // Null text becomes empty, so the bounds height and textHalfHeight become zero.
            if (text == null) text = ""
            val bounds = Rect()
            textPaint.getTextBounds(text!!, 0, text!!.length, bounds)
            textHalfHeight = bounds.height() / 2f
        }
    }

}
