package payment

import android.widget.LinearLayout
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import extensions.setVisible
import kotlinx.coroutines.delay

/**
 * Waits 500 ms before hiding the ad view; must be called from a coroutine.
 */
suspend fun PaymentBottomSheetFragment.ShowAdSuspendFunction() {
    delay(500)
    val adTemplateView: LinearLayout = binding.adContainer
    adTemplateView.setVisible(true)
}
