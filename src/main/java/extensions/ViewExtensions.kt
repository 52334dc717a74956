/*
 * Top-level view helpers, which Java sees as static methods of ViewExtensions through the file
 * name annotation. Size and colour helpers accept any receiver and reach resources through
 * contextOf, so views, fragments, contexts and plain models all work. Colour, font and status-bar
 * helpers read the settings holder on every call, so a changed setting reaches only views styled
 * afterwards. Shape helpers end in roundedBackground, and most names are aliases that forward to
 * one implementation.
 */
@file:JvmName("ViewExtensions")

package extensions

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.filahah.R
import com.google.android.material.imageview.ShapeableImageView

/**
 * The app's view extensions (dp to px, visibility, theme colours, app font, Glide images, corner
 * shapes) that the screens import as top-level functions; `a0.ViewUtils` serves the same for
 * `ViewUtils.x(view, ...)` callers. Theme colours are the server's, kept in AppSettingsHolder.
 */
private val settings get() = AppSettingsHolder.instance

/** The context behind a view, context or fragment receiver; any other receiver (a model a cell reads inside its apply block) gets the app's. */
fun Any.contextOf(): Context = when (this) {
    is View -> context
    is Fragment -> requireContext()
    else -> this as? Context ?: appContext()
}

/**
 * Falls back to system resources when the receiver is null or the context lookup throws, such as a
 * detached fragment whose requireContext fails, so a density is always returned.
 */
private fun Any?.density(): Float = (this?.let { runCatching { it.contextOf().resources }.getOrNull() }
    ?: Resources.getSystem()).displayMetrics.density

// dp -> px
fun Any.dpToPxFloat(dp: Float): Float = dp * density()
/**
 * Rounds to the nearest pixel: 10dp at density 1.5 is 15, and 3dp at density 1.75 is 5.25,
 * returned as 5.
 */
fun Any.dpToPx(dp: Float): Int = Math.round(dpToPxFloat(dp))
fun Any.dpToPxInt(dp: Float): Int = dpToPx(dp)
fun Any.dp(dp: Float): Float = dpToPxFloat(dp)
fun Any.getPxFromDp(dp: Float): Float = dpToPxFloat(dp)
fun Any.scaledPx(dp: Float): Float = dpToPxFloat(dp)
fun Any.radius(dp: Float): Float = dpToPxFloat(dp)
fun Any.normalSpacingPx(dp: Float): Int = dpToPx(dp)
fun Any.normalSpacingR(dp: Float): Float = dpToPxFloat(dp)

// visibility
fun View.setGone(gone: Boolean) { visibility = if (gone) View.GONE else View.VISIBLE }
// Both take the view away on true, as their callers pass it: the search screen's list shows while a query is typed,
// the loyalty share icon only on the affiliate-link row, the options sheet's progress frame goes when its call completes.
fun View.setVisible(gone: Boolean) = setGone(gone)
fun View.setShown(shown: Boolean) = setGone(shown)
fun View.setHidden(hidden: Boolean) = setGone(hidden)
fun View.setViewGone(gone: Boolean) = setGone(gone)
fun View.hide(hidden: Boolean) = setGone(hidden)
fun View.gone(gone: Boolean = true) = setGone(gone)
/**
 * Takes the raw constant, so INVISIBLE keeps the view's space while GONE gives it up.
 */
fun View.makeVisible(visibility: Int = View.VISIBLE) { this.visibility = visibility }
fun View.animateVisibility(visible: Boolean) {
    // A view being shown is made visible before the fade so its rise to alpha 1 can be seen; a
    // hidden view fades to 0 and becomes GONE only in the end action, keeping its space while it
    // fades.
    if (visible) setGone(false)
    animate().alpha(if (visible) 1f else 0f).withEndAction { if (!visible) setGone(true) }.start()
}

// colours: resources and the store's theme
fun Any.getColor(id: Int): Int = ContextCompat.getColor(contextOf(), id)
/**
 * All resolve through contextOf, so a fragment receiver must be attached, since requireContext
 * throws otherwise.
 */
fun View.getColorCompat(id: Int): Int = getColor(id)
fun Any.colorOf(id: Int): Int = getColor(id)
fun Any.color(id: Int): Int = getColor(id)
fun Any.resolveColor(id: Int): Int = getColor(id)
fun Any.getColorRes(id: Int): Int = getColor(id)
fun getPrimaryColor(): Int = settings.appColor
fun primaryColor(): Int = getPrimaryColor()
/**
 * JvmName is needed because the default getter would compile to getPrimaryColor, the same JVM
 * signature as the function above.
 */
val primaryColor: Int @JvmName("primaryColorValue") get() = getPrimaryColor()
fun primaryAppColor(): Int = getPrimaryColor()
fun getAppMainColor(): Int = getPrimaryColor()
fun getSallaPrimaryColorInt(): Int = getPrimaryColor()
fun getSallaPrimaryInt(): Int = getPrimaryColor()
fun getGradiantColor0(): Int = getPrimaryColor()
fun themeColor(): Int = getPrimaryColor()
fun getThemeColor(): Int = getPrimaryColor()
/**
 * Alpha first, uppercase, eight digits: opaque red, 0xFFFF0000, gives "#FFFF0000".
 */
fun themeColorHex(): String = String.format("#%08X", getPrimaryColor())
/**
 * Text that parseColor rejects, null included, yields 0, a fully transparent colour.
 */
fun parseColorOrZero(hex: String?): Int = runCatching { Color.parseColor(hex) }.getOrDefault(0)
/** Buttons and accents use the button colour the store set (AppData darkens it when too light). */
fun accentColor(): Int = settings.btnBackGroundColor
/**
 * Same getter clash as primaryColor, here with getAccentColor below.
 */
val accentColor: Int @JvmName("accentColorValue") get() = accentColor()
fun getAccentColor(): Int = accentColor()
fun getActiveColor(): Int = settings.appJokerColor
val activeTextColor: Int get() = settings.textJokerColor
fun iconColor(): Int = settings.iconColor
fun defaultTextColor(): Int = ContextCompat.getColor(appContext(), R.color.default_text_color)
fun defaultColor(): Int = defaultTextColor()
fun defaultBackgroundColor(): Int = ContextCompat.getColor(appContext(), R.color.lighter_border3)
fun TextView.applyHighlightTextColor() = setTextColor(settings.appJokerColor)
/** Lifts a colour channel towards white (half-way), for light illustration backgrounds. */
fun adjustColorChannel(channel: Int): Int = channel + (255 - channel) / 2

/** The running Application, for the colour resources asked for without a view at hand. */
internal fun appContext(): Context =
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

// app font
fun TextView.setFontStyle(style: Int) {
    // Loads the asset named in the current settings on every call and applies the style to that
    // typeface; a name with no matching asset makes createFromAsset throw.
    typeface = Typeface.create(Typeface.createFromAsset(context.assets, "fonts/${settings.appFont}"), style)
}
fun TextView.setTextFont(style: Int) = setFontStyle(style)
fun TextView.applyFontStyle(style: Int) = setFontStyle(style)
fun TextView.setTextStyle(style: Int) = setFontStyle(style)
fun TextView.applyTextStyle(style: Int) = setFontStyle(style)
fun TextView.setFont(style: Int) = setFontStyle(style)
fun TextView.setFontType(style: Int) = setFontStyle(style)
fun TextView.applyFont(style: Int) = setFontStyle(style)
fun TextView.setInputFontType(style: Int) = setFontStyle(style)
fun TextView.styleInput(style: Int) = setFontStyle(style)
fun TextView.applyButtonTextStyle() { setFontStyle(Typeface.BOLD); setTextColor(settings.textJokerColor) }
var TextView.maxLinesCompat: Int
    get() = TextViewCompat.getMaxLines(this)
    set(value) { maxLines = value }
/**
 * Applies the font first, then uniform auto-size with default bounds, which scales text to the
 * view and has no effect unless the width and height are bounded.
 */
fun TextView.setupAutoSizeText(style: Int) {
    setFontStyle(style)
    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
}
fun Activity.applyWindowStyle() { window.statusBarColor = settings.actionBarColor }

// images (Glide)
fun ImageView.loadImage(url: String? = null, drawable: Int? = null) {
    // A url takes precedence over the drawable. With only a drawable, that resource is loaded and
    // also used as the placeholder and error image. With neither, Glide receives null and no
    // placeholder is set.
    val request = Glide.with(this).load(url ?: drawable)
    (if (drawable != null) request.placeholder(drawable).error(drawable) else request).into(this)
}
fun ImageView.load(url: String?) = loadImage(url)
fun ImageView.setImage(url: String?) = loadImage(url)
fun ImageView.setImageUrl(imageUrl: String?) = loadImage(imageUrl)
fun ImageView.setUrlImage(url: String?) = loadImage(url)
fun ImageView.loadImageFromUrl(url: String?) = loadImage(url)
fun ImageView.includeUrl(url: String?) = loadImage(url)

// corner radii and shapes
/** Radii in GradientDrawable order, clockwise from the top left. */
fun cornerRadii(topLeft: Number, topRight: Number, bottomRight: Number, bottomLeft: Number): FloatArray =
    listOf(topLeft, topRight, bottomRight, bottomLeft).flatMap { listOf(it.toFloat(), it.toFloat()) }.toFloatArray()
/**
 * cornerRadii writes each radius twice, x then y, giving the eight floats GradientDrawable takes:
 * (4, 8, 0, 2) becomes [4, 4, 8, 8, 0, 0, 2, 2].
 */
fun cornerRadiiOf(tl: Number, tr: Number, br: Number, bl: Number) = cornerRadii(tl, tr, br, bl)
fun roundedCorners(tl: Number, tr: Number, br: Number, bl: Number) = cornerRadii(tl, tr, br, bl)
fun cornerRadiiMasked(tl: Number, tr: Number, br: Number, mask: Int) = cornerRadii(tl, tr, br, 0f)
fun edgeCornerRadii(tl: Number, tr: Number, br: Number, mask: Int) = cornerRadii(tl, tr, br, 0f)

/** Rounds a view's corners: a ShapeableImageView by its shape model, any other view by its outline. */
fun View.setCornerRadii(topLeft: Number, topRight: Number, bottomRight: Number, bottomLeft: Number) {
    // Corner sizes are absolute pixels; no dp conversion happens in this method.
    if (this is ShapeableImageView) {
        shapeAppearanceModel = shapeAppearanceModel.toBuilder().setTopLeftCornerSize(topLeft.toFloat())
            .setTopRightCornerSize(topRight.toFloat()).setBottomRightCornerSize(bottomRight.toFloat())
            .setBottomLeftCornerSize(bottomLeft.toFloat()).build()
    } else {
        // An outline round rect takes one radius, so the largest of the four rounds every corner:
        // (0, 12, 0, 4) gives 12 on all four.
        val r = maxOf(topLeft.toFloat(), topRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat())
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) = outline.setRoundRect(0, 0, view.width, view.height, r)
        }
        // Without clipping, the outline would shape only the shadow and not the drawn content.
        clipToOutline = true
    }
}
fun View.setCornerRadiiDip(topLeft: Number, topRight: Number, bottomRight: Number, bottomLeft: Number) =
    setCornerRadii(topLeft, topRight, bottomRight, bottomLeft)
fun View.setAllCorners(tl: Number, tr: Number, br: Number, bl: Number) = setCornerRadii(tl, tr, br, bl)
fun View.setCorners(tl: Number, tr: Number, br: Number, bl: Number) = setCornerRadii(tl, tr, br, bl)
fun View.setRoundRectRadius(tl: Number, tr: Number, br: Number, bl: Number) = setCornerRadii(tl, tr, br, bl)
fun View.image(tl: Number, tr: Number, br: Number, bl: Number) = setCornerRadii(tl, tr, br, bl)
/**
 * Top corners take leading and trailing, swapped in right-to-left layouts, and both bottom corners
 * take bottom. When top differs from the start-side value, both top corners are reset to top: left
 * to right with top 8, leading 8 and trailing 4 gives 8 and 4, while top 6 gives 6 and 6.
 */
fun View.corners(top: Number, bottom: Number, leading: Number, trailing: Number) {
    val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
    setCornerRadii(if (rtl) trailing else leading, if (rtl) leading else trailing, bottom, bottom)
    if (top.toFloat() != (if (rtl) trailing else leading).toFloat()) setCornerRadii(top, top, bottom, bottom)
}
fun View.quickCardShape(corners: Float) {
    // Only this helper converts from dp; the fill is white with no stroke.
    background = roundedBackground(radius = dpToPxFloat(corners), color = Color.WHITE)
}

/** A filled rounded rectangle with an optional stroke. */
fun roundedBackground(radius: Number = 0f, color: Int = Color.TRANSPARENT, cornerRadius: Number = radius,
                      strokeWidth: Int = 0, strokeColor: Int = Color.TRANSPARENT): GradientDrawable =
    GradientDrawable().apply {
        // The default stroke has width 0 and is transparent, so no border shows unless a caller
        // asks for one.
        shape = GradientDrawable.RECTANGLE
        setStroke(strokeWidth, strokeColor)
        // Sets one radius for all corners; a later cornerRadii assignment, as in addCornerRadius,
        // replaces it.
        setCornerRadius(cornerRadius.toFloat())
        setColor(ColorStateList.valueOf(color))
    }
fun roundedRect(radius: Number = 0f, color: Int) = roundedBackground(radius, color)
fun shape(cornerRadius: Number = 0f, color: Int) = roundedBackground(cornerRadius, color)
fun createGradientDrawable(cornerRadius: Number = 0f, color: Int) = roundedBackground(cornerRadius, color)
/**
 * The fill colour comes first here, unlike the radius-first helpers around it.
 */
fun gradientDrawable(fillColor: Int, cornerRadius: Number = 0f, strokeWidth: Int = 0, strokeColor: Int = Color.TRANSPARENT) =
    roundedBackground(cornerRadius, fillColor, cornerRadius, strokeWidth, strokeColor)
fun createShapeDrawable(radius: Number = 0f, bgColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, strokeColor: Int = Color.TRANSPARENT) =
    roundedBackground(radius, bgColor, radius, strokeWidth, strokeColor)
fun View.setGradientBackground(backgroundColor: Int, backgroundAlpha: Int = 255, borderRadius: Number = 0f,
                               strokeWidth: Int = 0, strokeColor: Int = Color.TRANSPARENT) {
    // Only the RGB of backgroundColor survives; its alpha is replaced by backgroundAlpha, so
    // 0x80FF0000 with the default 255 becomes opaque red.
    background = roundedBackground(borderRadius, Color.argb(backgroundAlpha, Color.red(backgroundColor),
        Color.green(backgroundColor), Color.blue(backgroundColor)), borderRadius, strokeWidth, strokeColor)
}
/** A rectangle with only the given corner rounded. */
fun addCornerRadius(borderColor: Int, radius: Number, borderThickness: Int, solidColor: Int, corner: drawables.Corner) =
    roundedBackground(0f, solidColor, 0f, borderThickness, borderColor).apply {
        // Entries pair up per corner, index i belonging to corner i / 2, so only that corner gets
        // the radius: BOTTOM_RIGHT, ordinal 2, sets entries 4 and 5.
        cornerRadii = FloatArray(8) { if (it / 2 == corner.ordinal) radius.toFloat() else 0f }
    }
fun View.applyCornerRadius(tl: Number, tr: Number, br: Number, bl: Number) = setCornerRadii(tl, tr, br, bl)

// area: shared
/** Starts the loading animation of a loader image. */
fun android.widget.ImageView.setupLoader() = a0.ViewUtils.loadGif(this)

// area: product
/** Sets [action] as the click listener through the in-tree [app.ui.util.DebouncedClickListener], so taps within two seconds of the last one are ignored. */
fun View.onViewTap(action: (View) -> Unit) = setOnClickListener(app.ui.util.DebouncedClickListener { v -> v?.let(action) })
// area: shared
/** Shows the image at [url] (the image slider's pages). */
fun ImageView.text(url: String?) = loadImage(url)
/**
 * Plain listeners: unlike onViewTap, quick repeated taps all reach the action.
 */
fun View.click(action: (View) -> Unit) = setOnClickListener(action)
fun View.setOnClick(action: (View) -> Unit) = setOnClickListener(action)
fun View.setOnClickAction(action: (View) -> Unit) = setOnClickListener(action)
/** Gives a dialog's option button the app font in [style]. */
fun setButtons(button: TextView, style: Int) = button.setFontStyle(style)
// area: shared
/** Scales the view evenly on both axes by [value] (1 is natural size). */
fun View.changeScaleValue(value: Number) { scaleX = value.toFloat(); scaleY = value.toFloat() }
