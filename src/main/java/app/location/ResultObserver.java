/*
 * Routes each Resource update to one of seven handlers, chosen by the caseId fixed at construction
 * and each tied to one host type: the branches activity, the mobile-update dialog, the main
 * restaurant activity, the settings activity, the add-address fragment, the product-info fragment
 * or the rating view model. Every handler switches on the ordinal of resource.status and most then
 * narrow further by resource.reqId or by the requestId stored here. Ordinal 0 reads the payload or
 * advances the UI, and ordinal 1 shows error messages or relaunches a coroutine. Ordinals 2 and 3
 * toggle loading indicators where the host has them.
 */
package app.location;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.chaos.view.PinView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmerio.controller.activities.BranchesActivity;
import com.elmerio.controller.activities.mainActivity.UpdateMobileDialog;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.controller.fragments.sub.rating.RatingViewModel;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.CartStatus;
import com.elmerio.model.OrderRating;
import com.elmerio.model.ResponseListModel;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioTextView;

import java.util.ArrayList;

import app.coroutines.CoroutineLauncher;
import device.DeviceUtils;
import app.events.MobileCodeWatcher;
import a0.ViewUtils;
import kotlin.jvm.functions.Function2;
import helpers.ActivityHelper;
import app.dispatch.FragmentFunctionListener;
import navigation.NavigationHelper;
import app.network2.Resource;
import app.preferences.CartStorage;
import app.preferences.PreferenceStore;
import restaurant.CheckCartStatusCoroutine;
import restaurant.LoadDataCoroutine;
import app.settings2.SettingsActivity;
import app.util.AppHelpers;

/**
 * The host held here must be of the class that the case selected by caseId casts it to; a mismatch
 * fails at the cast when the first update arrives.
 */
public final class ResultObserver implements Observer {
    /**
     * Picks the handler in onChanged; values 0 to 5 have their own case and every other value uses
     * the rating view model handler.
     */
    public final int caseId;
    public final Object host;
    /**
     * Passed on to coroutines and callbacks, and in some cases compared with
     * resource.reqId-independent constants such as 3, 8, 12, 13 and 19.
     */
    public final int requestId;

    /**
     * Takes requestId first and the host typed as a Fragment; caseId must still name a case whose
     * cast matches that fragment's class.
     */
    public ResultObserver(int requestId, Fragment fragment, int caseId) {
        this.caseId = caseId;
        this.requestId = requestId;
        this.host = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int caseId = this.caseId;
        // Each case casts host and obj itself, so obj must always be a Resource whose status is
        // non-null.
        switch (caseId) {
            case 0: {
                BranchesActivity activity = (BranchesActivity) this.host;
                int requestId = this.requestId;
                Resource resource = (Resource) obj;
                AppHelpers.checkNotNullParameter(activity, "this$0");
                // Only ordinals 0 and 1 act here: ordinal 1 launches BranchesDelayedRefreshJob
                // with this observer's requestId, and any other non-zero ordinal is ignored.
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        CoroutineLauncher.launch(AppHelpers.getLifecycleScope(activity), null, 0, new BranchesDelayedRefreshJob(activity, requestId), 3);
                    }
                    return;
                }
                // resource.reqId, not this observer's requestId, decides whether the payload is
                // stored; only reqId 1 saves the list under settings_about_api, and a null model
                // or list saves nothing.
                if (resource.reqId == 1) {
                    ResponseListModel responseListModel = (ResponseListModel) resource.data;
                    ArrayList list = null;
                    if (responseListModel != null) {
                        list = responseListModel.getData();
                    }
                    if (list != null) {
                        PreferenceStore.Companion.getInstance().saveList(activity, list, "settings_about_api");
                    }
                }
                return;
            }
            case 1: {
                int requestId = this.requestId;
                UpdateMobileDialog dialog = (UpdateMobileDialog) this.host;
                Resource resource = (Resource) obj;
                AppHelpers.checkNotNullParameter(dialog, "this$0");
                int ordinal = resource.status.ordinal();
                if (ordinal == 0) {
                    // On ordinal 0, requestId 8 closes the dialog with a true result; any other
                    // requestId moves the dialog on to code entry.
                    if (requestId == 8) {
                        dialog.setResult(true);
                        dialog.dismiss();
                        return;
                    }
                    // Both phone inputs are disabled so the number can't change while the code is
                    // being typed.
                    MobileInputView phoneInput = dialog.getBinding().phoneInput;
                    View countryCodeView = phoneInput.getCountryCode();
                    if (countryCodeView != null) {
                        countryCodeView.setEnabled(false);
                    }
                    View phoneNumberView = phoneInput.getEtMobile();
                    if (phoneNumberView != null) {
                        phoneNumberView.setEnabled(false);
                    }
                    PinView pinView = dialog.getBinding().pinView;
                    AppHelpers.checkNotNullExpressionValue(pinView, "binding.pinView");
                    ViewUtils.setEnabledState(pinView, true);
                    dialog.getBinding().pinView.requestFocus();
                    // The text is set and then cleared before the MobileCodeWatcher is attached
                    // below, so neither change reaches that watcher and the pin starts empty.
                    dialog.getBinding().pinView.setText("1");
                    dialog.getBinding().pinView.setText("");
                    Context context = dialog.getContext();
                    if (context != null) {
                        ActivityHelper.hideKeyboard(context);
                    }
                    dialog.getBinding().pinView.setAnimationEnable(true);
                    TextView textView = dialog.getBinding().pinView;
                    AppHelpers.checkNotNullExpressionValue(textView, "binding.pinView");
                    textView.addTextChangedListener(new MobileCodeWatcher(dialog));
                    ElmerioTextView submitButton = dialog.getBinding().btnSubmit;
                    AppHelpers.checkNotNullExpressionValue(submitButton, "binding.btnSubmit");
                    ViewUtils.setEnabledState(submitButton, true);
                    return;
                }
                // Ordinal 1 clears any typed code and shows a toast only when the model, its
                // error, the messages and the context are all non-null.
                if (ordinal == 1) {
                    Editable text = dialog.getBinding().pinView.getText();
                    if (text != null) {
                        text.clear();
                    }
                    BaseModel baseModel = (BaseModel) resource.data;
                    if (baseModel != null) {
                        BaseModel.Error error = baseModel.getError();
                        if (error != null) {
                            String errorMessages = error.getArrayErrorMessages$app_automation_appRelease();
                            if (errorMessages != null) {
                                Context context = dialog.getContext();
                                if (context != null) {
                                    ActivityHelper.showToast(context, errorMessages, 2);
                                }
                            }
                        }
                    }
                    return;
                }
                // Ordinal 2 shows the loading view and ordinal 3 hides it; any later ordinal does
                // nothing.
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        return;
                    }
                    dialog.getBinding().loadingView.hideLoading();
                    return;
                }
                dialog.getBinding().loadingView.showLoading();
                return;
            }
            case 2: {
                MainRestaurantActivity activity = (MainRestaurantActivity) this.host;
                int requestId = this.requestId;
                Resource resource = (Resource) obj;
                int defaultValue = MainRestaurantActivity.defaultValue;
                AppHelpers.checkNotNullParameter(activity, "this$0");
                int ordinal = resource.status.ordinal();
                // As in case 0, ordinal 1 relaunches a coroutine, here LoadDataCoroutine with this
                // requestId, and other non-zero ordinals are ignored.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        CoroutineLauncher.launch(AppHelpers.getLifecycleScope(activity), null, 0, new LoadDataCoroutine(activity, requestId), 3);
                    }
                    return;
                }
                // Only reqId 1 feeds the slider menu, which receives null when the model is
                // missing.
                if (resource.reqId == 1) {
                    ResponseListModel responseListModel = (ResponseListModel) resource.data;
                    activity.setupSliderMenu(responseListModel != null ? responseListModel.getData() : null);
                }
                return;
            }
            case 3: {
                SettingsActivity activity = (SettingsActivity) this.host;
                int requestId = this.requestId;
                Resource resource = (Resource) obj;
                AppHelpers.checkNotNullParameter(activity, "$this_checkCartStatus");
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    // A retry with CheckCartStatusCoroutine happens only for ordinal 1 when this
                    // observer's requestId is 2; every other combination returns without acting.
                    if (ordinal == 1 && requestId == 2) {
                        CoroutineLauncher.launch(AppHelpers.getLifecycleScope(activity), null, 0, new CheckCartStatusCoroutine(activity, null), 3);
                    }
                    return;
                }
                int reqId = resource.reqId;
                // reqId 1 reads the cart status; only an active flag equal to Boolean.FALSE clears
                // the stored cart and opens home, while true, null or a missing model falls
                // through to observeAssignedCart.
                if (reqId == 1) {
                    ResponseModel responseModel = (ResponseModel) resource.data;
                    boolean cartInactive = false;
                    if (responseModel != null) {
                        CartStatus cartStatus = (CartStatus) responseModel.getData();
                        if (cartStatus != null) {
                            cartInactive = AppHelpers.areEqual(cartStatus.getActive(), Boolean.FALSE);
                        }
                    }
                    if (cartInactive) {
                        CartStorage.Companion.getInstance().clearCart(activity);
                        NavigationHelper.openHome(activity);
                        return;
                    }
                } else if (reqId == 2) {
                    ResponseModel responseModel = (ResponseModel) resource.data;
                    Long cartId = null;
                    if (responseModel != null) {
                        JsonObject jsonObject = (JsonObject) responseModel.getData();
                        if (jsonObject != null) {
                            JsonElement jsonElement = jsonObject.get("cart_id");
                            if (jsonElement != null) {
                                cartId = jsonElement.getAsLong();
                            }
                        }
                    }
                    if (cartId == null) {
                        NavigationHelper.openHome(activity);
                        return;
                    }
                    // Example: cart_id 42 for a non-guest user saves GenerateCart(42, 0, TRUE);
                    // for a guest the last argument is FALSE.
                    CartStorage.Companion.getInstance().saveCart(activity, new GenerateCart(cartId.longValue(), 0, Boolean.valueOf(!DeviceUtils.isGuestUser())));
                }
                // Reached for reqId 1 with a cart that isn't inactive, for reqId 2 after the cart
                // is saved, and for any other reqId on ordinal 0.
                activity.observeAssignedCart();
                return;
            }
            case 4: {
                AddNewAddressFragment fragment = (AddNewAddressFragment) this.host;
                int requestId = this.requestId;
                Resource resource = (Resource) obj;
                AddNewAddressFragment.Companion companion = AddNewAddressFragment.Companion;
                AppHelpers.checkNotNullParameter(fragment, "this$0");
                int ordinal = resource.status.ordinal();
                // For non-zero ordinals, 3 hides and 2 shows the loader, and 1 forwards the error
                // messages, possibly null, to the callback as ShowElmerioFailedToast; a null
                // callback drops them.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                return;
                            }
                            fragment.getBinding().loader.hideLoading();
                            return;
                        }
                        fragment.getBinding().loader.showLoading();
                        return;
                    }
                    BaseModel baseModel = (BaseModel) resource.data;
                    BaseModel.Error error = baseModel != null ? baseModel.getError() : null;
                    FragmentFunctionListener functionListener = fragment.getCallback();
                    if (functionListener != null) {
                        functionListener.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, error != null ? error.getArrayErrorMessages$app_automation_appRelease() : null);
                    }
                    return;
                }
                ResponseModel responseModel = (ResponseModel) resource.data;
                BranchRestaurant branch = null;
                if (responseModel != null) {
                    branch = (BranchRestaurant) responseModel.getData();
                }
                Bundle bundle = new Bundle();
                // Example: requestId 3 gives isNewAddress true; any other requestId, such as 4,
                // gives false.
                boolean isNewAddress = true;
                if (requestId != 3) {
                    isNewAddress = false;
                }
                bundle.putBoolean("isNewAddress", isNewAddress);
                // The branch travels as JSON text, or as a null string when the response carries
                // no branch, so readers of add_new_location must allow for null.
                bundle.putString("data", branch != null ? ActivityHelper.toJson(branch) : null);
                // Delivers the result to a started listener, otherwise keeps it until one is registered
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                parentFragmentManager.setFragmentResult("add_new_location", bundle);
                // The name sheet is dismissed first when one exists, then the fragment navigates
                // up; a null sheet is skipped.
                BottomSheetDialogFragment bottomSheetDialogFragment = fragment.getNameBottomSheet();
                if (bottomSheetDialogFragment != null) {
                    bottomSheetDialogFragment.dismiss();
                }
                ViewUtils.getNavController(fragment).navigateUp();
                return;
            }
            case 5: {
                int requestId = this.requestId;
                ProductInfoFragment fragment = (ProductInfoFragment) this.host;
                Resource resource = (Resource) obj;
                int zero = ProductInfoFragment.ZERO;
                AppHelpers.checkNotNullParameter(fragment, "this$0");
                int ordinal = resource.status.ordinal();
                // The loader is shown or hidden only for resource.reqId 19, while ordinal 1 from
                // any request sends the messages, possibly null, to the callback as a failed
                // toast.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3 && resource.reqId == 19) {
                                FragmentFunctionListener functionListener = fragment.getCallback();
                                if (functionListener != null) {
                                    functionListener.handleFunction(FragmentFunctionType.HideLoader, null);
                                }
                            }
                            return;
                        }
                        if (resource.reqId == 19) {
                            FragmentFunctionListener functionListener = fragment.getCallback();
                            if (functionListener != null) {
                                functionListener.handleFunction(FragmentFunctionType.ShowLoader, null);
                            }
                        }
                        return;
                    }
                    BaseModel baseModel = (BaseModel) resource.data;
                    String errorMessages = null;
                    if (baseModel != null) {
                        BaseModel.Error error = baseModel.getError();
                        if (error != null) {
                            errorMessages = error.getArrayErrorMessages$app_automation_appRelease();
                        }
                    }
                    FragmentFunctionListener functionListener = fragment.getCallback();
                    if (functionListener != null) {
                        functionListener.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, errorMessages);
                    }
                    return;
                }
                // On success this observer's requestId, not resource.reqId, picks the action: 0
                // stores product details, 12 and 13 report wishlist state false and true, 19 loads
                // size guides, and any other value does nothing.
                if (requestId == 0) {
                    ResponseModel responseModel = (ResponseModel) resource.data;
                    ProductDetails productDetails = null;
                    if (responseModel != null) {
                        productDetails = (ProductDetails) responseModel.getData();
                    }
                    // Stored before the stubs are inflated so that a later size-guide result can
                    // attach its list; it may be null.
                    fragment.productDetails = productDetails;
                    fragment.inflateStubs(productDetails);
                    return;
                }
                if (requestId != 19) {
                    if (requestId != 12) {
                        if (requestId == 13) {
                            fragment.onWishlistChanged(true);
                        }
                        return;
                    }
                    fragment.onWishlistChanged(false);
                    return;
                }
                ResponseListModel responseListModel = (ResponseListModel) resource.data;
                ArrayList list;
                // A missing model or list becomes an empty list, so showSizeGuide always receives
                // a non-null list.
                if (responseListModel == null || (list = responseListModel.getData()) == null) {
                    list = new ArrayList<>();
                }
                ProductDetails productDetails = fragment.productDetails;
                // The list is cached on the product only when details were already loaded by a
                // requestId 0 result.
                if (productDetails != null) {
                    productDetails.setSizeGuidesList(list);
                }
                fragment.showSizeGuide(list);
                return;
            }
            default: {
                // Any caseId outside 0 to 5 lands here, so the host must be a RatingViewModel.
                RatingViewModel viewModel = (RatingViewModel) this.host;
                int requestId = this.requestId;
                Resource resource = (Resource) obj;
                AppHelpers.checkNotNullParameter(viewModel, "this$0");
                int ordinal = resource.status.ordinal();
                // Ordinal 0 sets the ratings to the received list, or to an empty list when the
                // model or its data is missing, so observers never see null from this path.
                if (ordinal == 0) {
                    MutableLiveData<ArrayList<OrderRating>> ratings = viewModel.getRatings();
                    ResponseListModel responseListModel = (ResponseListModel) resource.data;
                    ArrayList list;
                    if (responseListModel == null || (list = responseListModel.getData()) == null) {
                        list = new ArrayList<>();
                    }
                    ratings.setValue(list);
                    return;
                }
                // Ordinals 2 and 3 report visibility TRUE and FALSE along with this observer's
                // requestId; ordinal 1 and any other ordinal are ignored, and a null callback
                // skips the report.
                if (ordinal == 2) {
                    Function2 onVisibilityChanged = viewModel.onVisibilityChanged;
                    if (onVisibilityChanged != null) {
                        onVisibilityChanged.invoke(Boolean.TRUE, requestId);
                    }
                    return;
                }
                if (ordinal != 3) {
                    return;
                }
                Function2 onVisibilityChanged = viewModel.onVisibilityChanged;
                if (onVisibilityChanged != null) {
                    onVisibilityChanged.invoke(Boolean.FALSE, requestId);
                }
                return;
            }
        }
    }

    /**
     * Takes the host first and requestId second, unlike the Fragment constructor, and accepts any
     * host type as long as it matches the case chosen by caseId.
     */
    public ResultObserver(Object host, int requestId, int caseId) {
        this.caseId = caseId;
        this.host = host;
        this.requestId = requestId;
    }
}
