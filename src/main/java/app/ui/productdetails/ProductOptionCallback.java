/*
 * Single-method callback contract that passes a ProductOptionBottomSheetFragment to accept.
 */
package app.ui.productdetails;

import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;

public interface ProductOptionCallback {
    void accept(ProductOptionBottomSheetFragment productOptionBottomSheetFragment);
}
