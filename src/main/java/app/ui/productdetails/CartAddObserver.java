/*
 * Observes an add-to-cart result for the product details screen and reacts to the status code from
 * ApiStatusMapper. Code 0 stores the returned cart count, asks the host to update the badge and
 * show a success toast, and refreshes the cart when refreshAfterAdd is set. Code 1 shows a failure
 * toast with the error messages, code 2 shows the loader, and code 3 hides it unless
 * refreshAfterAdd is set. Every host action goes through the fragment's callback, and a null
 * callback skips that action.
 */
package app.ui.productdetails;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.model.OnAddItemToCart;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import app.util.AppHelpers;
import app.network2.Resource;
import app.dispatch.FragmentFunctionListener;
import app.preferences.CartStorage;
import app.status.ApiStatusMapper;

public final class CartAddObserver implements Observer {
    public final Context context;
    public final ProductDetailsFragment fragment;
    /**
     * When true, code 0 also calls refreshCart, and code 3 leaves the loader as it is.
     */
    public final boolean refreshAfterAdd;

    public CartAddObserver(Context context, ProductDetailsFragment productDetailsFragment, boolean refreshAfterAdd) {
        this.context = context;
        this.fragment = productDetailsFragment;
        this.refreshAfterAdd = refreshAfterAdd;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseModel.Error error;
        Context theContext = this.context;
        ProductDetailsFragment fragment = this.fragment;
        boolean refreshAfterAdd = this.refreshAfterAdd;
        Resource resource = (Resource) obj;
        ProductDetailsFragment.ArgsFactory argsFactory = ProductDetailsFragment.ArgsFactory;
        AppHelpers.checkNotNullParam(theContext, "$theContext");
        AppHelpers.checkNotNullParam(fragment, "this$0");
        // Statuses that map to anything outside 0 to 3 pass every branch and do nothing.
        int map = ApiStatusMapper.map(resource.status);
        if (map != 0) {
            if (map != 1) {
                if (map != 2) {
                    if (map == 3 && !refreshAfterAdd) {
                        FragmentFunctionListener fragmentFunctionListener = fragment.getCallback();
                        if (fragmentFunctionListener != null) {
                            fragmentFunctionListener.handleFunction(FragmentFunctionType.HideLoader, null);
                            return;
                        }
                        return;
                    }
                    return;
                }
                FragmentFunctionListener fragmentFunctionListener2 = fragment.getCallback();
                if (fragmentFunctionListener2 != null) {
                    fragmentFunctionListener2.handleFunction(FragmentFunctionType.ShowLoader, null);
                    return;
                }
                return;
            }
            // Code 1 reads the payload as BaseModel; a null payload or a missing error sends null
            // as the toast message.
            BaseModel baseModel = (BaseModel) resource.data;
            if (baseModel != null) {
                error = baseModel.getError();
            } else {
                error = null;
            }
            FragmentFunctionListener fragmentFunctionListener3 = fragment.getCallback();
            if (fragmentFunctionListener3 != null) {
                fragmentFunctionListener3.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, error != null ? error.getArrayErrorMessages$app_automation_appRelease() : null);
                return;
            }
            return;
        }
        // Code 0 reads the count through the response, its data and the cart; any null link stores
        // a null count.
        ResponseModel responseModel = (ResponseModel) resource.data;
        CartStorage cartStorage = CartStorage.Companion.getInstance();
        OnAddItemToCart onAddItemToCart;
        OnAddItemToCart.Cart cart;
        Integer count;
        if (responseModel != null && (onAddItemToCart = (OnAddItemToCart) responseModel.getData()) != null && (cart = onAddItemToCart.getCart()) != null) {
            count = cart.getCount();
        } else {
            count = null;
        }
        // The count is stored before UpdateBadgeCounter is dispatched, so a handler reading
        // CartStorage sees the new value.
        cartStorage.setCartCount(theContext, count);
        FragmentFunctionListener fragmentFunctionListener4 = fragment.getCallback();
        if (fragmentFunctionListener4 != null) {
            fragmentFunctionListener4.handleFunction(FragmentFunctionType.UpdateBadgeCounter, null);
        }
        FragmentFunctionListener fragmentFunctionListener5 = fragment.getCallback();
        if (fragmentFunctionListener5 != null) {
            fragmentFunctionListener5.handleFunction(FragmentFunctionType.ShowElmerioSuccessToast, responseModel != null ? responseModel.getMessage() : null);
        }
        // The refresh runs last, after the badge update and the success toast have been requested.
        if (refreshAfterAdd) {
            fragment.refreshCart();
        }
    }
}
