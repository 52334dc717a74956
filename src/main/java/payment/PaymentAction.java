package payment;

import com.elmerio.bases.NewBaseBottomSheetFragment;
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment;
import com.elmerio.model.enums.FragmentFunctionType;

import app.databinding.AdBannerBinding;
import app.dispatch.FragmentFunctionListener;

/**
 * Runs one of two sheet actions chosen by kind: 0 reloads the payment web view, any other value
 * asks for a cart status check and then dismisses the sheet.
 */
public final class PaymentAction implements Runnable {
    public final int kind;
    public final PaymentBottomSheetFragment sheet;

    public PaymentAction(
            PaymentBottomSheetFragment paymentBottomSheetFragment,
            int kind
    ) {
        this.kind = kind;
        this.sheet = paymentBottomSheetFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                PaymentBottomSheetFragment sheet = this.sheet;
                FragmentFunctionListener listener = sheet.getCallback();
                if (listener != null) {
                    listener.handleFunction(FragmentFunctionType.CheckCartStatus, null);
                }
                // Runs even when no listener is set, so a missing listener still closes the sheet.
                sheet.dismiss();
                break;
            }
            case 0: {
                NewBaseBottomSheetFragment sheet = this.sheet;
                // reload the payment page shown in the sheet
                ((AdBannerBinding) sheet.getBinding()).webView.reload();
            }
        }
    }
}
