/*
 * Gathers static entry points over a handful of operations so Java callers reach the extensions
 * package without receiver syntax. Most methods pass their arguments unchanged to one extension,
 * and many names share a single target. Only a few add logic of their own: the HTML wrapper that
 * sets the page direction, the context unwrapping in findActivity, the cast that lets liveData
 * accept an untyped block, and two float helpers. Of those, round moves half away from zero, so
 * 2.5f gives 3, -2.5f gives -3 and 2.4f gives 2. Nothing here keeps state, so calls can come in
 * any order.
 */
package a0

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.elmerio.filahah.R
import com.elmerio.model.singleton.AppSettingsHolder
import extensions.*
import kotlin.coroutines.CoroutineContext

/**
 * The app's view helper object, called as `ViewUtils.x(view, ...)` from Kotlin and Java: the same
 * work as the top-level view extensions in `extensions` (dp to px, visibility, theme colours, app
 * font, images, corners), plus navigation, MotionLayout transitions, HTML in web views and the
 * in-app-messaging log lines.
 */
object ViewUtils {
    /**
     * All five log methods write under this single tag, so filtering logcat on it collects every
     * line they produce.
     */
    private const val TAG = "FIAM.Headless"
    /**
     * This is a getter rather than a stored value, so each read fetches AppSettingsHolder.instance
     * afresh instead of keeping the holder seen first.
     */
    private val settings get() = AppSettingsHolder.instance

    // dp -> px
    @JvmStatic fun dpToPx(view: Any, dp: Float): Int = view.dpToPx(dp)
    /**
     * dpToPxInt, dpOf, pixel and toPixelSize return exactly what dpToPx does; the receiver is
     * typed Any and handed to the extension as is.
     */
    @JvmStatic fun dpToPxInt(view: Any, dp: Float): Int = view.dpToPx(dp)
    @JvmStatic fun dpOf(view: Any, dp: Float): Int = view.dpToPx(dp)
    @JvmStatic fun pixel(view: Any, dp: Float): Int = view.dpToPx(dp)
    @JvmStatic fun toPixelSize(view: Any, dp: Float): Int = view.dpToPx(dp)
    /**
     * Takes any Number and converts it with toFloat first, so an Int 8 and a Double 8.0 both reach
     * dpToPx as 8f.
     */
    @JvmStatic fun toLayoutSize(view: Any, dp: Number): Int = view.dpToPx(dp.toFloat())
    /**
     * The Float forms go through dpToPxFloat instead, so the caller gets a Float rather than an
     * Int; dpToRadius is the same value named for corner radii.
     */
    @JvmStatic fun dpToPxFloat(view: Any, dp: Float): Float = view.dpToPxFloat(dp)
    @JvmStatic fun dpToPxF(view: Any, dp: Float): Float = view.dpToPxFloat(dp)
    @JvmStatic fun toPixelSizeFloat(view: Any, dp: Float): Float = view.dpToPxFloat(dp)
    @JvmStatic fun toPixels(view: Any, dp: Float): Float = view.dpToPxFloat(dp)
    @JvmStatic fun dpToRadius(view: Any, dp: Float): Float = view.dpToPxFloat(dp)

    // visibility
    @JvmStatic fun setGone(view: View, gone: Boolean) = view.setGone(gone)
    /**
     * setHidden, hide, hideIf and hideWhen pass their flag straight to setGone, with true meaning
     * gone.
     */
    @JvmStatic fun setHidden(view: View, hidden: Boolean) = view.setGone(hidden)
    @JvmStatic fun hide(view: View, hidden: Boolean) = view.setGone(hidden)
    @JvmStatic fun hideIf(view: View, hidden: Boolean) = view.setGone(hidden)
    @JvmStatic fun hideWhen(view: View, hidden: Boolean) = view.setGone(hidden)
    /**
     * The flag here goes to setGone as is, so setVisible(view, true) makes the view gone, the
     * opposite of visible(view, true).
     */
    @JvmStatic fun setVisible(view: View, gone: Boolean) = view.setGone(gone)
    /**
     * visible and setVisibleState invert their flag first, so visible(view, true) becomes
     * setGone(false).
     */
    @JvmStatic fun visible(view: View, visible: Boolean) = view.setGone(!visible)
    @JvmStatic fun setVisibleState(view: View, visible: Boolean) = view.setGone(!visible)
    /**
     * This is the one method here that takes a raw View visibility constant and assigns it
     * directly, bypassing setGone.
     */
    @JvmStatic fun setVisibility(view: View, visibility: Int) { view.visibility = visibility }
    /**
     * Enabled state and alpha change together: disabling draws the view at 0.5 opacity and
     * enabling resets it to 1, overwriting any alpha set earlier.
     */
    @JvmStatic fun setEnabledState(view: View, enabled: Boolean) { view.isEnabled = enabled; view.alpha = if (enabled) 1f else 0.5f }
    /**
     * For any view that is not a ProgressBar the cast gives null, and only the setGone(false) part
     * runs.
     */
    @JvmStatic fun startLoadingAnimation(view: View) { (view as? ProgressBar)?.isIndeterminate = true; view.setGone(false) }
    @JvmStatic fun setClickAction(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)

    // colours
    @JvmStatic fun getColor(view: Any, id: Int): Int = view.getColor(id)
    /**
     * These colour aliases all resolve a resource id through the extension getColor, with the same
     * Any receiver as the dp helpers.
     */
    @JvmStatic fun getColorCompat(view: Any, id: Int): Int = view.getColor(id)
    @JvmStatic fun resolveColor(view: Any, id: Int): Int = view.getColor(id)
    @JvmStatic fun getColorRes(view: Any, id: Int): Int = view.getColor(id)
    @JvmStatic fun colorFromRes(view: Any, id: Int): Int = view.getColor(id)
    @JvmStatic fun color(view: Any, id: Int): Int = view.getColor(id)
    /**
     * The theme getters need no view; getPrimaryColor through getTitleTextColor all return the
     * single primary colour.
     */
    @JvmStatic fun getPrimaryColor(): Int = extensions.getPrimaryColor()
    @JvmStatic fun getThemeColor(): Int = extensions.getPrimaryColor()
    @JvmStatic fun primaryColor(): Int = extensions.getPrimaryColor()
    @JvmStatic fun getHighlightColor(): Int = extensions.getPrimaryColor()
    @JvmStatic fun getFillColor(): Int = extensions.getPrimaryColor()
    @JvmStatic fun getTitleTextColor(): Int = extensions.getPrimaryColor()
    /**
     * accentColor and getButtonColor share the accent colour; the text trio and the background
     * trio below likewise share one value each.
     */
    @JvmStatic fun accentColor(): Int = extensions.accentColor()
    @JvmStatic fun getButtonColor(): Int = extensions.accentColor()
    @JvmStatic fun defaultTextColor(): Int = extensions.defaultTextColor()
    @JvmStatic fun primaryTextColor(): Int = extensions.defaultTextColor()
    @JvmStatic fun getDefaultColor(): Int = extensions.defaultTextColor()
    @JvmStatic fun getBackgroundColor(): Int = extensions.defaultBackgroundColor()
    @JvmStatic fun backgroundColor(): Int = extensions.defaultBackgroundColor()
    @JvmStatic fun getSurfaceColor(): Int = extensions.defaultBackgroundColor()
    /**
     * Resolved on each call with ContextCompat against appContext(), so it works without a view;
     * getDefaultBorderColor and getDefaultValue return the same colour.
     */
    @JvmStatic fun getStrokeColor(): Int = ContextCompat.getColor(appContext(), R.color.light_border)
    @JvmStatic fun getDefaultBorderColor(): Int = getStrokeColor()
    @JvmStatic fun getDefaultValue(): Int = getStrokeColor()
    @JvmStatic fun setThemedTextColor(view: TextView) = view.setTextColor(extensions.getPrimaryColor())

    // app font
    @JvmStatic fun setTypefaceStyle(view: TextView, style: Int) = view.setFontStyle(style)
    /**
     * Every font alias takes a Typeface style constant, such as Typeface.NORMAL or
     * Typeface.ITALIC, and forwards it to setFontStyle.
     */
    @JvmStatic fun setEditTypefaceStyle(view: TextView, style: Int) = view.setFontStyle(style)
    @JvmStatic fun setSingleTypeface(view: TextView, style: Int) = view.setFontStyle(style)
    @JvmStatic fun setFontStyle(view: TextView, style: Int) = view.setFontStyle(style)
    @JvmStatic fun setTextStyle(view: TextView, style: Int) = view.setFontStyle(style)
    @JvmStatic fun applyTextStyle(view: TextView, style: Int) = view.setFontStyle(style)
    @JvmStatic fun applyFont(view: TextView, style: Int) = view.setFontStyle(style)
    @JvmStatic fun setFont(view: TextView, style: Int) = view.setFontStyle(style)
    @JvmStatic fun setBold(view: TextView) = view.setFontStyle(Typeface.BOLD)

    // images and web content
    @JvmStatic fun loadImage(view: ImageView, url: String?) = view.loadImage(url)
    /** Java form with Kotlin's default-argument mask; a null drawable means none. */
    @JvmStatic fun loadImage(view: ImageView, url: String?, drawable: Int?, mask: Int) = view.loadImage(url, drawable)
    @JvmStatic fun setImageUrl(view: ImageView, url: String?) = view.loadImage(url)
    /** Starts the loading animation the image view holds (a GIF or animated drawable). */
    @JvmStatic fun loadGif(view: ImageView) { (view.drawable as? android.graphics.drawable.Animatable)?.start() }
    /** Shows server HTML in a web view, right-to-left for RTL languages. */
    @JvmStatic fun loadHtml(view: WebView, html: String?, type: Int, rtl: Boolean?) = view.loadDataWithBaseURL(
        null, "<html dir=\"${if (rtl == true) "rtl" else "ltr"}\"><body>${html.orEmpty()}</body></html>", "text/html", "UTF-8", null)
    /**
     * loadHtmlContent and loadContent go through loadHtml. A null or false rtl gives dir="ltr",
     * and a null html leaves an empty body, so the web view always receives a whole page.
     */
    @JvmStatic fun loadHtmlContent(view: WebView, html: String?, type: Int, rtl: Boolean?) = loadHtml(view, html, type, rtl)
    @JvmStatic fun loadContent(view: WebView, html: String?, type: Int, rtl: Boolean?) = loadHtml(view, html, type, rtl)

    // corners
    @JvmStatic fun cornerRadii(tl: Number, tr: Number, br: Number, bl: Number): FloatArray = extensions.cornerRadii(tl, tr, br, bl)
    /**
     * Arguments run clockwise from the top-left corner (tl, tr, br, bl) in both cornerRadii and
     * radiiOf.
     */
    @JvmStatic fun radiiOf(tl: Number, tr: Number, br: Number, bl: Number): FloatArray = extensions.cornerRadii(tl, tr, br, bl)
    /**
     * setCornerRadii, roundCorners and setRadius apply those four radii to the view through the
     * extension, in the same clockwise order.
     */
    @JvmStatic fun setCornerRadii(view: View, tl: Number, tr: Number, br: Number, bl: Number) = view.setCornerRadii(tl, tr, br, bl)
    @JvmStatic fun roundCorners(view: View, tl: Number, tr: Number, br: Number, bl: Number) = view.setCornerRadii(tl, tr, br, bl)
    @JvmStatic fun setRadius(view: View, tl: Number, tr: Number, br: Number, bl: Number) = view.setCornerRadii(tl, tr, br, bl)

    // navigation and motion
    @JvmStatic fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
    /**
     * Both fragment lookups use NavHostFragment.findNavController, which searches the fragment and
     * its parents for a NavHostFragment and throws IllegalStateException when none is found.
     */
    @JvmStatic fun getNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
    /**
     * Looks up the view with viewId in the activity; that view must host a navigation controller
     * for the lookup to succeed.
     */
    @JvmStatic fun findNavController(activity: Activity, viewId: Int): NavController = Navigation.findNavController(activity, viewId)
    /**
     * transitionTo and transitionToState both animate the MotionLayout from its current state to
     * stateId.
     */
    @JvmStatic fun transitionTo(layout: MotionLayout, stateId: Int) = layout.transitionToState(stateId)
    @JvmStatic fun transitionToState(layout: MotionLayout, stateId: Int) = layout.transitionToState(stateId)
    /** The activity a (possibly wrapped) context belongs to, or null. */
    @JvmStatic tailrec fun findActivity(context: Context?): Activity? =
        if (context is Activity) context else if (context is ContextWrapper) findActivity(context.baseContext) else null

    /** `liveData(context) { ... }` with the block given as a suspend lambda object. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> liveData(context: CoroutineContext, block: Any): LiveData<T> =
        androidx.lifecycle.liveData(context, block = block as suspend LiveDataScope<T>.() -> Unit)

    // in-app messaging log lines
    @JvmStatic fun log(message: String) { Log.d(TAG, message) }
    /**
     * Each level maps to its android.util.Log call under TAG: log is debug, followed by info,
     * verbose, warning and error.
     */
    @JvmStatic fun logInfo(message: String) { Log.i(TAG, message) }
    @JvmStatic fun logVerbose(message: String) { Log.v(TAG, message) }
    @JvmStatic fun logWarning(message: String) { Log.w(TAG, message) }
    @JvmStatic fun logError(message: String) { Log.e(TAG, message) }

    // zxing MathUtils
    @JvmStatic fun round(d: Float): Int = (d + if (d < 0f) -0.5f else 0.5f).toInt()
    /**
     * Squares are summed in Float, then widened for Math.sqrt and narrowed back; from (0, 0) to
     * (3, 4) the sum is 25 and the result is 5f.
     */
    @JvmStatic fun distance(aX: Float, aY: Float, bX: Float, bY: Float): Float =
        Math.sqrt(((aX - bX) * (aX - bX) + (aY - bY) * (aY - bY)).toDouble()).toFloat()
}

// area: shared
/** Starts session recording with the store's Smartlook key, when the settings give one. */
fun initSmartLook(smartLook: com.elmerio.model.AppSetting.SmartLook) {
    // A null apiKey skips the let block, so setup and recording never start and the call has no
    // other effect.
    smartLook.apiKey?.let { com.smartlook.sdk.smartlook.Smartlook.setupAndStartRecording(it) }
}
