/*
 * Reacts to layout changes of a product info view by collapsing it behind a show-more control once
 * it grows taller than 70dp. Short content, and settings whose products section is missing or has
 * show-more detail turned off, leave the layout as it is. Otherwise the fragment's size adapter
 * views are adjusted: shadow and gradient are hidden, the content container is capped at the
 * threshold height, and the show-more button gets a rounded background in the theme colour.
 */
package app.productdetails.listeners;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;

import a0.ViewUtils;

public final class ProductInfoLayoutListener implements View.OnLayoutChangeListener {

  public final ProductInfoFragment fragment;

  @Override
  public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    var contentHeight = v.getHeight();
    // dpToPx already scales by density, so its result is used as pixels directly; for example,
    // 70dp at density 2 gives 140px.
    var maxAllowedHeight = ViewUtils.dpToPx(v, 70.0F);
    var height = contentHeight;
    // For example, with a 140px threshold, content 300px tall goes on to collapse, while 120px or
    // 0px returns here.
    if (height == 0f || height <= maxAllowedHeight) {
      return;
    }
    var appSetting = fragment.settings;
    var products = appSetting.getProducts();
    if (products == null || !products.getShowMoreDetail()) {
      return;
    }
    // Each size adapter view is checked for null on its own, so any of them may be absent without
    // stopping the rest.
    if (fragment.sizeAdapter != null && fragment.sizeAdapter.showMoreText != null) {
      ViewUtils.setVisible(fragment.sizeAdapter.showMoreText, false);
    }
    if (fragment.sizeAdapter != null && fragment.sizeAdapter.shadowView != null) {
      ViewUtils.setVisible(fragment.sizeAdapter.shadowView, false);
    }
    if (fragment.sizeAdapter != null && fragment.sizeAdapter.showMoreText != null) {
      ViewUtils.setVisibility(fragment.sizeAdapter.showMoreText, View.VISIBLE);
    }
    if (fragment.sizeAdapter != null && fragment.sizeAdapter.gradientView != null) {
      ViewUtils.setVisible(fragment.sizeAdapter.gradientView, false);
    }
    var contentContainer = fragment.sizeAdapter != null ? fragment.sizeAdapter.contentContainer : null;
    if (contentContainer != null) {
      // -1 is MATCH_PARENT, so the container spans the full width and is cut to the threshold
      // height.
      contentContainer.setLayoutParams(new ConstraintLayout.LayoutParams(-1, (int) maxAllowedHeight));
    }
    var btnContainer = fragment.sizeAdapter != null ? fragment.sizeAdapter.showMoreText : null;
    if (btnContainer != null) {
      int btnBgColor = ViewUtils.getThemeColor();
      GradientDrawable drawable = android.support.v4.media.DrawableStrings.createShapeDrawable(
        0,
        0,
        Color.WHITE,
        ViewUtils.dpToRadius(v, 32f)
      );
      // A zero theme colour leaves the drawable's own fill in place.
      if (btnBgColor != 0) {
        drawable.setColor(ColorStateList.valueOf(btnBgColor));
      }
      btnContainer.setBackground(drawable);
    }
  }

  public ProductInfoLayoutListener(ProductInfoFragment fragment) {
    this.fragment = fragment;
  }
}
