/*
 * Reacts to LiveData emissions for the favorites list screen in one of two modes chosen by kind.
 * With kind 0 the emitted value is an item id string, which is forwarded to the fragment's
 * callback to open the checkout sheet. Any other kind treats the value as a Resource from an
 * add-to-cart request. Its status picks one of four outcomes: store the new cart count and show
 * success plus a badge refresh, show a failure toast with the server's error messages, or start or
 * stop the swipe-refresh spinner. When the fragment has no callback, each notification to it is
 * skipped.
 */
package app.favorites.observers;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.databinding.BaseEmptyListBinding;
import app.dispatch.FragmentFunctionListener;
import app.network2.Resource;
import app.preferences.CartStorage;

import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment;
import com.elmerio.model.OnAddItemToCart;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import app.status.ApiStatusMapper;

import app.util.AppHelpers;

public final class FavoritesCartObserver implements Observer {
    /**
     * Mode selector read on every onChanged call: 0 means the data is a String id, and any other
     * value means it is a Resource.
     */
    public final int kind;
    public final FavoritesListFragment fragment;

    public FavoritesCartObserver(FavoritesListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        BaseModel.Error error;
        switch (this.kind) {
            case 0: {
                FavoritesListFragment fragment = this.fragment;
                // The cast throws ClassCastException if this observer is attached to a source that
                // emits anything other than a String.
                String lastItemId = (String) data;
                FavoritesListFragment.Companion companion = FavoritesListFragment.Companion;
                AppHelpers.checkNotNullParam(fragment, "this$0");
                FragmentFunctionListener callback = fragment.getCallback();
                if (callback != null) {
                    FragmentFunctionType functionType = FragmentFunctionType.OpenCheckoutSheet;
                    callback.handleFunction(functionType, lastItemId);
                    return;
                }
                return;
            }
            default: {
                FavoritesListFragment fragment_2 = this.fragment;
                Resource response = (Resource) data;
                FavoritesListFragment.Companion companion_2 = FavoritesListFragment.Companion;
                AppHelpers.checkNotNullParam(fragment_2, "this$0");
                // Maps the Resource status to an index; indexes 0 to 3 are handled below, and any
                // other index leaves the screen untouched.
                int i = ApiStatusMapper.ordinal(response.status);
                if (i == 0) {
                    ResponseModel responseModel = (ResponseModel) response.data;
                    Context context = fragment_2.getContext();
                    // When the fragment is detached, getContext returns null and the whole success
                    // branch is skipped, including the toast and the badge update.
                    if (context != null) {
                        CartStorage.Companion companion3 = CartStorage.Companion;
                        CartStorage cartStorage = companion3.getInstance();
                        // Count stays null unless the response, its data and its cart are all
                        // present, so a partial payload still writes null to storage.
                        Integer count = null;
                        if (responseModel != null) {
                            OnAddItemToCart onAddItemToCart = (OnAddItemToCart) responseModel.getData();
                            if (onAddItemToCart != null) {
                                OnAddItemToCart.Cart cart = onAddItemToCart.getCart();
                                if (cart != null) {
                                    count = cart.getCount();
                                }
                            }
                        }
                        cartStorage.setCartCount(context, count);
                        FragmentFunctionListener callback_2 = fragment_2.getCallback();
                        if (callback_2 != null) {
                            FragmentFunctionType functionType_2 = FragmentFunctionType.ShowElmerioSuccessToast;
                            // The success toast uses the server message, falling back to an empty
                            // string when the response or its message is null.
                            String message = (responseModel != null) ? responseModel.getMessage() : null;
                            if (message == null) message = "";
                            callback_2.handleFunction(functionType_2, message);
                        }
                        FragmentFunctionListener callback_3 = fragment_2.getCallback();
                        if (callback_3 != null) {
                            // UpdateBadgeCounter is sent with a null payload, after the count has
                            // already been stored.
                            FragmentFunctionType functionType_3 = FragmentFunctionType.UpdateBadgeCounter;
                            callback_3.handleFunction(functionType_3, null);
                        }
                    }
                } else if (i == 1) {
                    // For this status, response.data is read as a BaseModel whose error supplies
                    // the messages; with no model or no error, the failure toast gets null.
                    BaseModel model_2 = (BaseModel) response.data;
                    BaseModel baseModel = (BaseModel) model_2;
                    if (baseModel != null) {
                        error = baseModel.getError();
                    } else {
                        error = null;
                    }
                    FragmentFunctionListener callback_4 = fragment_2.getCallback();
                    if (callback_4 != null) {
                        FragmentFunctionType functionType_4 = FragmentFunctionType.ShowElmerioFailedToast;
                        callback_4.handleFunction(functionType_4, (error != null) ? error.getArrayErrorMessages$app_automation_appRelease() : null);
                    }
                } else if (i == 2) {
                    // Index 2 starts the pull-to-refresh spinner and index 3 stops it; getBinding
                    // must hold a BaseEmptyListBinding or the cast throws.
                    Object binding_2 = fragment_2.getBinding();
                    BaseEmptyListBinding baseEmptyListBinding_2 = (BaseEmptyListBinding) binding_2;
                    baseEmptyListBinding_2.swipeRefreshLayout.setRefreshing(true);
                } else if (i == 3) {
                    Object binding = fragment_2.getBinding();
                    BaseEmptyListBinding baseEmptyListBinding = (BaseEmptyListBinding) binding;
                    baseEmptyListBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        }
    }
}
