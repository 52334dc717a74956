package app.preferences

import android.content.Context
import androidx.preference.PreferenceManager
import com.elmerio.model.singleton.AppSettingsHolder

/**
 * Stores the selected currency under the `current_currency` key.
 */
class CurrencyStorage {

    /**
     * Falls back to "SAR" when no currency was ever saved.
     */
    fun getCurrency(context: Context): String {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getString("current_currency", "SAR") ?: "SAR"
    }

    fun saveCurrency(context: Context, currency: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("current_currency", currency).apply()
        // Also updates the in-memory settings so readers see the new currency without rereading
        // preferences.
        AppSettingsHolder.getInstance().currency = currency
    }

    companion object {
        val instance: CurrencyStorage by lazy { CurrencyStorage() }
        /** Kotlin callers use the getInstance() form; Java reaches the property getter of the same name. */
        @JvmName("instanceOf") fun getInstance() = instance
    }
}
