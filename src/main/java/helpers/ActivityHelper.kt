/*
 * Static helpers that screens call from Java and Kotlin, with top-level Kotlin forms below that
 * forward to them. Word lookups, icon glyphs and JSON funnel into getWord, iconText and toJson, so
 * each rule lives in one method shared by dozens of names. Keyboard helpers need an Activity
 * context and return without acting on any other. Permission flags sit in the default shared
 * preferences keyed by permission name, and a new Gson is created per call.
 */
package helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import app.ui.util.DateFormatUtil
import app.ui.util.IconDrawable
import com.elmerio.filahah.R
import com.google.gson.Gson
import java.util.Locale

/**
 * Activity-side helpers: words of the stored server [com.elmerio.model.LanguageWords] by key
 * (an absent word reads as ""), glyphs of the icon font (fonts/sallaicons.ttf) by code point,
 * toasts, the soft keyboard, links, Gson JSON, and price, date and colour formatting.
 */
object ActivityHelper {
    /**
     * A missing map and a missing key both give "" and never null, so callers can concatenate
     * without checks but cannot tell absent from empty; getIfNotEmpty below turns both into null.
     */
    @JvmStatic fun getWord(words: Map<String, String>?, key: String): String = words?.get(key) ?: ""
    @JvmStatic fun getString(words: Map<String, String>?, key: String) = getWord(words, key)
    @JvmStatic fun translate(words: Map<String, String>?, key: String) = getWord(words, key)
    @JvmStatic fun lookup(words: Map<String, String>?, key: String) = getWord(words, key)
    @JvmStatic fun lookupString(words: Map<String, String>?, key: String) = getWord(words, key)
    @JvmStatic fun findWord(words: Map<String, String>?, key: String) = getWord(words, key)
    @JvmStatic fun getTranslation(words: Map<String, String>?, key: String) = getWord(words, key)
    @JvmStatic fun of(words: Map<String, String>?, key: String) = getWord(words, key)

    /** The text of one icon-font glyph; codes above 0xFFFF become a surrogate pair. */
    @JvmStatic fun iconText(code: Int) = String(Character.toChars(code))
    @JvmStatic fun getIconString(code: Int) = iconText(code)
    @JvmStatic fun getIconText(code: Int) = iconText(code)
    @JvmStatic fun getIconGlyph(code: Int) = iconText(code)
    @JvmStatic fun toIconText(code: Int) = iconText(code)
    @JvmStatic fun getIcon(code: Int) = iconText(code)
    /**
     * An overload of getString: an Int argument selects this glyph form, while a map and key
     * select the word lookup.
     */
    @JvmStatic fun getString(code: Int) = iconText(code)
    @JvmStatic fun chr(code: Int) = iconText(code)
    @JvmStatic fun createIconDrawable(context: Context, code: Int, color: Int, size: Float): Drawable =
        IconDrawable(context, code, color, size)
    /**
     * The Long colour is cut to its low 32 bits, so 0xFFAA0000L keeps its FF alpha.
     */
    @JvmStatic fun createTabIcon(context: Context, code: Int, color: Long, size: Float) =
        createIconDrawable(context, code, color.toInt(), size)

    /** Type 2 is an error and stays longer on screen; other types are short notices. */
    @JvmStatic fun showToast(context: Context, message: String?, type: Int) =
        Toast.makeText(context, message ?: "", if (type == 2) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    /**
     * A null message shows as an empty toast.
     */
    @JvmStatic fun showMessage(context: Context, message: String?, type: Int) = showToast(context, message, type)
    /**
     * JvmOverloads gives Java a two-argument form that defaults to type 1, a short toast.
     */
    @JvmStatic @JvmOverloads fun showSuccessToast(context: Context, message: String?, type: Int = 1) = showToast(context, message, type)
    @JvmStatic fun showErrorToast(context: Context, message: String?, type: Int) = showToast(context, message, type)
    @JvmStatic fun showFailedToast(context: Context, message: String?) = showToast(context, message, 2)

    @JvmStatic fun hideKeyboard(context: Context) {
        // Prefers the focused view's token and falls back to the decor view of the same window; a
        // non-Activity context returns and leaves the keyboard as it was.
        val window = (context as? Activity)?.let { it.currentFocus ?: it.window.decorView } ?: return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(window.windowToken, 0)
    }
    /** A fragment that comes to the screen starts with the keyboard closed. */
    @JvmStatic fun onFragmentStarted(activity: Activity) = hideKeyboard(activity)
    @JvmStatic fun showKeyboard(context: Context) {
        // Needs a focused view to receive input; with nothing focused, or with a non-Activity
        // context, it does nothing.
        val focused = (context as? Activity)?.currentFocus ?: return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Outside an activity the framework requires FLAG_ACTIVITY_NEW_TASK to start one, hence the
     * flag; with no app able to open the link, startActivity throws.
     */
    @JvmStatic fun openUrl(context: Context, url: String) = context.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    @JvmStatic fun openExternalUrl(context: Context, url: String) = openUrl(context, url)
    @JvmStatic fun openVideo(context: Context, url: String) = openUrl(context, url)

    /** The tab's NavHostFragment under [tag], added to nav_host_container on first use. */
    @JvmStatic fun obtainNavHostFragment(fragmentManager: FragmentManager, tag: String, navGraphId: Int): NavHostFragment =
        fragmentManager.findFragmentByTag(tag) as NavHostFragment? ?: NavHostFragment.create(navGraphId).also {
            // commitNow attaches the fragment before returning, so a second call with the same tag
            // finds it instead of adding another.
            fragmentManager.beginTransaction().add(R.id.nav_host_container, it, tag).commitNow()
        }

    /** Whether [permission] has never been asked for on this device. */
    @JvmStatic fun isFirstRequest(context: Context, permission: String) =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(permission, true)
    /**
     * Writes false under the permission's own name in the default preferences, so from then on
     * isFirstRequest returns false for that permission.
     */
    @JvmStatic fun markRequested(context: Context, permission: String) =
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(permission, false).apply()

    /**
     * null serializes to the text "null".
     */
    @JvmStatic fun toJson(value: Any?): String = Gson().toJson(value)
    /**
     * This is not JSON encoding but plain toString, so a null argument also gives "null".
     */
    @JvmStatic fun jsonToString(json: Any?) = json.toString()

    /**
     * The US locale keeps a dot as the decimal separator on every device: 12.5 with "USD" gives
     * "12.50 USD".
     */
    @JvmStatic fun formatPrice(amount: Double, currency: String) = String.format(Locale.US, "%.2f %s", amount, currency)
    @JvmStatic fun formatAmount(amount: Double, currency: String) = formatPrice(amount, currency)
    /** A server date ("yyyy-MM-dd HH:mm:ss") as "yyyy MMM dd". */
    @JvmStatic fun formatDate(date: String) = DateFormatUtil.formatter.formatDate(date)
    /** A DatePicker date (month from 0) as "yyyy-MM-dd". */
    @JvmStatic fun formatDate(year: Int, month: Int, day: Int) = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)

    /**
     * Clamps to a colour channel's range: 300 gives 255 and -4 gives 0.
     */
    @JvmStatic fun clampChannel(value: Int) = value.coerceIn(0, 255)
    /** Black on light colours, white on dark ones. */
    @JvmStatic fun contrastColor(color: Int) = if (ColorUtils.calculateLuminance(color) > 0.5) Color.BLACK else Color.WHITE

    // area: shared
    /** The outline of a colour swatch: the colour a fifth darker, so light swatches stay visible. */
    @JvmStatic fun unify(color: Int) = ColorUtils.blendARGB(color, Color.BLACK, 0.2f)
    // area: rest
    /** A model as the JSON text a screen's arguments carry. */
    @JvmStatic fun getValue(value: Any?): String = toJson(value)
    /** The cached home-page components (JSON objects) as models. */
    @JvmStatic fun toHomePageModels(list: List<com.google.gson.JsonElement>) =
        list.map { Gson().fromJson(it, com.elmerio.model.components.HomePageModel::class.java) }
    /** A server word with format placeholders filled in (e.g. a "%d products" count). */
    @JvmStatic fun formatString(template: String?, vararg args: Any?) = String.format(Locale.US, template ?: "", *args)
    // area: shared
    /** Before the camera opens for a scan: the soft keyboard is closed. */
    @JvmStatic fun prepare(activity: Activity) = hideKeyboard(activity)
    // area: feed
    /** A category's numeric id as the product list's item id ("42"). */
    @JvmStatic fun categoryId(category: com.elmerio.model.StoreCategory) = category.numId?.toString()
    // area: start
    /** A deep link's id value: one letter, then digits ("p123" a product, "c45" a category). */
    @JvmStatic fun matchesIdPattern(value: String) = value.matches(Regex("[A-Za-z]\\d+"))
    // area: j5
    /** Product screens' sold line after the "sold" word: the count, then the "sold_times" word ("12 times"). */
    @JvmStatic fun formatSoldTimes(soldTimes: String?, count: Int?) = "${count ?: 0} ${soldTimes.orEmpty()}"
    // area: j3
    /** The rating page's word for a star rating, keyed by the whole number of stars ("4"). */
    @JvmStatic fun getRatingText(stars: Int, words: com.elmerio.model.LanguageWords) = getWord(words.pages.rating, stars.toString())
}

fun getWord(words: Map<String, String>?, key: String) = ActivityHelper.getWord(words, key)
/**
 * JvmName avoids a clash, because this extension and the two-argument getWord above would compile
 * to the same static signature.
 */
@JvmName("wordOf") fun Map<String, String>?.getWord(key: String) = ActivityHelper.getWord(this, key)
fun word(words: Map<String, String>?, key: String) = ActivityHelper.getWord(words, key)
fun getElement(words: Map<String, String>?, key: String) = ActivityHelper.getWord(words, key)
/**
 * The infix form lets a lookup read as words valueFor "key".
 */
infix fun Map<String, String>?.valueFor(key: String) = ActivityHelper.getWord(this, key)
fun Map<String, String>?.translate(key: String) = ActivityHelper.getWord(this, key)
fun Map<String, String>?.localized(key: String) = ActivityHelper.getWord(this, key)
fun Map<String, String>?.translation(key: String) = ActivityHelper.getWord(this, key)
fun Map<String, String>?.getTranslation(key: String) = ActivityHelper.getWord(this, key)
fun Map<String, String>?.getStringValue(key: String) = ActivityHelper.getWord(this, key)
/** The word, or null where it is absent or empty. */
fun Map<String, String>?.getIfNotEmpty(key: String) = ActivityHelper.getWord(this, key).ifEmpty { null }

/**
 * These take only a code point, so getString here cannot be confused with a word lookup.
 */
fun getIconText(code: Int) = ActivityHelper.iconText(code)
fun getString(code: Int) = ActivityHelper.iconText(code)
fun resolveString(code: Int) = ActivityHelper.iconText(code)
fun Int.toIconText() = ActivityHelper.iconText(this)

fun toJson(value: Any?) = ActivityHelper.toJson(value)
/**
 * Same clash as wordOf, this time with the top-level toJson(Any?).
 */
@JvmName("toJsonOf") fun Any?.toJson() = ActivityHelper.toJson(this)
fun Any?.serialize() = ActivityHelper.toJson(this)
fun toIntentExtra(value: Any?) = ActivityHelper.toJson(value)
fun jsonToString(json: Any?) = ActivityHelper.jsonToString(json)

/**
 * showErrorToast keeps the caller's type rather than forcing 2, so only type 2 gives a long toast.
 */
fun Context.showToast(message: String?, type: Int) = ActivityHelper.showToast(this, message, type)
fun Context.showErrorToast(message: String?, type: Int) = ActivityHelper.showToast(this, message, type)
/**
 * These inherit the Activity requirement and do nothing on an application context.
 */
fun Context.hideKeyboard() = ActivityHelper.hideKeyboard(this)
fun Context.showKeyboard() = ActivityHelper.showKeyboard(this)

fun formatPrice(amount: Double, currency: String) = ActivityHelper.formatPrice(amount, currency)
fun Double.currencyFormat(currency: String) = ActivityHelper.formatPrice(this, currency)
fun Double.toPrice(currency: String) = ActivityHelper.formatPrice(this, currency)
fun formatDate(year: Int, month: Int, day: Int) = ActivityHelper.formatDate(year, month, day)
/** Word text with HTML markup, as styled text. */
fun formatText(text: String): CharSequence = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

// area: shared
/** The first step of closing a screen: the soft keyboard is closed (the activity finishes after). */
fun Activity.finishActivity() = ActivityHelper.hideKeyboard(this)
