/*
 * Click handler for a quantity stepper that treats the count label's text as the quantity and
 * changes it by one per click. One class serves both buttons, and the type given at construction
 * picks which one. The send-as-gift payload later reads the same label back as an integer.
 */
package app.ui.sendasgift;

import android.view.View;

import app.util.AppHelpers;

import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;

import app.databinding.QuantityControlBinding;

public final class QuantityStepListener implements View.OnClickListener {
    // 0 increments the quantity, anything else decrements it down to 1
    public final int type;
    public final QuantityControlBinding binding;

    public QuantityStepListener(QuantityControlBinding quantityControlBinding, int i) {
        this.type = i;
        this.binding = quantityControlBinding;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        QuantityControlBinding this_apply = this.binding;
        switch (type) {
            case 0: {
                AppHelpers.checkNotNullParam(this_apply, "$this_apply");
                // Parses the current label, adds one and writes it back, so "3" becomes "4"; a
                // label that is not a plain integer makes parseInt throw NumberFormatException.
                this_apply.tvCount.setText(String.valueOf(Integer.parseInt(this_apply.tvCount.getText().toString()) + 1));
                return;
            }
            default: {
                AppHelpers.checkNotNullParam(this_apply, "$this_apply");
                // The decrement runs only above 1, so "2" becomes "1" and further clicks on "1"
                // leave it unchanged, keeping the quantity at least 1 from this button.
                if (Integer.parseInt(this_apply.tvCount.getText().toString()) > 1) {
                    this_apply.tvCount.setText(String.valueOf(Integer.parseInt(this_apply.tvCount.getText().toString()) - 1));
                    return;
                }
                return;
            }
        }
    }
}
