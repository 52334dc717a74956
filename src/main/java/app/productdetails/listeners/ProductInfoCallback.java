/*
 * Single-method callback that is handed the ProductInfoFragment on which a product info action
 * happened.
 */
package app.productdetails.listeners;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;

public interface ProductInfoCallback {
  void onProductInfoAction(ProductInfoFragment infoFragment);
}
