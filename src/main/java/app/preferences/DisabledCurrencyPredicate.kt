/*
 * Tests whether a currency's status is exactly the string disabled.
 */
package app.preferences

import com.elmerio.model.Currency

object DisabledCurrencyPredicate : (Currency) -> Boolean {
    override fun invoke(currency: Currency) = currency.status == "disabled"
}
