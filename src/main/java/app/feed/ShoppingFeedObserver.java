/*
 * Reacts to values pushed to it in one of two ways, chosen by the actionType fixed at
 * construction. With actionType 0 it takes a Resource from a product request: it maps the status
 * to an ordinal, opens the product details and hides the loader on 0, shows a failed toast with
 * the server message on 1, and shows the loader on 2. With any other actionType the emitted value
 * is a String that is passed to the fragment's callback to open the checkout sheet. Every UI
 * effect except opening details goes through the fragment's callback and is skipped when that
 * callback is null.
 */
package app.feed;

import androidx.lifecycle.Observer;

import app.dispatch.FragmentFunctionListener;
import app.network2.Resource;

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import layout.LayoutParamsFactory;
import app.status.ApiStatusMapper;

public final class ShoppingFeedObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 for the request result, any other value for the checkout
     * sheet.
     */
    public final int actionType;
    public final ShoppingFeedFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.actionType) {
            case 0:
                ShoppingFeedFragment shoppingFeedFragment = this.fragment;
                Resource resource = (Resource) obj;
                // Ordinals outside 0, 1 and 2 fall through every branch and do nothing.
                int c = ApiStatusMapper.ordinal(resource.status);
                if (c == 0) {
                    ResponseModel responseModel = (ResponseModel) resource.data;
                    // Null data or a null payload yields null, so no details open but the loader
                    // is still hidden below.
                    ProductDetails productDetails = responseModel == null ? null : (ProductDetails) responseModel.getData();
                    if (productDetails != null) {
                        LayoutParamsFactory.openProductDetails(shoppingFeedFragment, productDetails);
                    }
                    // The loader is hidden whether or not details were opened, so it does not stay
                    // on screen after an empty success.
                    FragmentFunctionListener fragmentFunctionListener = shoppingFeedFragment.getCallback();
                    if (fragmentFunctionListener != null) {
                        fragmentFunctionListener.handleFunction(FragmentFunctionType.HideLoader, null);
                    }
                } else if (c != 1) {
                    if (c == 2) {
                        FragmentFunctionListener fragmentFunctionListener2 = shoppingFeedFragment.getCallback();
                        if (fragmentFunctionListener2 != null) {
                            fragmentFunctionListener2.handleFunction(FragmentFunctionType.ShowLoader, null);
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    String str = null;
                    // On this status the data is read as a BaseModel carrying an error, not as a
                    // ResponseModel.
                    BaseModel baseModel = (BaseModel) resource.data;
                    BaseModel.Error error = baseModel != null ? baseModel.getError() : null;
                    FragmentFunctionListener fragmentFunctionListener3 = shoppingFeedFragment.getCallback();
                    if (fragmentFunctionListener3 == null) {
                        return;
                    }
                    if (error != null) {
                        str = error.getMessage();
                    }
                    // The message is null when the body or its error is missing, so the toast is
                    // still requested without text.
                    fragmentFunctionListener3.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, str);
                    return;
                }
                return;
            default:
                ShoppingFeedFragment shoppingFeedFragment2 = this.fragment;
                // The emitted value must be a String here, or the cast throws.
                String str2 = (String) obj;
                FragmentFunctionListener fragmentFunctionListener4 = shoppingFeedFragment2.getCallback();
                if (fragmentFunctionListener4 == null) {
                    return;
                }
                fragmentFunctionListener4.handleFunction(FragmentFunctionType.OpenCheckoutSheet, str2);
                return;
        }
    }

    public ShoppingFeedObserver(ShoppingFeedFragment shoppingFeedFragment, int i) {
        this.actionType = i;
        this.fragment = shoppingFeedFragment;
    }
}
