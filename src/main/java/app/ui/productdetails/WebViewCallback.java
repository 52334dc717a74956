/*
 * Single-method callback contract that passes a WebViewBottomSheetFragment to onWebViewReady.
 */
package app.ui.productdetails;

import com.elmerio.controller.fragments.sub.productDetails.WebViewBottomSheetFragment;

public interface WebViewCallback {
    void onWebViewReady(WebViewBottomSheetFragment webViewBottomSheetFragment);
}
