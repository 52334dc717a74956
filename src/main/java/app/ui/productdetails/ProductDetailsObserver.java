/*
 * One Observer class serving five product details handlers, picked by mode. Mode 0 loads the
 * product itself, and mode 1 forwards a response to the view model's commandHandler. Mode 2 opens
 * a checkout sheet from a plain string, and mode 3 saves a returned cart id and continues a
 * purchase. Any other mode opens a checkout sheet from a cart status's next-step URL. Modes 0, 3
 * and the default branch on ApiStatusMapper's code: 0 reads the payload, 1 shows a failure toast,
 * 2 shows a loader, and other codes are ignored. Host actions go through getCallback, and a null
 * callback skips them.
 */
package app.ui.productdetails;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel;
import com.elmerio.model.CartStatus;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;

import app.databinding.TextWithIconBaseBinding;
import app.util.AppHelpers;
import app.network2.Resource;
import app.dispatch.FragmentFunctionListener;
import app.preferences.CartStorage;
import kotlin.jvm.functions.Function1;
import app.status.ApiStatusMapper;
import device.DeviceUtils;
import layout.LayoutParamsFactory;

public final class ProductDetailsObserver implements Observer {
    // Selects which response handler this observer runs
    public final int mode;
    public final ProductDetailsFragment fragment;

    public ProductDetailsObserver(ProductDetailsFragment productDetailsFragment, int i) {
        this.mode = i;
        this.fragment = productDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseModel.Error error;
        FragmentFunctionListener fragmentFunctionListener;
        switch (this.mode) {
            case 0:
                ProductDetailsFragment productDetailsFragment = this.fragment;
                Resource resource = (Resource) obj;
                AppHelpers.checkNotNullParam(productDetailsFragment, "$this_navToProductDetails");
                int map = ApiStatusMapper.map(resource.status);
                // On success the loading view is hidden before the product details are applied;
                // nothing happens if the response or its data is null.
                if (map == 0) {
                    ResponseModel responseModel = (ResponseModel) resource.data;
                    if (responseModel != null) {
                        ProductDetails productDetails = (ProductDetails) responseModel.getData();
                        if (productDetails != null) {
                            ((TextWithIconBaseBinding) productDetailsFragment.getBinding()).loadingView.hideLoading();
                            // LayoutParamsFactory applies the loaded product to this fragment's
                            // views.
                            LayoutParamsFactory.setProductDetails(productDetailsFragment, productDetails);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (map != 1) {
                    if (map != 2) {
                        return;
                    }
                    ((TextWithIconBaseBinding) productDetailsFragment.getBinding()).loadingView.showLoading();
                    return;
                } else {
                    // Code 1 in this mode toasts error.getMessage(), while modes 3 and default
                    // toast the array of error messages.
                    BaseModel baseModel = (BaseModel) resource.data;
                    if (baseModel != null) {
                        error = baseModel.getError();
                    } else {
                        error = null;
                    }
                    FragmentFunctionListener fragmentFunctionListener2 = productDetailsFragment.getCallback();
                    if (fragmentFunctionListener2 != null) {
                        fragmentFunctionListener2.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, error != null ? error.getMessage() : null);
                        return;
                    }
                    return;
                }
            // Mode 1 is the observer of the direct request in ProductDetailsClickListener mode 0.
            // It forwards every resource, whatever its status, to commandHandler, so that handler
            // must deal with loading and error states itself. With no handler set, the result is
            // dropped.
            case 1:
                NewBaseFragment newBaseFragment = (NewBaseFragment) this.fragment;
                Resource resource2 = (Resource) obj;
                AppHelpers.checkNotNullParam(newBaseFragment, "$this_sendRequests");
                Function1 selectionCallback = ((ProductDetailsViewModel) newBaseFragment.getViewModel()).commandHandler;
                if (selectionCallback != null) {
                    AppHelpers.requireNonNullWithMessage(resource2, "theResponse");
                    selectionCallback.invoke(resource2);
                    return;
                }
                return;
            // Mode 2 receives a String instead of a Resource and passes it unchanged as the
            // OpenCheckoutSheet argument.
            case 2:
                BaseFragment baseFragment = (BaseFragment) this.fragment;
                String str = (String) obj;
                ProductDetailsFragment.ArgsFactory argsFactory2 = ProductDetailsFragment.ArgsFactory;
                AppHelpers.checkNotNullParam(baseFragment, "this$0");
                FragmentFunctionListener fragmentFunctionListener3 = baseFragment.getCallback();
                if (fragmentFunctionListener3 != null) {
                    fragmentFunctionListener3.handleFunction(FragmentFunctionType.OpenCheckoutSheet, str);
                    return;
                }
                return;
            // Mode 3 on code 0 saves the JSON payload's cart_id as a new cart and restarts the
            // purchase with onBuyClicked(true).
            case 3:
                ProductDetailsFragment productDetailsFragment2 = (ProductDetailsFragment) this.fragment;
                Resource resource3 = (Resource) obj;
                ProductDetailsFragment.ArgsFactory argsFactory3 = ProductDetailsFragment.ArgsFactory;
                AppHelpers.checkNotNullParam(productDetailsFragment2, "this$0");
                int map2 = ApiStatusMapper.map(resource3.status);
                if (map2 == 0) {
                    ResponseModel responseModel2 = (ResponseModel) resource3.data;
                    if (responseModel2 != null) {
                        JsonObject jsonObject = (JsonObject) responseModel2.getData();
                        if (jsonObject != null) {
                            // A null payload, a missing cart_id or a detached fragment with a null
                            // context ends the handler without saving or continuing.
                            JsonElement jsonElement = jsonObject.get("cart_id");
                            if (jsonElement != null) {
                                // getAsLong throws if cart_id is not numeric; a numeric string
                                // such as "42" yields 42.
                                long asLong = jsonElement.getAsLong();
                                Context context = productDetailsFragment2.getContext();
                                if (context != null) {
                                    // The cart holds the id, 0 and true for non-guests, and it is
                                    // saved before onBuyClicked runs.
                                    CartStorage.Companion.getInstance().saveCart(context, new GenerateCart(asLong, 0, Boolean.valueOf(!DeviceUtils.isGuest())));
                                    productDetailsFragment2.onBuyClicked(true);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } else if (map2 == 1) {
                    FragmentFunctionListener fragmentFunctionListener4 = productDetailsFragment2.getCallback();
                    if (fragmentFunctionListener4 != null) {
                        fragmentFunctionListener4.handleFunction(FragmentFunctionType.HideLoader, null);
                    }
                    BaseModel baseModel2 = (BaseModel) resource3.data;
                    if (baseModel2 != null) {
                        error = baseModel2.getError();
                    } else {
                        error = null;
                    }
                    FragmentFunctionListener fragmentFunctionListener5 = productDetailsFragment2.getCallback();
                    if (fragmentFunctionListener5 != null) {
                        fragmentFunctionListener5.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, error != null ? error.getArrayErrorMessages$app_automation_appRelease() : null);
                        return;
                    }
                    return;
                } else if (map2 != 2 || (fragmentFunctionListener = productDetailsFragment2.getCallback()) == null) {
                    return;
                } else {
                    fragmentFunctionListener.handleFunction(FragmentFunctionType.ShowLoader, null);
                    return;
                }
            // Default mode follows the cart status's next step: every link down to the URL must be
            // non-null, and then the loader is hidden before the checkout sheet opens with that
            // URL.
            default:
                BaseFragment baseFragment2 = (BaseFragment) this.fragment;
                Resource resource4 = (Resource) obj;
                ProductDetailsFragment.ArgsFactory argsFactory4 = ProductDetailsFragment.ArgsFactory;
                AppHelpers.checkNotNullParam(baseFragment2, "this$0");
                int map3 = ApiStatusMapper.map(resource4.status);
                if (map3 == 0) {
                    ResponseModel responseModel3 = (ResponseModel) resource4.data;
                    if (responseModel3 != null) {
                        CartStatus cartStatus = (CartStatus) responseModel3.getData();
                        if (cartStatus != null) {
                            CartStatus.NextStep nextStep = cartStatus.getNextStep();
                            if (nextStep != null) {
                                String url = nextStep.getUrl();
                                if (url != null) {
                                    FragmentFunctionListener fragmentFunctionListener6 = baseFragment2.getCallback();
                                    if (fragmentFunctionListener6 != null) {
                                        fragmentFunctionListener6.handleFunction(FragmentFunctionType.HideLoader, null);
                                    }
                                    FragmentFunctionListener fragmentFunctionListener7 = baseFragment2.getCallback();
                                    if (fragmentFunctionListener7 != null) {
                                        fragmentFunctionListener7.handleFunction(FragmentFunctionType.OpenCheckoutSheet, url);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } else if (map3 == 1) {
                    BaseModel baseModel3 = (BaseModel) resource4.data;
                    if (baseModel3 != null) {
                        error = baseModel3.getError();
                    } else {
                        error = null;
                    }
                    FragmentFunctionListener fragmentFunctionListener8 = baseFragment2.getCallback();
                    if (fragmentFunctionListener8 != null) {
                        fragmentFunctionListener8.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, error != null ? error.getArrayErrorMessages$app_automation_appRelease() : null);
                        return;
                    }
                    return;
                } else if (map3 != 2) {
                    return;
                } else {
                    FragmentFunctionListener fragmentFunctionListener9 = baseFragment2.getCallback();
                    if (fragmentFunctionListener9 != null) {
                        fragmentFunctionListener9.handleFunction(FragmentFunctionType.ShowLoader, null);
                        return;
                    }
                    return;
                }
        }
    }
}
