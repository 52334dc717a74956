/*
 * Keeps the signed-in user as a Gson JSON string under user_data in the default shared
 * preferences, through one lazily created shared instance. Unlike the configuration repository, it
 * has no fallback, so callers must handle a missing user.
 */
package app.preferences

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.model.User

class Stores {
    companion object UserStore {
        /** The static field the Java callers reach the companion by. */
        @JvmField val companion = this
        /**
         * The first read runs UserStoreInitializer, which returns the single instance built inside
         * UserStoreHolder.
         */
        val instance: Stores by lazy(UserStoreInitializer)
    }

    fun loadUser(context: Context): User? {
        val json = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("user_data", "") ?: ""
        val reader = JsonReader(json.reader())
        // An empty or unparsable stored value comes back from parseJson as null, and the nullable
        // cast passes that null to the caller.
        return android.support.v4.media.AppHelpers.parseJson(reader, true, reader, User::class.java) as User?
    }

    /** The stored user under the name the screens call. */
    fun getUser(context: Context): User? = loadUser(context)

    fun saveUser(context: Context, user: User) {
        // This replaces any earlier user. The stored value is removed when the configuration
        // repository clears the same preferences.
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit().putString("user_data", Gson().toJson(user)).apply()
    }

    object UserStoreInitializer : Function0<Stores> {
        override fun invoke(): Stores {
            return UserStoreHolder.instance
        }
    }

    object UserStoreHolder {
        val instance: Stores = Stores()
    }
}
