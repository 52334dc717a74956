/*
 * Single-method callback that is handed the CommentsAndOffersFragment on which a sign click
 * happened.
 */
package app.productdetails.listeners;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;

public interface CommentsFragmentCallback {
  void onSignClick(CommentsAndOffersFragment commentsAndOffersFragment);
}
