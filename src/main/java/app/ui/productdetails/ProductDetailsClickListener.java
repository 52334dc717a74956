/*
 * Click handler for two product details buttons, picked by the mode given at construction. Mode 0
 * sends request 14 with the stored user's phone and email when a device token exists, and passes
 * the result to ProductDetailsObserver mode 1. Without a token, mode 0 opens
 * NotifyMeBottomSheetFragment with required-field flags and the product id read from the view
 * model. Any other mode handles send-as-gift: guests trigger OpenAuthActivity through the fragment
 * callback. Signed-in users go straight to sendAsGift, or first request the gift texts when the
 * product has none loaded.
 */
package app.ui.productdetails;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.elmerio.controller.fragments.sub.productDetails.NotifyMeBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel;
import com.elmerio.model.User;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.enums.FragmentFunctionType;

import app.repo.ProductDetailsRequest;
import app.util.AppHelpers;
import app.preferences.Stores;
import app.dispatch.FragmentFunctionListener;
import app.dispatch.TaggedDispatcher;
import device.DeviceUtils;
import locale.CountryManager;

public final class ProductDetailsClickListener implements View.OnClickListener {
    // Selects which button this listener handles
    public final int mode;
    public final ProductDetailsFragment fragment;

    public ProductDetailsClickListener(ProductDetailsFragment productDetailsFragment, int i) {
        this.mode = i;
        this.fragment = productDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ProductDetailsFragment productDetailsFragment = this.fragment;
                ProductDetailsFragment.ArgsFactory argsFactory = ProductDetailsFragment.ArgsFactory;
                AppHelpers.checkNotNullParam(productDetailsFragment, "this$0");
                Context requireContext = productDetailsFragment.requireContext();
                AppHelpers.requireNonNullWithMessage(requireContext, "requireContext()");
                // A non-null token selects the direct request; a null token opens the input sheet
                // instead.
                String token = DeviceUtils.getToken(requireContext);
                // Declared up front because the sheet branch below fills it from the product's id.
                long notifyProductId = 0;
                if (token != null) {
                    Stores stores = Stores.companion.getInstance();
                    Context requireContext2 = productDetailsFragment.requireContext();
                    AppHelpers.requireNonNullWithMessage(requireContext2, "requireContext()");
                    User user = stores.getUser(requireContext2);
                    // The request is skipped silently when the stored user, phone, email or phone
                    // number is missing, and no sheet is shown in that case either.
                    if (user != null) {
                        User.Mobile phone = user.getPhone();
                        String email = user.getEmail();
                        if (phone != null && email != null) {
                            Number number = phone.getNumber();
                            if (number != null) {
                                long longValue = number.longValue();
                                long productId = productDetailsFragment.getProductId();
                                String code = phone.getCode();
                                // The phone code is parsed as an integer, with 966 when it is
                                // absent, and the country CountryManager returns for it is sent as
                                // text; a non-numeric code throws NumberFormatException.
                                String countryCode = String.valueOf(CountryManager.getInstance(productDetailsFragment.getContext()).getCountry(code != null ? Integer.parseInt(code) : 966));
                                // The number is sent as the decimal digits of its long value, e.g.
                                // 501234567 becomes "501234567".
                                String mobile = String.valueOf(longValue);
                                AppHelpers.checkNotNullParam(mobile, "mobile");
                                // The positional arguments follow makeRequest's parameters; page 1
                                // and 10 per page are its defaults.
                                new ProductDetailsRequest().makeRequest(14, productId, null, 1, null, null, 10, null, "", countryCode, mobile, email, null, null, 0L, 0L).observe(productDetailsFragment.getViewLifecycleOwner(), new ProductDetailsObserver(productDetailsFragment, 1));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Sheet path: each argument lookup tolerates a null product, features or
                // availability-notify entry.
                NotifyMeBottomSheetFragment notifyMeBottomSheetFragment = new NotifyMeBottomSheetFragment();
                Bundle bundle = new Bundle();
                ProductDetails productDetails = ((ProductDetailsViewModel) productDetailsFragment.getViewModel()).product;
                Boolean emailRequired = null;
                ProductDetails.Features features = productDetails != null ? productDetails.getFeatures() : null;
                ProductDetails.AvailabilityNotify availabilityNotify = features != null ? features.getAvailabilityNotify() : null;
                if (availabilityNotify != null) {
                    emailRequired = availabilityNotify.getEmail();
                }
                // Both flags default to false when the product or its settings are missing or the
                // value is null.
                boolean smsRequired = false;
                if (emailRequired == null) {
                    emailRequired = Boolean.FALSE;
                }
                bundle.putBoolean("email_is_required", emailRequired.booleanValue());
                ProductDetails productDetails2 = ((ProductDetailsViewModel) productDetailsFragment.getViewModel()).product;
                ProductDetails.Features features2 = productDetails2 != null ? productDetails2.getFeatures() : null;
                ProductDetails.AvailabilityNotify availabilityNotify2 = features2 != null ? features2.getAvailabilityNotify() : null;
                if (availabilityNotify2 != null) {
                    Boolean sms = availabilityNotify2.getSms();
                    if (sms != null) {
                        smsRequired = sms;
                    }
                }
                bundle.putBoolean("mobile_is_required", smsRequired);
                // A missing id sends 0 as product_id.
                ProductDetails product = ((ProductDetailsViewModel) productDetailsFragment.getViewModel()).product;
                if (product != null) {
                    Long id = product.getId();
                    if (id != null) {
                        notifyProductId = id.longValue();
                    }
                }
                bundle.putLong("product_id", notifyProductId);
                notifyMeBottomSheetFragment.setArguments(bundle);
                // Dismissing the sheet calls back into the fragment through
                // ProductDetailsBackHandler.
                notifyMeBottomSheetFragment.onDismissCallback = new ProductDetailsBackHandler(productDetailsFragment);
                // The tag NotifyMeInputDialog identifies the sheet in the fragment's child
                // fragment manager.
                notifyMeBottomSheetFragment.show(productDetailsFragment.getChildFragmentManager(), "NotifyMeInputDialog");
                return;
            default:
                ProductDetailsFragment productDetailsFragment2 = this.fragment;
                ProductDetailsFragment.ArgsFactory argsFactory2 = ProductDetailsFragment.ArgsFactory;
                AppHelpers.checkNotNullParam(productDetailsFragment2, "this$0");
                // Non-guests continue here; guests fall through to the OpenAuthActivity request
                // below.
                if (!DeviceUtils.isGuest()) {
                    ProductDetails productDetails3 = ((ProductDetailsViewModel) productDetailsFragment2.getViewModel()).product;
                    // Nothing happens when the view model holds no product yet.
                    if (productDetails3 != null) {
                        // With no gift texts loaded, request 21 is sent for this product, using id
                        // 0 when the id is null, and its result goes to TaggedDispatcher mode 5;
                        // otherwise sendAsGift runs at once.
                        if (productDetails3.getGiftTextsList() == null) {
                            ProductDetailsRequest productDetailsRequest = new ProductDetailsRequest();
                            Long id2 = productDetails3.getId();
                            // The observer is bound to the fragment's view lifecycle, so results
                            // stop arriving once that view is destroyed.
                            productDetailsRequest.sendRequest(21, id2 != null ? id2.longValue() : 0L).observe(productDetailsFragment2.getViewLifecycleOwner(), new TaggedDispatcher(productDetailsFragment2, productDetails3, 5));
                            return;
                        }
                        productDetailsFragment2.sendAsGift(productDetails3);
                        return;
                    }
                    return;
                }
                FragmentFunctionListener fragmentFunctionListener2 = productDetailsFragment2.getCallback();
                if (fragmentFunctionListener2 != null) {
                    fragmentFunctionListener2.handleFunction(FragmentFunctionType.OpenAuthActivity, null);
                    return;
                }
                return;
        }
    }
}
