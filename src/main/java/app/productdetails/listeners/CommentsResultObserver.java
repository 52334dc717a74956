/*
 * Observes LiveData results for CommentsAndOffersFragment, with the mode chosen at construction
 * deciding how each value is read and which fragment callback actions follow. Mode 0 forwards a
 * string to open the checkout sheet; mode 1 handles an add-to-cart resource, updating the stored
 * cart count and badge or toggling the loader; any other mode reports a comment-send result as a
 * success or failure toast. Every callback use is skipped when the fragment has no callback.
 */
package app.productdetails.listeners;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.model.OnAddItemToCart;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.SendCommentResponse;
import com.elmerio.model.enums.FragmentFunctionType;

import app.status.ApiStatusMapper;
import app.network2.Resource;
import app.preferences.CartStorage;

public final class CommentsResultObserver implements Observer {

  /**
   * Must match the type of value fed to onChanged, since each branch casts it without checking.
   */
  public final int mode;

  public final CommentsAndOffersFragment fragment;

  @Override
  public final void onChanged(Object value) {
    switch (mode) {
      case 0:
        var cartHtml = (String) value;
        if (fragment.getCallback() != null) {
          fragment.getCallback().handleFunction(FragmentFunctionType.OpenCheckoutSheet, cartHtml);
        }
        return;

      case 1:
        var cartResourceData = (Resource) value;
        // Codes come from ApiStatusMapper: 0 reads the response, 2 shows the loader, 3 hides it,
        // and any other code is ignored.
        var cartStatus = ApiStatusMapper.ordinal(cartResourceData.status);
        if (cartStatus == 0) {
          var cartResponse = (ResponseModel) cartResourceData.data;
          Context context = fragment.getContext();
          // Without a context nothing is done at all: no count is stored and no toast or badge
          // update is sent.
          if (context != null) {
            Integer count = null;
            if (cartResponse != null) {
              var cartData = (OnAddItemToCart) cartResponse.getData();
              if (cartData != null && cartData.getCart() != null) {
                count = cartData.getCart().getCount();
              }
            }
            // A missing response, cart data or cart stores a null count.
            CartStorage.Companion.getInstance().setCartCount(context, count);
            if (fragment.getCallback() != null) {
              // A missing response or message becomes an empty string rather than null.
              String message = cartResponse == null || cartResponse.getMessage() == null ? "" : cartResponse.getMessage();
              fragment.getCallback().handleFunction(FragmentFunctionType.ShowElmerioSuccessToast, message);
            }
            if (fragment.getCallback() != null) {
              fragment.getCallback().handleFunction(FragmentFunctionType.UpdateBadgeCounter, null);
            }
          }
        } else if (cartStatus == 2) {
          if (fragment.getCallback() != null) {
            fragment.getCallback().handleFunction(FragmentFunctionType.ShowLoader, null);
          }
        } else if (cartStatus == 3) {
          if (fragment.getCallback() != null) {
            fragment.getCallback().handleFunction(FragmentFunctionType.HideLoader, null);
          }
        }
        return;

      default:
        var commentResourceData = (Resource) value;
        // Here the raw ordinal is shifted by one, so ordinal 1 (value 2) reads the data as a
        // BaseModel error and ordinal 0 (value 1) as a ResponseModel; other statuses do nothing.
        var commentStatus = commentResourceData.status.ordinal() + 1;
        if (commentStatus == 2) {
          var errorResponse = (BaseModel) commentResourceData.data;
          String msg = null;
          if (errorResponse != null && errorResponse.getError() != null) {
            msg = errorResponse.getError().getArrayErrorMessages$app_automation_appRelease();
          }
          if (fragment.getCallback() != null) {
            fragment.getCallback().handleFunction(FragmentFunctionType.ShowElmerioFailedToast, msg);
          }
        } else if (commentStatus == 1) {
          String msg = null;
          var responseModel = (ResponseModel) commentResourceData.data;
          var response = responseModel != null ? (SendCommentResponse) responseModel.getData() : null;
          if (response != null) {
            msg = response.getMessage();
          }
          if (fragment.getCallback() != null) {
            fragment.getCallback().handleFunction(FragmentFunctionType.ShowElmerioSuccessToast, msg);
          }
        }
        return;
    }
  }

  public CommentsResultObserver(CommentsAndOffersFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }
}
