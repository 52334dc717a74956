/*
 * Observes a wishlist add or remove request for CommentsAndOffersFragment and turns its result
 * into a toast through the fragment's callback. Status ordinal 1 shows a failed toast with the
 * error messages from the response; ordinal 0 shows a success toast whose localized text depends
 * on whether the item was added or removed. Other statuses, or a fragment without a callback,
 * produce nothing.
 */
package app.productdetails.listeners;

import androidx.lifecycle.Observer;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import app.network2.Resource;
import helpers.ActivityHelper;

public final class WishlistResultObserver implements Observer {

  /**
   * Chooses between the add_to_wishlist and remove_from_wishlist words for the success message.
   */
  public final boolean addToWishlist;

  public final CommentsAndOffersFragment fragment;

  @Override
  public final void onChanged(Object value) {
    var wishlistResourceData = (Resource) value;
    var wishlistStatus = wishlistResourceData.status.ordinal() + 1;
    if (wishlistStatus == 2) {
      var errorResponse = (BaseModel) wishlistResourceData.data;
      String msg = null;
      if (errorResponse != null && errorResponse.getError() != null) {
        msg = errorResponse.getError().getArrayErrorMessages$app_automation_appRelease();
      }
      if (fragment.getCallback() != null) {
        fragment.getCallback().handleFunction(FragmentFunctionType.ShowElmerioFailedToast, msg);
      }
    } else if (wishlistStatus == 1) {
      String msg = addToWishlist ?
        ActivityHelper.getWord(fragment.getLanguageWords().getPages().getProducts(), "add_to_wishlist") :
        ActivityHelper.getWord(fragment.getLanguageWords().getPages().getProducts(), "remove_from_wishlist");
      if (fragment.getCallback() != null) {
        fragment.getCallback().handleFunction(FragmentFunctionType.ShowElmerioSuccessToast, msg);
      }
    }
  }

  public WishlistResultObserver(boolean addToWishlist, CommentsAndOffersFragment fragment) {
    this.addToWishlist = addToWishlist;
    this.fragment = fragment;
  }
}
