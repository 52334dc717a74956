/*
 * Each call builds a ListPreferences over the given context and reads the list stored under one
 * fixed key as PaymentMethodModel objects.
 */
package storage

import android.content.Context
import app.preferences.ListPreferences
import com.elmerio.model.PaymentMethodModel

/**
 * Reads the store's payment methods that MainActivity saves under the `payment_methods` key
 * (the same list store as app.preferences.AdStorage).
 */
class PaymentMethodStorage {

    /** No context (a detached screen) reads as no methods. */
    fun getPaymentMethods(context: Context?): ArrayList<PaymentMethodModel> =
        context?.let { ListPreferences(it).getListObject("payment_methods", PaymentMethodModel::class.java) } ?: arrayListOf()

    companion object {
        // Created on first access; lazy is synchronized by default, so all callers share one
        // instance.
        val instance: PaymentMethodStorage by lazy { PaymentMethodStorage() }
    }
}
