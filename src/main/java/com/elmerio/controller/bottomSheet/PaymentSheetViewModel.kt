/*
 * Holds the checkout URL the payment sheet loads; onViewReady assigns it before use.
 */
package com.elmerio.controller.bottomSheet

import com.elmerio.utils.BaseViewModel

class PaymentSheetViewModel : BaseViewModel() {

    lateinit var paymentUrl: String

}
