/*
 * Holds the Arabic and English locales and applies a chosen one to the process default and to a
 * context's resources.
 */
package localization

import android.content.Context
import java.util.Locale

/**
 * The two layout locales the app switches between when the store language changes: Arabic for
 * right-to-left languages, English for left-to-right ones.
 */
object LocaleHelper {
    val rtlLocale: Locale = Locale("ar")
    val ltrLocale: Locale = Locale("en")
}

/** Makes [locale] the default and applies it to this context's resources (texts and layout direction). */
fun Context.setLocale(locale: Locale) {
    // Changes the JVM-wide default, which every later locale-sensitive formatting call in the
    // process uses.
    Locale.setDefault(locale)
    val configuration = resources.configuration
    configuration.setLocale(locale)
    configuration.setLayoutDirection(locale)
    @Suppress("DEPRECATION")
    resources.updateConfiguration(configuration, resources.displayMetrics)
}
