/*
 * Observer for three requests made from the product option bottom sheet, picked by mode. Mode 0
 * adds the returned filePath as an image of the selected option, mode 1 reports a cart update, and
 * any other mode reports success with the notify_availability_success text. All three branch on
 * ApiStatusMapper's code: 2 hides the progress frame, 3 shows it, and unlisted codes do nothing.
 * Code 1 shows errors as a host toast in modes 0 and 1 and as a direct toast in the default mode.
 * The handlers read and change state owned by the fragment: its visible options, adapter, selected
 * option id and progress frame.
 */
package app.ui.productdetails;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;
import com.elmerio.model.ImageModel;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.ProductOption;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import java.util.HashMap;
import java.util.Iterator;

import app.databinding.StoreListBinding;
import app.util.AppHelpers;
import app.network2.Resource;
import app.dispatch.FragmentFunctionListener;
import kotlin.jvm.functions.Function1;
import a0.ViewUtils;
import helpers.ActivityHelper;
import app.status.ApiStatusMapper;

public final class ProductOptionObserver implements Observer {
    // Selects which response handler this observer runs
    public final int mode;
    public final ProductOptionBottomSheetFragment fragment;

    public ProductOptionObserver(ProductOptionBottomSheetFragment productOptionBottomSheetFragment, int i) {
        this.mode = i;
        this.fragment = productOptionBottomSheetFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FragmentFunctionListener fragmentFunctionListener;
        BaseModel.Error error;
        JsonObject asJsonObject2;
        JsonElement jsonElement;
        BaseModel.Error error2;
        BaseModel.Error error3;
        switch (this.mode) {
            case 0:
                ProductOptionBottomSheetFragment productOptionBottomSheetFragment = this.fragment;
                Resource resource = (Resource) obj;
                int i = ProductOptionBottomSheetFragment.initMarker;
                AppHelpers.checkNotNullParam(productOptionBottomSheetFragment, "this$0");
                int map = ApiStatusMapper.map(resource.status);
                if (map == 0) {
                    // Linear search for the option whose id equals selectedOptionId; the first
                    // match wins, and options with a null id never match.
                    Iterator<ProductOption> it = productOptionBottomSheetFragment.visibleOptions.iterator();
                    boolean found = false;
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            // With no match the index is -1, and no image is added below.
                            index = -1;
                            break;
                        }
                        Long id = it.next().getId();
                        long selectedId = productOptionBottomSheetFragment.selectedOptionId;
                        if (id != null && id.longValue() == selectedId) {
                            found = true;
                        }
                        // Breaking before index++ leaves index at the match, e.g. a match at the
                        // third option gives index 2.
                        if (found) {
                            break;
                        }
                        index++;
                    }
                    ResponseModel responseModel = (ResponseModel) resource.data;
                    // filePath is read from the JSON payload; a null response, payload or field
                    // gives null, which is stored as an empty string below.
                    String asString = (responseModel == null || (asJsonObject2 = (JsonObject) responseModel.getData()) == null || (jsonElement = asJsonObject2.get("filePath")) == null) ? null : jsonElement.getAsString();
                    if (index != -1) {
                        // The new ImageModel is appended in place to the matched option's image
                        // list.
                        productOptionBottomSheetFragment.visibleOptions.get(index).getImagesUrl$app_automation_appRelease().add(new ImageModel(null, asString == null ? "" : asString));
                        // Adapter positions are offset by one from visibleOptions, so option index
                        // 2 is refreshed at position 3.
                        productOptionBottomSheetFragment.adapter.notifyItemChanged(index + 1);
                    }
                    return;
                } else if (map != 1) {
                    // Code 2 hides the progress frame and code 3 shows it.
                    if (map == 2) {
                        FrameLayout frameLayout = ((StoreListBinding) productOptionBottomSheetFragment.getBinding()).progressFrame;
                        AppHelpers.requireNonNullWithMessage(frameLayout, "binding.progressParContainer");
                        ViewUtils.setVisible(frameLayout, false);
                        return;
                    } else if (map != 3) {
                        return;
                    } else {
                        FrameLayout frameLayout2 = ((StoreListBinding) productOptionBottomSheetFragment.getBinding()).progressFrame;
                        AppHelpers.requireNonNullWithMessage(frameLayout2, "binding.progressParContainer");
                        ViewUtils.setVisible(frameLayout2, true);
                        return;
                    }
                } else {
                    BaseModel baseModel = (BaseModel) resource.data;
                    if (baseModel != null) {
                        error2 = baseModel.getError();
                    } else {
                        error2 = null;
                    }
                    FragmentFunctionListener fragmentFunctionListener2 = productOptionBottomSheetFragment.getCallback();
                    if (fragmentFunctionListener2 != null) {
                        fragmentFunctionListener2.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, error2 != null ? error2.getArrayErrorMessages$app_automation_appRelease() : null);
                        return;
                    }
                    return;
                }
            // Mode 1 on code 0 passes the raw payload to onCartUpdated, then shows its message
            // field as a success toast if present, and dismisses the sheet.
            case 1:
                ProductOptionBottomSheetFragment productOptionBottomSheetFragment2 = this.fragment;
                Resource resource2 = (Resource) obj;
                int i3 = ProductOptionBottomSheetFragment.initMarker;
                AppHelpers.checkNotNullParam(productOptionBottomSheetFragment2, "this$0");
                int map2 = ApiStatusMapper.map(resource2.status);
                if (map2 == 0) {
                    Function1 selectionCallback = productOptionBottomSheetFragment2.onCartUpdated;
                    if (selectionCallback != null) {
                        // Invoked before the toast and dismiss, with the payload even when it is
                        // null.
                        selectionCallback.invoke(resource2.data);
                    }
                    Object obj2 = resource2.data;
                    if (obj2 != null) {
                        // The payload is round-tripped through JSON so its message field can be
                        // read whatever its class; a payload without a message shows no toast.
                        String json = ActivityHelper.toJson(obj2);
                        if (json != null) {
                            JsonObject jsonObject = (JsonObject) new com.google.gson.Gson().fromJson(json, JsonObject.class);
                            if (jsonObject != null) {
                                JsonElement jsonElement2 = jsonObject.get("message");
                                String asString2 = jsonElement2 != null ? jsonElement2.getAsString() : null;
                                if (asString2 != null && (fragmentFunctionListener = productOptionBottomSheetFragment2.getCallback()) != null) {
                                    fragmentFunctionListener.handleFunction(FragmentFunctionType.ShowElmerioSuccessToast, asString2);
                                }
                            }
                        }
                    }
                    // The dismiss runs on every code-0 result, whether or not a toast was shown.
                    productOptionBottomSheetFragment2.dismiss();
                    return;
                } else if (map2 == 1) {
                    // Code 1 sends the error-message array to the host toast, or null when the
                    // payload or its error is missing.
                    BaseModel baseModel2 = (BaseModel) resource2.data;
                    String arrayErrorMessages = null;
                    if (baseModel2 != null) {
                        error = baseModel2.getError();
                    } else {
                        error = null;
                    }
                    FragmentFunctionListener fragmentFunctionListener3 = productOptionBottomSheetFragment2.getCallback();
                    if (fragmentFunctionListener3 != null) {
                        if (error != null) {
                            arrayErrorMessages = error.getArrayErrorMessages$app_automation_appRelease();
                        }
                        fragmentFunctionListener3.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, arrayErrorMessages);
                        return;
                    }
                    return;
                } else if (map2 == 2) {
                    FrameLayout frameLayout3 = ((StoreListBinding) productOptionBottomSheetFragment2.getBinding()).progressFrame;
                    AppHelpers.requireNonNullWithMessage(frameLayout3, "binding.progressParContainer");
                    ViewUtils.setVisible(frameLayout3, false);
                    return;
                } else if (map2 != 3) {
                    return;
                } else {
                    FrameLayout frameLayout4 = ((StoreListBinding) productOptionBottomSheetFragment2.getBinding()).progressFrame;
                    AppHelpers.requireNonNullWithMessage(frameLayout4, "binding.progressParContainer");
                    ViewUtils.setVisible(frameLayout4, true);
                    return;
                }
            // Default mode on code 0 shows a localized success text, hides the keyboard and
            // dismisses the sheet.
            default:
                ProductOptionBottomSheetFragment productOptionBottomSheetFragment3 = this.fragment;
                Resource resource3 = (Resource) obj;
                int i4 = ProductOptionBottomSheetFragment.initMarker;
                AppHelpers.checkNotNullParam(productOptionBottomSheetFragment3, "this$0");
                int map3 = ApiStatusMapper.map(resource3.status);
                if (map3 == 0) {
                    FragmentFunctionListener fragmentFunctionListener4 = productOptionBottomSheetFragment3.getCallback();
                    if (fragmentFunctionListener4 != null) {
                        // The text is looked up by key in the products page words, and a missing
                        // key passes null to the toast.
                        fragmentFunctionListener4.handleFunction(FragmentFunctionType.ShowElmerioSuccessToast, ((HashMap) productOptionBottomSheetFragment3.getLanguageWords().getPages().getProducts()).get((Object) "notify_availability_success"));
                    }
                    FragmentActivity activity = productOptionBottomSheetFragment3.getActivity();
                    if (activity != null) {
                        // The keyboard is hidden only while the fragment is attached to an
                        // activity.
                        ActivityHelper.hideKeyboard(activity);
                    }
                    productOptionBottomSheetFragment3.dismiss();
                    return;
                } else if (map3 != 1) {
                    if (map3 == 2) {
                        FrameLayout frameLayout5 = ((StoreListBinding) productOptionBottomSheetFragment3.getBinding()).progressFrame;
                        AppHelpers.requireNonNullWithMessage(frameLayout5, "binding.progressParContainer");
                        ViewUtils.setVisible(frameLayout5, false);
                        return;
                    } else if (map3 != 3) {
                        return;
                    } else {
                        FrameLayout frameLayout6 = ((StoreListBinding) productOptionBottomSheetFragment3.getBinding()).progressFrame;
                        AppHelpers.requireNonNullWithMessage(frameLayout6, "binding.progressParContainer");
                        ViewUtils.setVisible(frameLayout6, true);
                        return;
                    }
                } else {
                    BaseModel baseModel3 = (BaseModel) resource3.data;
                    // Code 1 here toasts directly through ActivityHelper instead of the host
                    // callback. It shows nothing when there are no error messages or the fragment
                    // has no context.
                    String arrayErrorMessages2 = (baseModel3 == null || (error3 = baseModel3.getError()) == null) ? null : error3.getArrayErrorMessages$app_automation_appRelease();
                    if (arrayErrorMessages2 != null) {
                        Context context = productOptionBottomSheetFragment3.getContext();
                        if (context != null) {
                            ActivityHelper.showToast(context, arrayErrorMessages2, 2);
                            return;
                        }
                        return;
                    }
                    return;
                }
        }
    }
}
