/*
 * Observes network Resource updates for two kinds of screen and turns each status into UI work.
 * Action 0 drives the main activity: it opens product details or resolves a deep-link id to a
 * category, tag, cart, page or product. Any other action feeds a rating-details view model's
 * LiveData and loading callback. Each branch maps the resource status through
 * ApiStatusMapper.ordinal into a success case, an error case and two cases that show and hide
 * loading; other ordinals are ignored.
 */
package app.events;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsViewModel;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;

import app.network2.Resource;
import app.preferences.CartStorage;
import app.status.ApiStatusMapper;
import helpers.ActivityHelper;

import kotlin.jvm.functions.Function2;

public final class ResultObserver implements Observer {
    /**
     * 0 casts owner to MainActivity and argument to a link type string; every other value casts
     * them to RatingDetailsViewModel and Context.
     */
    public final int action;
    /**
     * Selects how a success payload is read; in the rating branch it is also passed to the loading
     * callback.
     */
    public final int mode;
    public final Object owner;
    public final Object argument;

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0: {
                MainActivity activity = (MainActivity) this.owner;
                String linkType = (String) this.argument;
                Resource resource = (Resource) obj;
                // The case numbers below are the ordinals ApiStatusMapper returns for the
                // resource's status.
                switch (ApiStatusMapper.ordinal(resource.status)) {
                    case 0:
                        // Mode 0 expects ProductDetails in the response; any other mode expects a
                        // JSON object carrying an id.
                        if (this.mode == 0) {
                            ResponseModel model = (ResponseModel) resource.data;
                            if (model != null) {
                                ProductDetails data = (ProductDetails) model.getData();
                                if (data != null) {
                                    activity.navigateToProductDetails(data);
                                }
                            }
                        } else {
                            ResponseModel model = (ResponseModel) resource.data;
                            if (model != null) {
                                JsonObject data = (JsonObject) model.getData();
                                if (data != null) {
                                    // Without an id field nothing happens; with one, getAsLong
                                    // reads it, so {"id": 42} gives 42.
                                    JsonElement element = data.get("id");
                                    if (element != null) {
                                        long id = element.getAsLong();
                                        // A null link type, or one not listed, falls through to
                                        // opening the product with that id. For example,
                                        // "category" with id 42 opens category "42", while "tags"
                                        // passes 42 as the second argument with a null category.
                                        if (linkType != null) {
                                            switch (linkType) {
                                                case "category":
                                                    activity.navigateToProductsCategory(String.valueOf(id), null);
                                                    return;
                                                case "tags":
                                                    activity.navigateToProductsCategory(null, id);
                                                    return;
                                                case "cart": {
                                                    CartStorage.Companion companion = CartStorage.Companion;
                                                    GenerateCart cart = companion.getInstance().getCart(activity);
                                                    // With no stored cart the id is dropped and no
                                                    // navigation happens. Otherwise the cart is saved
                                                    // with its new id before the cart screen is opened.
                                                    if (cart != null) {
                                                        cart.setCartId(id);
                                                        companion.getInstance().saveCart(activity, cart);
                                                        activity.handleFunction(FragmentFunctionType.NavigateToCartFragment, null);
                                                    }
                                                    return;
                                                }
                                                case "p":
                                                    activity.navigateToPage(String.valueOf(id));
                                                    return;
                                                default:
                                                    break;
                                            }
                                        }
                                        activity.getProductDetails(id);
                                    }
                                }
                            }
                        }
                        break;
                    // Error data is read as BaseModel; a missing model or error still shows the
                    // failure toast, with a null message.
                    case 1: {
                        BaseModel model = (BaseModel) resource.data;
                        BaseModel.Error error = model != null ? model.getError() : null;
                        activity.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, error != null ? error.getMessage() : null);
                        break;
                    }
                    case 2:
                        activity.handleFunction(FragmentFunctionType.ShowLoader, null);
                        break;
                    case 3:
                        activity.handleFunction(FragmentFunctionType.HideLoader, null);
                        break;
                    default:
                        break;
                }
                return;
            }
            // Rating-details branch: successes land in the view model's LiveData, and errors
            // become a toast on the given context.
            default: {
                RatingDetailsViewModel viewModel = (RatingDetailsViewModel) this.owner;
                Context context = (Context) this.argument;
                Resource resource = (Resource) obj;
                switch (ApiStatusMapper.ordinal(resource.status)) {
                    case 0:
                        // Mode 2 publishes the order rating details, possibly null; any other mode
                        // publishes the response message.
                        if (2 == this.mode) {
                            ResponseModel model = (ResponseModel) resource.data;
                            viewModel.getDetails().setValue(model != null ? (OrderDetailsRating) model.getData() : null);
                        } else {
                            ResponseModel model = (ResponseModel) resource.data;
                            viewModel.getMessageLiveData().setValue(model != null ? model.getMessage() : null);
                        }
                        break;
                    // Unlike the main-activity branch, a missing model, error or message list
                    // shows nothing here.
                    case 1: {
                        BaseModel model = (BaseModel) resource.data;
                        if (model != null) {
                            BaseModel.Error error = model.getError();
                            if (error != null) {
                                String messages = error.getArrayErrorMessages$app_automation_appRelease();
                                if (messages != null) {
                                    ActivityHelper.showToast(context, messages, 2);
                                }
                            }
                        }
                        break;
                    }
                    case 2: {
                        // The callback is optional; when set, it receives true together with the
                        // mode.
                        Function2 loadingListener = viewModel.onVisibilityChanged;
                        if (loadingListener != null) {
                            loadingListener.invoke(Boolean.TRUE, this.mode);
                        }
                        break;
                    }
                    case 3: {
                        Function2 loadingListener = viewModel.onVisibilityChanged;
                        if (loadingListener != null) {
                            loadingListener.invoke(Boolean.FALSE, this.mode);
                        }
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }

    /**
     * Arguments arrive as (mode, owner, argument, action): the first int is the mode and the last
     * is the action.
     */
    public ResultObserver(int i, Object obj, Object obj2, int i2) {
        this.action = i2;
        this.mode = i;
        this.owner = obj;
        this.argument = obj2;
    }
}
