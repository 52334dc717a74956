/*
 * Callback contract with one method that hands over a SendAsGiftBottomSheetFragment.
 */
package app.ui.sendasgift;

import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;

public interface SendGiftFragmentCallback {
    void attachFragment(SendAsGiftBottomSheetFragment fragment);
}
