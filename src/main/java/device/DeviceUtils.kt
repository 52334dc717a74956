/*
 * Answers session and screen questions from three sources: the private preferences file for the
 * token, the default preferences for the saved user, and the in-memory settings holder for the
 * guest check. The aliases and top-level functions all forward to a handful of methods, and the
 * logged-in checks are the exact negation of isGuest.
 */
package device

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.preferences.Stores
import com.elmerio.model.User
import com.elmerio.model.singleton.AppSettingsHolder

/**
 * Session and device facts kept in the app's "elmerio" preferences ("token", "token_time", which the
 * splash reads there), the user [Stores] keeps ("user_data") and [AppSettingsHolder.token]: guest or signed-in, the stored token and user,
 * and whether the screen is tablet-sized. The no-argument checks are true in a guest session.
 */
object DeviceUtils {
    /** A session without a token (AppSettingsHolder.token, filled from the stored "token") is a guest's. */
    @JvmStatic fun isGuest(): Boolean = AppSettingsHolder.instance.token.isNullOrEmpty()
    /**
     * All four checks reduce to isGuest, so a guest session is restricted, untracked and without
     * notifications at once.
     */
    @JvmStatic fun isGuestUser() = isGuest()
    @JvmStatic fun isRestricted() = isGuest()
    @JvmStatic fun isTrackingDisabled() = isGuest()
    @JvmStatic fun isNotificationsDisabled() = isGuest()

    /**
     * Reads the token from the private file, not from the holder that isGuest checks; null when
     * none was stored.
     */
    @JvmStatic fun getToken(context: Context): String? = prefs(context).getString("token", null)
    @JvmStatic fun getUserToken(context: Context) = getToken(context)
    @JvmStatic fun getLoggedUser(context: Context): User? = Stores.instance.loadUser(context)

    /**
     * Each call returns a new editor on the private file; nothing is written until apply or
     * commit.
     */
    @JvmStatic fun preferencesEditor(context: Context): SharedPreferences.Editor = prefs(context).edit()
    @JvmStatic fun getPreferencesEditor(context: Context) = preferencesEditor(context)
    @JvmStatic fun getEditor(context: Context) = preferencesEditor(context)

    /** Drops the stored token and user, so the next start is a guest session. */
    @JvmStatic fun clearSession(context: Context) {
        // Two editors because the token lives in the private file and user_data in the default
        // one; the holder's token is left untouched here.
        preferencesEditor(context).remove("token").remove("token_time").apply()
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove("user_data").apply()
    }
    @JvmStatic fun clearUserSession(context: Context) = clearSession(context)

    /** Tablet-sized: the smallest screen width is at least 600dp. */
    @JvmStatic fun isTablet(context: Context) = context.resources.configuration.smallestScreenWidthDp >= 600
    @JvmStatic fun isLargeScreen(context: Context) = isTablet(context)

    private fun prefs(context: Context) = context.getSharedPreferences("elmerio", Context.MODE_PRIVATE)
}

/**
 * Top-level forms for Kotlin callers; the logged-in pair negates isGuest, so every session is
 * exactly one of guest or signed in.
 */
fun isGuest() = DeviceUtils.isGuest()
fun isGuestMode() = DeviceUtils.isGuest()
fun isActionsDisabled() = DeviceUtils.isGuest()
fun isLoggedIn() = !DeviceUtils.isGuest()
fun isUserLoggedIn() = !DeviceUtils.isGuest()
fun Context.isTablet() = DeviceUtils.isTablet(this)
fun Context.isLargeScreen() = DeviceUtils.isTablet(this)
val Context.isTabletWithWidthGuard get() = DeviceUtils.isTablet(this)
fun Context.getAuthToken() = DeviceUtils.getToken(this)
fun Context.getSavedUser() = DeviceUtils.getLoggedUser(this)
