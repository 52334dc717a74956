/*
 * Observes LiveData values for the send-as-gift sheet, with the behaviour chosen by type. Type 0
 * takes the posted string, forwards it to the fragment's callback as an OpenCheckoutSheet request
 * and dismisses the sheet. Any other type treats the value as the selected image URL and updates
 * the preview, the remove icon and the upload area together.
 */
package app.ui.sendasgift;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.widgets.ElmerioIcons;

import app.databinding.SendAsGiftBinding;
import app.dispatch.FragmentFunctionListener;
import app.util.AppHelpers;
import kotlin.Unit;
import a0.ViewUtils;

public final class SendGiftStateObserver implements Observer {
    // 0 opens checkout with the posted value, anything else shows the selected image
    public final int type;
    public final SendAsGiftBottomSheetFragment fragment;

    public SendGiftStateObserver(SendAsGiftBottomSheetFragment sendAsGiftBottomSheetFragment, int i) {
        this.type = i;
        this.fragment = sendAsGiftBottomSheetFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // unit is non-null only when an image URL was loaded; the step after uses it to decide
        // whether the preview needs clearing.
        Unit unit;
        int type = this.type;
        SendAsGiftBottomSheetFragment this$0 = this.fragment;
        switch (type) {
            case 0: {
                String checkoutValue = (String) obj;
                AppHelpers.checkNotNullParam(this$0, "this$0");
                FragmentFunctionListener fragmentFunctionListener = this$0.getCallback();
                if (fragmentFunctionListener != null) {
                    // With no callback set the value is dropped, but the sheet is still dismissed.
                    fragmentFunctionListener.handleFunction(FragmentFunctionType.OpenCheckoutSheet, checkoutValue);
                }
                this$0.dismiss();
                return;
            }
            default: {
                String imageUrl = (String) obj;
                AppHelpers.checkNotNullParam(this$0, "this$0");
                if (imageUrl != null) {
                    ShapeableImageView ivImageSelected = ((SendAsGiftBinding) this$0.getBinding()).headerBinding.imageView;
                    AppHelpers.requireNonNullWithMessage(ivImageSelected, "binding.containerGiftInformation.ivImageSelected");
                    ViewUtils.loadImage(ivImageSelected, imageUrl, null, 2);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                // A null URL clears the preview with resource 0, so a previously loaded image is
                // not left showing.
                if (unit == null) {
                    ((SendAsGiftBinding) this$0.getBinding()).headerBinding.imageView.setImageResource(0);
                }
                ElmerioIcons ivRemoveImage = ((SendAsGiftBinding) this$0.getBinding()).headerBinding.iconView;
                AppHelpers.requireNonNullWithMessage(ivRemoveImage, "binding.containerGiftInformation.ivRemoveImage");
                // The remove icon and the upload area use the same null test in opposite
                // directions: with a URL the upload area is hidden, and without one the remove
                // icon is hidden.
                ViewUtils.setGone(ivRemoveImage, imageUrl == null);
                LinearLayoutCompat containerSelectImage = ((SendAsGiftBinding) this$0.getBinding()).headerBinding.uploadLayout;
                AppHelpers.requireNonNullWithMessage(containerSelectImage, "binding.containerGiftInf\u2026tion.containerSelectImage");
                ViewUtils.setGone(containerSelectImage, imageUrl != null);
                return;
            }
        }
    }
}
