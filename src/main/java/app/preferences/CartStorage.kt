package app.preferences

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.model.components.order.GenerateCart
import java.io.StringReader

/**
 * Stores the cart in the default shared preferences under the `cart` key.
 */
class CartStorage {
    companion object {
        /** The static field the Java callers reach the companion by. */
        @JvmField val companion = this
        val instance: CartStorage by lazy { CartStorage() }
        /** Kotlin callers use the getInstance() form; Java reaches the property getter of the same name. */
        @JvmName("instanceOf") fun getInstance() = instance
    }

    /**
     * A missing key reads as an empty string; Gson returns null for an empty document, so callers
     * get null rather than an exception.
     */
    fun getCart(context: Context): GenerateCart? {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val reader = JsonReader(StringReader(sharedPreferences.getString("cart", "") ?: ""))
        reader.isLenient = true
        return Gson().fromJson<GenerateCart>(reader, GenerateCart::class.java)
    }

    fun clearCart(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove("cart").apply()
    }

    fun saveCart(context: Context, cart: GenerateCart) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("cart", Gson().toJson(cart)).apply()
    }

    /**
     * Starts a fresh cart when none is stored, so assigning an id always leaves a saved cart.
     */
    fun assignCart(context: Context, cartId: Long) {
        (getCart(context) ?: GenerateCart()).apply {
            this.cartId = cartId
            isAssign = true
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("cart", Gson().toJson(this)).apply()
        }
    }

    /**
     * Nothing is written when the count is null or no cart is stored yet.
     */
    fun setCartCount(context: Context, count: Int?) {
        getCart(context)?.apply {
            count?.let {
                this.count = it
                saveCart(context, this)
            }
        }
    }
}
