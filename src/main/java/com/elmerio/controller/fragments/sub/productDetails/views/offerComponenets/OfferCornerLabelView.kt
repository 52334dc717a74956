/*
 * Draws a small corner ribbon that shows the "special_offer" word. onMeasure sizes the view to a
 * square built from fixed dp dimensions and the label's text size. onDraw rotates the canvas 45
 * degrees and fills a trapezoid band with the label centred on it. LabelState holds the text, its
 * paint and a baseline offset that init works out once. onDraw depends on labelSize, which stays 0
 * until onMeasure has run.
 */
package com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import com.elmerio.model.LanguageWords
import helpers.ActivityHelper
import java.util.Locale
import kotlin.math.sqrt
import a0.ViewUtils
import views.OfferBaseView

class OfferCornerLabelView(context: Context, attrs: AttributeSet?) : OfferBaseView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Moving the origin by labelSize / √2 along both axes places the band's long edge, once
        // rotated, across the corner; with labelSize 44 the shift is about 31.1 px on each axis.
        val defaultOffset = labelSize / diagonalFactor

        canvas.apply {
            save()
            translate(defaultOffset, defaultOffset)
            // An Arabic default locale rotates by -45 instead of 45 degrees, which mirrors the
            // ribbon to the opposite corner.
            rotate(if (Locale.getDefault().language == "ar") -45f else 45f)

            val backgroundPath = Path().apply {
                moveTo(-labelSize.toFloat(), 0f)
                lineTo(labelSize.toFloat(), 0f)
                // topOffset is negative because y grows downward. The top edge sits gap + padding
                // + text size above the base and is inset by that same amount at each end, so the
                // band narrows into a trapezoid with 45-degree ends.
                val topOffset = -(gap + padding + label.textSize).toInt()
                lineTo(labelSize + topOffset.toFloat(), topOffset.toFloat())
                lineTo(-labelSize - topOffset.toFloat(), topOffset.toFloat())
                close()
            }
            drawPath(backgroundPath, backgroundPaint)
            // Draw text in the middle of the shape
            drawText(label.text!!, 0f, -(padding + label.textSize / 2) + label.baseline, label.paint)

            // restore undoes the translate and rotate, so later drawing on the same canvas is not
            // shifted or turned.
            restore()
        }
    }

    public lateinit var languageWords: LanguageWords
    private val label: LabelState
    /**
     * √2 converts between the ribbon's length along the diagonal and the side of the square view,
     * in both onMeasure and onDraw.
     */
    private val diagonalFactor = sqrt(2.0).toFloat()
    private val cornerInset = ViewUtils.dpToPx(this, 22f)
    private val gap = ViewUtils.dpToPx(this, 4f)
    private val padding = ViewUtils.dpToPx(this, 8f)
    /**
     * Set in onMeasure as cornerInset + gap + padding + text size, truncated to whole pixels.
     * onDraw uses it both for the translation and for the band's half-length.
     */
    private var labelSize = 0

    init {
        val states = LabelState()
        states.text = ActivityHelper.getWord(languageWords.pages.products, "special_offer")
        states.textSize = ViewUtils.dpToPxFloat(this, 10f)
        // Centre alignment makes x = 0 in drawText the horizontal middle of the band, which is the
        // rotated origin.
        states.paint.textAlign = Paint.Align.CENTER
        states.paint.textSize = states.textSize
        states.paint.color = states.color
        val typefaceRegular: Typeface = Typeface.createFromAsset(context.assets, "fonts/DINNextLTArabic-Regular.ttf")
        val typeface: Typeface = Typeface.create(typefaceRegular, Typeface.NORMAL)
        states.paint.typeface = typeface
        // Must come after the text, size and typeface are set, because the bounds are measured
        // with the paint as configured.
        states.updateBaseline()
        states.updateBaseline()
        label = states
    }

    private val backgroundPaint = Paint().apply {
        style = Paint.Style.FILL
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        isAntiAlias = true
        color = -1876643
    }


    class LabelState {
        var text: String? = null
        var textSize = 0f
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        var color = Color.WHITE
        var baseline = 0f

        /**
         * Null text is replaced by an empty string, so the measurement always has a string to work
         * on.
         */
        fun updateBaseline() {
            if (text == null) {
                text = ""
            }

            val bounds = Rect()
            val currentText = text!!
            paint.getTextBounds(currentText, 0, currentText.length, bounds)
            // Half the text's bounding height; onDraw adds it to the band's centre line so the
            // glyphs sit vertically centred instead of resting on that line.
            baseline = bounds.height() / 2f
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Worked example: with cornerInset 22, gap 4, padding 8 and text size 10 in pixels,
        // labelSize is 44 and each side is 44 × 1.414… truncated to 62. The measured size replaces
        // whatever the parent's spec allowed.
        labelSize = (cornerInset + gap + padding + label.textSize).toInt()
        val sizeWithDiagonal = (labelSize * diagonalFactor).toInt()
        setMeasuredDimension(sizeWithDiagonal, sizeWithDiagonal)
    }
}
