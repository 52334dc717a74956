/*
 * Both fields are final and set at construction, so each run hands the same id to the same sheet.
 */
package payment;

import kotlin.jvm.functions.Function1;
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment;

/**
 * Hands the chosen id to the sheet's onAmountSelected callback, then dismisses the sheet.
 */
public final class PaymentSelectionTask implements Runnable {
    public final long id;
    public final PaymentBottomSheetFragment sheet;

    public PaymentSelectionTask(PaymentBottomSheetFragment paymentBottomSheetFragment, long id) {
        this.sheet = paymentBottomSheetFragment;
        this.id = id;
    }

    @Override
    public final void run() {
        PaymentBottomSheetFragment sheet = this.sheet;
        Function1 callback = sheet.getOnAmountSelected();
        if (callback != null) {
            // The id is boxed to a Long before being passed to the Function1 callback.
            callback.invoke(this.id);
        }
        // Dismisses even when no callback is set, so the sheet closes anyway.
        sheet.dismiss();
    }
}
