/*
 * Draws one glyph from a bundled icon font as a drawable, with its color and text size set at
 * construction.
 */
package app.ui.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable

class IconDrawable(context: Context, private val iconCode: Int, color: Int, textSize: Float) :
    Drawable() {

  private val paint: Paint

  init {

    paint = Paint()
    paint.textSize = textSize
    var typeface = Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf")
    typeface = Typeface.create(typeface, Typeface.NORMAL)
    paint.typeface = typeface
    paint.isAntiAlias = true
    paint.style = Paint.Style.FILL
    paint.textAlign = Paint.Align.CENTER
    paint.color = color
  }

  override fun draw(canvas: Canvas) {
    // toChars turns code points above 0xFFFF into a surrogate pair, so any code point in the font
    // can be drawn.
    val chars = Character.toChars(iconCode)
    // Center text alignment puts the glyph at mid-width. The baseline sits at height/1.2, for
    // example 40 px in 48 px bounds.
    canvas.drawText(String(chars), bounds.width() / 2f, bounds.height() / 1.2f, paint)
  }

  override fun setAlpha(alpha: Int) {
    paint.alpha = alpha
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {

  }

  @Suppress("DEPRECATION")
  override fun getOpacity(): Int {
    return PixelFormat.TRANSLUCENT
  }

}
