/*
 * Click listener for ProductInfoFragment whose mode picks the action. Mode 0 shows the size guides
 * the fragment holds or, when there are none, requests a wishlist update for the given product;
 * any other mode starts a navigation for the product's brand with the brand name as title.
 */
package app.productdetails.listeners;

import android.os.Bundle;
import android.view.View;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.model.components.ProductDetails;

import java.util.Objects;

import layout.LayoutParamsFactory;

public final class ProductInfoClickListener implements View.OnClickListener {

  public final int mode;

  public final ProductInfoFragment fragment;
  public final ProductDetails details;

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0:
        var theProduct = details;
        // The check reads the fragment's own productDetails, not the details passed in, which only
        // supply the id.
        if (fragment.productDetails == null
            || fragment.productDetails.getSizeGuidesList() == null
            || fragment.productDetails.getSizeGuidesList().isEmpty()) {
          // requireNonNull throws NullPointerException if the product has no id.
          fragment.requestWishlistUpdate(19, Objects.requireNonNull(theProduct.getId()));
        } else {
          fragment.showSizeGuide(fragment.productDetails != null ? fragment.productDetails.getSizeGuidesList() : null);
        }
        return;

      default:
        var productDetails = details;
        String theTitle = productDetails.getBrand() == null || productDetails.getBrand().getName() == null ? "" : productDetails.getBrand().getName();
        Bundle args = new Bundle();
        args.putString("the_title", theTitle);
        // A product without a brand throws NullPointerException here; only the title above falls
        // back to an empty string.
        args.putSerializable("brand", Objects.requireNonNull(productDetails.getBrand()));
        LayoutParamsFactory.navigate(fragment, args);
        return;
    }
  }

  public ProductInfoClickListener(ProductInfoFragment fragment, ProductDetails details, int mode) {
    this.mode = mode;
    this.fragment = fragment;
    this.details = details;
  }
}
