package app.preferences

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * Holds no state; the instance is only created on first access. Reads whether the intro
 * walkthrough was already seen.
 */
class NoOpSingleton {
    /** True once the intro images were opened and left (IntroImagesActivity stores the flag). */
    fun isAppFirstOpened(context: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_open_intro_images", false)

    companion object {
        val instance: NoOpSingleton by lazy { NoOpSingleton() }
    }
}
