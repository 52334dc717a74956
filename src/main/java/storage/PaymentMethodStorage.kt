package storage

import android.content.Context
import androidx.appcompat.widget.m_2
import com.elmerio.model.PaymentMethodModel

/**
 * Reads the store's payment methods that MainActivity saves under the `payment_methods` key
 * (the same list store as app.preferences.AdStorage).
 */
class PaymentMethodStorage {

    fun getPaymentMethods(context: Context): ArrayList<PaymentMethodModel> =
        m_2(context).w("payment_methods", PaymentMethodModel::class.java)

    companion object {
        val instance: PaymentMethodStorage by lazy { PaymentMethodStorage() }
    }
}
