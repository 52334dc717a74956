/*
 * Reacts to cart-related API results for the main activity, branching first on the mapped status
 * and then on the request id carried by each Resource. On status 0 it reads either a cart status
 * or a new cart id and may clear, save or open the cart. Unless it returned early, it then
 * refreshes the cart badge, the assigned cart observer and the payment methods. On status 1 it
 * reads an error code and either adopts a replacement cart id or starts a follow-up coroutine.
 */
package app.events;

import app.coroutines.CoroutineLauncher;
import device.DeviceUtils;
import app.network2.Resource;
import app.preferences.CartStorage;
import app.repo.MainApisRequests;
import app.status.ApiStatusMapper;
import app.util.AppHelpers;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.model.CartStatus;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.GenerateCart;

public final class CartStatusObserver implements androidx.lifecycle.Observer {
    /**
     * The four fields are fixed at construction and copied into locals at the start of onChanged.
     * cartRef only matters as null or non-null, and a cartAction of 2 triggers the follow-up
     * coroutine.
     */
    public final MainActivity activity;
    public final Object cartRef;
    public final String cartMessage;
    public final int cartAction;

    @Override
    public final void onChanged(Object it) {
        String code;
        Long cartId;
        CartStatus data;
        JsonObject cartIdObj;
        BaseModel base;
        Number newCartId;
        CartStatusObserver this$0 = this;
        MainActivity activity = this$0.activity;
        Object cartRef = this$0.cartRef;
        String cartMessage = this$0.cartMessage;
        int cartAction = this$0.cartAction;
        Resource apiResponse = (Resource) it;
        AppHelpers.checkNotNullParam(activity, "$this_checkCartStatus");
        // Any mapped status other than 0 or 1 is ignored.
        int i = ApiStatusMapper.ordinal(apiResponse.status);
        if (i != 0) {
            if (i != 1) {
                return;
            }
            if (apiResponse.data != null) {
                base = (BaseModel) apiResponse.data;
            } else {
                base = null;
            }
            if (base == null) {
                code = null;
            } else {
                BaseModel.Error error = base.getError();
                if (error != null) {
                    code = error.getCode();
                } else {
                    code = null;
                }
            }

            // equalsSafe keeps a null code from matching, so a missing error falls through to the
            // cartAction check.
            if (AppHelpers.equalsSafe((Object) code, (Object) "303")) {
                if (base != null) {
                    newCartId = base.getNewCartId();
                } else {
                    newCartId = null;
                }
                // Without a new id in the response, the stored cart stays as it is.
                if (newCartId != null) {
                    long longValue = newCartId.longValue();
                    CartStorage.Companion.getInstance().assignCart(activity, longValue);
                }
            } else if (cartAction == 2) {
                // Runs only for a cartAction of 2 with a code other than 303; the coroutine
                // receives the activity and the continuation c.
                CoroutineLauncher.launch(AppHelpers.getLifecycleScope(activity), null, 0, CoroutineLauncher.block(c -> CartStatusCoroutineKt.cartStatusCoroutine(activity, c)), 3);
            }

        } else {
            boolean z = false;
            // reqId 1 checks the cart status, reqId 2 reads a cart_id from the response data, and
            // any other id goes straight to the shared refresh steps.
            if (apiResponse.reqId != 1) {
                if (apiResponse.reqId == 2) {
                    if (apiResponse.data != null) {
                        cartIdObj = (JsonObject) ((ResponseModel) apiResponse.data).getData();
                    } else {
                        cartIdObj = null;
                    }
                    if (cartIdObj == null) {
                        cartId = null;
                    } else {
                        JsonElement cartIdElement = cartIdObj.get("cart_id");
                        cartId = cartIdElement != null ? Long.valueOf(cartIdElement.getAsLong()) : null;
                    }

                    // Returns before the badge and payment refresh when no cart_id came back.
                    if (cartId == null) {
                        MainActivityExtensions.openCart(activity, null, null);
                        return;
                    }
                    // The new cart is saved as assigned when the user is signed in.
                    CartStorage.Companion.getInstance().saveCart(activity, new GenerateCart(cartId.longValue(), 0, Boolean.valueOf(!DeviceUtils.isGuest())));
                }
            } else if (cartRef == null) {
                if (apiResponse.data != null) {
                    data = (CartStatus) ((ResponseModel) apiResponse.data).getData();
                } else {
                    data = null;
                }
                if (data != null) {
                    // z becomes true only when active is exactly Boolean.FALSE; a null or true
                    // active value keeps the cart.
                    z = AppHelpers.equalsSafe(data.getActive(), Boolean.FALSE);
                }

                if (z) {
                    CartStorage.Companion.getInstance().clearCart(activity);
                    MainActivityExtensions.openCart(activity, null, null);

                    return;
                }
            } else {
                // This branch runs when the observer was built with a non-null cartRef.
                if (cartMessage == null) {
                    cartMessage = "";
                }

                activity.openPaymentSheet(cartMessage);
            }

            activity.updateCartBadge();

            activity.observeAssignedCart();

            // The result is handled by MainActivityObserver case 3, which stores the enabled
            // payment methods.
            MainApisRequests.fetchPaymentMethods(new MainApisRequests(), 5)
                    .observe(activity, new MainActivityObserver(activity, 3));
        }
    }

    public CartStatusObserver(MainActivity mainActivity, Object obj, String str, int i) {
        this.activity = mainActivity;
        this.cartRef = obj;
        this.cartMessage = str;
        this.cartAction = i;
    }
}
