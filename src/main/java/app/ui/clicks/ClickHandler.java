/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor captures a
 * target, a payload and an integer type, and onClick switches on the type, casts both values to
 * that branch's classes and acts on them. Most branches pass the payload, or a value taken from
 * it, to an optional Kotlin callback on the target, and do nothing when that callback is null. The
 * other branches broadcast navigationEvents intents for ads, validate forms and show toasts, post
 * cart, notify or quick-order requests whose LiveData is observed under the target fragment's
 * lifecycle, or open sheets, dialogs and activities. The three constructor values must be chosen
 * to match, because a mismatch only fails as a cast when the view is clicked.
 */
package app.ui.clicks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import a0.ViewUtils;

import helpers.ActivityHelper;

import app.adapters.ProductAdapter;
import app.brands.ui.BrandItemAdapter;
import app.brands.ui.BrandLogoAdapter;
import app.components.sections.ProductsSliderView;
import app.components.sections.SectionView;
import app.databinding.AuthFormBaseBinding;
import app.databinding.LoginFormBinding;
import app.dispatch.AnalyticsLoggerKt;
import app.dispatch.FragmentFunctionListener;
import app.dispatch.TaggedDispatcher;
import app.favorites.observers.FavoritesAdapter;
import app.loyalty2.LoyaltyPointAdapter;
import app.orders.OrdersAdapter;
import app.preferences.AdStorage;
import app.preferences.CartStorage;
import app.preferences.Stores;
import app.product.cells.ProductInfoCell;
import app.product.cells.RestaurantProductCell;
import app.product.options.ProductOptionsKt;
import app.productdetails.listeners.InstallmentListener;
import app.productoptions.ProductOptionInfoView;
import app.productscategory.ProductsAdapter;
import app.repo.CartRequests;
import app.repo.ProductDetailsRequest;
import app.settings2.SwitchObserver;
import app.ui.productdetails.NotifyMeDismissListener;
import app.ui.productdetails.ProductOptionObserver;
import androidx.lifecycle.MutableLiveData;
import app.util.AppHelpers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.video.preview.VideoThumbnailView;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.intercom.input.gallery.adapter.ImageViewHolder;
import com.intercom.input.gallery.adapter.OnImageClickListener;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.restaurant.menu.RestaurantProductDetailsSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.NotifyMeBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.QuickOrderDialog;
import com.elmerio.controller.fragments.sub.productDetails.WebViewBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.filahah.R;
import com.elmerio.model.AdModel;
import com.elmerio.model.AppSetting;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.model.OrderRating;
import com.elmerio.model.SelectedOption;
import com.elmerio.model.User;
import com.elmerio.model.components.Brand;
import com.elmerio.model.components.Favorite;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.ProductModelForOptionSheet;
import com.elmerio.model.components.Settings;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.components.order.Order;
import com.elmerio.model.components.order.Price;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import kotlin.Unit;

import androidx.customview.widget.Openable;
import androidx.navigation.ui.AppBarConfiguration;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import ratings.RatingAdapter;


import prize.PrizeItemAdapter;

import gallery.ProductImageAdapter;

import zendesk.support.request.RequestActivity;

import device.DeviceUtils;

// Shared click listener; the type selects which handler runs for the captured target and payload.
public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 28 have their own case, and every other value
     * runs the rating-adapter branch under default.
     */
    public final int type;
    /**
     * The object whose callback, fragment or view the branch acts on. Its runtime class must match
     * what the chosen branch casts it to, or onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * The second captured value, such as the clicked item or a host fragment. Like target, it is
     * cast without a check, so branches that call methods on it need it to be non-null.
     */
    public final Object payload;

    /**
     * The parameters come in the order target, payload, type, which differs from the field order,
     * so callers must pass the type last. Nothing is checked here, so a mismatched pair only shows
     * up when the view is clicked.
     */
    public ClickHandler(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Runs on each click. The view argument is read only by branch 1, which passes it on; the
     * other branches take their context from the captured views or fragments.
     */
    @Override
    public final void onClick(View view) {
        // Each case casts target and payload itself, and every case ends in break, so no branch
        // falls through into the next.
        switch (type) {
            case 0: {
                // Branch 0 opens the drawer or navigates up, depending on whether the current
                // destination lies inside a top-level destination or graph.
                NavController navController = (NavController) target;
                AppBarConfiguration configuration = (AppBarConfiguration) payload;

                Openable drawerLayout = configuration.getOpenableLayout();
                NavDestination currentDestination = navController.getCurrentDestination();
                Set<Integer> topLevelIds = configuration.getTopLevelDestinations();
                boolean onTopLevel = false;
                // Walks from the current destination up through its parent graphs and stops at the
                // first id found in the top-level set. Example: destination 7 sits inside graph 3
                // and the top-level set is {3}. The id 7 misses, its parent 3 hits, so onTopLevel
                // becomes true. A null current destination skips the loop.
                for (NavDestination d = currentDestination; d != null && !onTopLevel; d = d.getParent()) {
                    onTopLevel = topLevelIds.contains(d.getId());
                }

                // The drawer opens only when a drawer layout is configured, a destination exists
                // and that destination is top level. In every other case the click tries to go up
                // the back stack instead.
                if (drawerLayout != null && currentDestination != null && onTopLevel) {
                    drawerLayout.open();
                } else if (!navController.navigateUp()) {
                    AppBarConfiguration.OnNavigateUpListener fallbackOnNavigateUp = configuration.getFallbackOnNavigateUpListener();
                    if (fallbackOnNavigateUp != null) {
                        fallbackOnNavigateUp.onNavigateUp();
                    }
                }
                break;
            }
            case 1: {
                // Branch 1 hands the listener, the holder and the clicked view to the holder's
                // static helper, which does all the work.
                OnImageClickListener onImageClickListener = (OnImageClickListener) target;
                ImageViewHolder imageViewHolder = (ImageViewHolder) payload;
                ImageViewHolder.a(onImageClickListener, imageViewHolder, view);
                break;
            }
            case 2: {
                // Branch 2 logs the ad click, then turns the ad's type name into a
                // navigationEvents broadcast that is sent through the activity.
                AdModel ad = (AdModel) target;
                MainActivity mainActivity = (MainActivity) payload;
                Intent broadcastIntent = new Intent("navigationEvents");
                AdModel.Type type = ad.getType();
                // Logging needs both a type object and a non-null name, so an ad that lacks either
                // is not logged.
                if (type != null) {
                    String dataName = type.getName();
                    if (dataName != null) {
                        AnalyticsLoggerKt.logClickAd(dataName, ad.getCurrentPage(), mainActivity);
                    }
                }
                AdModel.Type type2 = ad.getType();
                // type3 stays null when the ad has no type. That skips the switch, so the click
                // sends no broadcast.
                String type3 = null;
                if (type2 != null) {
                    type3 = type2.getName();
                }
                if (type3 != null) {
                    // A name that matches no case sends nothing. For product and page the raw id
                    // goes into the extra, while category sends the id as a String, and offers
                    // puts the type name itself into item_id.
                    switch (type3) {
                        case "product":
                            broadcastIntent.putExtra("actionName", "productDetails");
                            broadcastIntent.putExtra("product_id", ad.getType().getId());
                            mainActivity.sendBroadcast(broadcastIntent);
                            break;
                        case "category":
                            broadcastIntent.putExtra("actionName", "productsCategory");
                            broadcastIntent.putExtra("item_id", String.valueOf(ad.getType().getId()));
                            mainActivity.sendBroadcast(broadcastIntent);
                            break;
                        case "page":
                            broadcastIntent.putExtra("actionName", "pageInfo");
                            broadcastIntent.putExtra("page_id", ad.getType().getId());
                            mainActivity.sendBroadcast(broadcastIntent);
                            break;
                        case "offers":
                            broadcastIntent.putExtra("actionName", "productsCategory");
                            broadcastIntent.putExtra("item_id", ad.getType().getName());
                            mainActivity.sendBroadcast(broadcastIntent);
                            break;
                        // external_link first asks the activity to open the URL and then still
                        // sends the intent, which on this route carries no actionName or other
                        // extras.
                        case "external_link":
                            mainActivity.handleFunction(FragmentFunctionType.OpenExternalURL, ad.getType().getUrl());
                            mainActivity.sendBroadcast(broadcastIntent);
                            break;
                    }
                }
                break;
            }
            case 3: {
                // Branch 3 records in ad storage that this ad was closed on its page, then calls
                // ViewUtils.setVisible with true on the layout.
                LinearLayout linearLayout = (LinearLayout) target;
                AdModel ad = (AdModel) payload;
                Context context = linearLayout.getContext();
                // Storage is only touched when the layout has a context; the visibility call below
                // runs either way.
                if (context != null)
                    AdStorage.Companion.getInstance().closeAdOnPage(context, ad);

                ViewUtils.setVisible(linearLayout, true);
                break;
            }
            case 4: {
                AdModel ad = (AdModel) target;
                PaymentBottomSheetFragment fragment = (PaymentBottomSheetFragment) payload;
                Intent broadcastIntent = new Intent("navigationEvents");
                String str = null;
                AdModel.Type type = ad.getType();
                if (type != null) {
                    String dataName = type.getName();
                    if (dataName != null) {
                        // Same routing as type 2, but started from the payment sheet. A detached
                        // fragment has a null context, so the broadcast is skipped, yet
                        // fragment.dismiss() still runs.
                        AnalyticsLoggerKt.logClickAd(dataName, ad.getCurrentPage(), fragment.getContext());
                    }
                }
                AdModel.Type type2 = ad.getType();
                if (type2 != null) {
                    str = type2.getName();
                }
                // A type name that is missing or unknown reaches no case, so nothing is broadcast
                // and the sheet stays open. Each of the five named routes ends by dismissing the
                // sheet.
                if (str != null) {
                    switch (str) {
                        case "product":
                            broadcastIntent.putExtra("actionName", "productDetails");
                            broadcastIntent.putExtra("product_id", ad.getType().getId());
                            Context adContext = fragment.getContext();
                            if (adContext != null) {
                                adContext.sendBroadcast(broadcastIntent);
                            }
                            fragment.dismiss();
                            break;
                        case "category":
                            broadcastIntent.putExtra("actionName", "productsCategory");
                            broadcastIntent.putExtra("item_id", String.valueOf(ad.getType().getId()));
                            Context adContext2 = fragment.getContext();
                            if (adContext2 != null) {
                                adContext2.sendBroadcast(broadcastIntent);
                            }
                            fragment.dismiss();
                            break;
                        case "page":
                            broadcastIntent.putExtra("actionName", "pageInfo");
                            broadcastIntent.putExtra("page_id", ad.getType().getId());
                            Context adContext3 = fragment.getContext();
                            if (adContext3 != null) {
                                adContext3.sendBroadcast(broadcastIntent);
                            }
                            fragment.dismiss();
                            break;
                        case "offers":
                            broadcastIntent.putExtra("actionName", "productsCategory");
                            broadcastIntent.putExtra("item_id", ad.getType().getName());
                            Context adContext4 = fragment.getContext();
                            if (adContext4 != null) {
                                adContext4.sendBroadcast(broadcastIntent);
                            }
                            fragment.dismiss();
                            break;
                        case "external_link":
                            // The callback may be null here, and then no URL is opened, though the
                            // broadcast and dismiss() still run.
                            FragmentFunctionListener callback = fragment.getCallback();
                            if (callback != null) {
                                callback.handleFunction(FragmentFunctionType.OpenExternalURL, ad.getType().getUrl());
                            }
                            Context adContext5 = fragment.getContext();
                            if (adContext5 != null) {
                                adContext5.sendBroadcast(broadcastIntent);
                            }
                            fragment.dismiss();
                            break;
                    }
                }
                break;
            }
            case 5: {
                // Branch 5 passes the setting's category id and type to the section's category
                // callback. If no callback is set, the click is ignored.
                SectionView sectionView = (SectionView) target;
                Settings settings = (Settings) payload;
                Function2 listener = sectionView.getArgOnCategoryClick$app_automation_appRelease();
                if (listener != null) {
                    listener.invoke(settings.getCategoryId(), settings.getType());
                    break;
                }
                break;
            }
            case 6: {
                // Branch 6 does the same as branch 5 for the products slider. Both pass the
                // category id first and the type second, so the callback must take them in that
                // order.
                ProductsSliderView productsSliderView = (ProductsSliderView) target;
                Settings settings = (Settings) payload;
                Function2 listener = productsSliderView.getArgOnCategoryClick$app_automation_appRelease();
                if (listener != null) {
                    listener.invoke(settings.getCategoryId(), settings.getType());
                    break;
                }
                break;
            }
            case 7: {
                // Branch 7 passes the captured string to the thumbnail's start-playing callback,
                // if one is set.
                VideoThumbnailView videoPlayerView = (VideoThumbnailView) target;
                String str = (String) payload;
                Function1<String, Unit> listener = videoPlayerView.getArgVideoStartPlaying$app_automation_appRelease();
                if (listener != null) {
                    listener.invoke(str);
                    break;
                }
                break;
            }
            case 8: {
                // Branch 8 builds the support request screen's intent from the icon's context and
                // starts it through the menu fragment. The fragment must be attached to a host at
                // click time, since startActivity on a fragment requires one.
                ElmerioIcons elmerioIcons = (ElmerioIcons) target;
                MenuFragment menuFragment = (MenuFragment) payload;
                menuFragment.startActivity(RequestActivity.builder().intent(elmerioIcons.getContext()));
                break;
            }
            case 9: {
                // Branch 9 logs add-to-cart with the layout's context first. Then, only if the
                // fragment still has a context, it sends a cart request and observes the result.
                RestaurantProductDetailsSheetFragment fragment = (RestaurantProductDetailsSheetFragment) target;
                ConstraintLayout constraintLayout = (ConstraintLayout) payload;
                AnalyticsLoggerKt.logAddToCart(fragment.getProductDetails(), constraintLayout.getContext());
                Context context = fragment.getContext();
                if (context != null) {
                    CartRequests cartRequests = new CartRequests();
                    // The cart comes from local cart storage. Its id, the product id, the
                    // adapter's quantity and the selected visible options fill the request, and
                    // the remaining arguments are fixed values.
                    GenerateCart cart = CartStorage.Companion.getInstance().getCart(context);
                    Long cartId = cart.getCartId();
                    Long productId = fragment.getProductDetails().getId();
                    // The quantity is read from the fragment's adapter at click time, so it
                    // reflects whatever the counter shows at that moment.
                    int checkValue = fragment.adapter.getQuantity();
                    ArrayList<SelectedOption> visibleOptionSelected = ProductOptionsKt.buildSelectedOptions(fragment.visibleOptions);
                    // Observing with the view lifecycle owner ties the observer to the sheet's
                    // view. A result that arrives after that view is destroyed is not delivered.
                    cartRequests.makeRequest(8, cartId, productId, checkValue, 0L, "", "", null, visibleOptionSelected, false, "", false).observe(fragment.getViewLifecycleOwner(), new TaggedDispatcher(fragment, context, 3));
                }
                break;
            }
            case 10: {
                // Branch 10 checks the discount label's visibility, where 8 is the value of
                // View.GONE.
                RestaurantProductCell restaurantProductCell = (RestaurantProductCell) target;
                Product product = (Product) payload;
                // When the label is gone, the callback gets the product. When the label is visible
                // or invisible, it gets null instead, so the callback must accept a null item.
                if (restaurantProductCell.getBinding().discountText.getVisibility() == 8) {
                    Function1 listener = restaurantProductCell.getOnItemClick$app_automation_appRelease();
                    if (listener != null) {
                        listener.invoke(product);
                    }
                } else {
                    Function1 listener = restaurantProductCell.getOnItemClick$app_automation_appRelease();
                    if (listener != null) {
                        listener.invoke(null);
                    }
                }
                break;
            }
            case 11: {
                // Branch 11 passes the description string to the show-more callback when one is
                // set.
                ProductInfoCell productInfoCell = (ProductInfoCell) target;
                String str = (String) payload;
                Function1 listener = productInfoCell.getOnShowMoreDescription$app_automation_appRelease();
                if (listener != null) {
                    listener.invoke(str);
                }
                break;
            }
            case 12: {
                // Branches 12 and 13 each pass the clicked brand to their adapter's brand listener
                // and do nothing when that listener is null.
                BrandLogoAdapter brandLogoAdapter = (BrandLogoAdapter) target;
                Brand brand = (Brand) payload;
                Function1 listener = brandLogoAdapter.getOnBrandClickListener();
                if (listener != null) {
                    listener.invoke(brand);
                }
                break;
            }
            case 13: {
                BrandItemAdapter brandItemAdapter = (BrandItemAdapter) target;
                Brand brand = (Brand) payload;
                Function1 listener = brandItemAdapter.getOnBrandClickListener();
                if (listener != null) {
                    listener.invoke(brand);
                }
                break;
            }
            case 14: {
                // Branch 14 unwraps the favorite and passes its product, not the favorite itself,
                // to the product listener.
                FavoritesAdapter favoritesAdapter = (FavoritesAdapter) target;
                Favorite favorite = (Favorite) payload;
                Function1 listener = favoritesAdapter.getProductClickListener();
                if (listener != null) {
                    listener.invoke(favorite.getProduct());
                }
                break;
            }
            case 15: {
                // Branch 15 passes the loyalty point to the adapter's item listener when one is
                // set.
                LoyaltyPointAdapter loyaltyPointAdapter = (LoyaltyPointAdapter) target;
                LoyaltyProgram.Point point = (LoyaltyProgram.Point) payload;
                Function1 listener = loyaltyPointAdapter.getOnItemClickListener();
                if (listener != null) {
                    listener.invoke(point);
                }
                break;
            }
            case 16: {
                // Branch 16 passes the prize item to the adapter's prize-selected callback when
                // one is set.
                PrizeItemAdapter loyaltyPrizeAdapter = (PrizeItemAdapter) target;
                LoyaltyProgram.PrizeItem prizeItem = (LoyaltyProgram.PrizeItem) payload;
                Function1 listener = loyaltyPrizeAdapter.getOnPrizeSelected();
                if (listener != null) {
                    listener.invoke(prizeItem);
                }
                break;
            }
            case 17: {
                // Branch 17 passes the order to the adapter's item callback when one is set.
                OrdersAdapter ordersAdapter = (OrdersAdapter) target;
                Order order = (Order) payload;
                Function1 listener = ordersAdapter.getOnItemClick();
                if (listener != null) {
                    listener.invoke(order);
                }
                break;
            }
            case 18: {
                // Branch 18 checks the notify-me form, then sends the notify request built from
                // the form's values.
                NotifyMeBottomSheetFragment notifyMeBottomSheetFragment = (NotifyMeBottomSheetFragment) target;
                ElmerioButtonView elmerioButtonView = (ElmerioButtonView) payload;
                // The email passes when it is valid or not required. The required flags are
                // unboxed, so they must be non-null. Example: the email is empty and not required,
                // and the mobile is valid, so both checks pass and the request is sent.
                if (((LoginFormBinding) notifyMeBottomSheetFragment.getBinding()).emailInput.getValidEmail$app_automation_appRelease() || !((Boolean) notifyMeBottomSheetFragment.getEmailRequired())) {
                    // The mobile number follows the same rule. The email check runs first, so at
                    // most one toast appears, and a failure here shows incorrect_mobile.
                    if (((LoginFormBinding) notifyMeBottomSheetFragment.getBinding()).mobileInput.getValidMobile$app_automation_appRelease() || !((Boolean) notifyMeBottomSheetFragment.getMobileRequired())) {
                        // The keyboard is hidden only after both checks pass, and only while the
                        // sheet still has an activity.
                        FragmentActivity activity = notifyMeBottomSheetFragment.getActivity();
                        if (activity != null) {
                            ActivityHelper.hideKeyboard(activity);
                        }
                        // The product and option ids come from the fragment, the country ISO code
                        // and number come from the mobile field, and the email is the raw typed
                        // text, whether or not it was required.
                        long longValue = ((Number) notifyMeBottomSheetFragment.getProductId()).longValue();
                        String code = ((LoginFormBinding) notifyMeBottomSheetFragment.getBinding()).mobileInput.getCountryIso$app_automation_appRelease();
                        String mobile = ((LoginFormBinding) notifyMeBottomSheetFragment.getBinding()).mobileInput.getMobileNo();
                        String email = ((LoginFormBinding) notifyMeBottomSheetFragment.getBinding()).emailInput.getEtInput().getText().toString();
                        long optionId = ((Number) notifyMeBottomSheetFragment.getOptionId()).longValue();
                        // The response goes to a SwitchObserver bound to this sheet for as long as
                        // its view exists.
                        new ProductDetailsRequest().makeRequest(14, longValue, null, 1, null, null, 10, null, "", code, mobile, email, null, null, 0L, optionId).observe(notifyMeBottomSheetFragment.getViewLifecycleOwner(), new SwitchObserver(notifyMeBottomSheetFragment, 21));
                        break;
                    } else {
                        Context context = elmerioButtonView.getContext();
                        if (context != null) {
                            // The message is looked up by key in the language words' string map. A
                            // missing key yields null, which is passed to showToast as the text.
                            ActivityHelper.showToast(context, (String) ((HashMap) notifyMeBottomSheetFragment.getLanguageWords().getMobileApp().getStrings()).get("incorrect_mobile"), 2);
                            break;
                        }
                    }
                } else {
                    Context context2 = elmerioButtonView.getContext();
                    if (context2 != null) {
                        ActivityHelper.showToast(context2, (String) ((HashMap) notifyMeBottomSheetFragment.getLanguageWords().getMobileApp().getStrings()).get("incorrect_email"), 2);
                        break;
                    }
                }
                break;
            }
            case 19: {
                ElmerioTextWithIconView elmerioTextWithIconView = (ElmerioTextWithIconView) target;
                // Branch 19 compares the button's title with the localized notify_availability
                // word and picks one of three actions: a notify request, add to cart for a new
                // item, or an update of the existing cart line.
                ProductOptionBottomSheetFragment productOptionBottomSheetFragment = (ProductOptionBottomSheetFragment) payload;
                if (AppHelpers.areEqual(elmerioTextWithIconView.getTitle$app_automation_appRelease(), ((HashMap) productOptionBottomSheetFragment.getLanguageWords().getPages().getProducts()).get("notify_availability"))) {
                    // When notifyRequested is already true, the notify path does nothing on click.
                    if (!productOptionBottomSheetFragment.notifyRequested) {
                        Context requireContext = productOptionBottomSheetFragment.requireContext();
                        // With a null device token, the input sheet opens so contact details can
                        // be typed. With a token, the stored user's phone and email are used
                        // directly.
                        if (DeviceUtils.getToken(requireContext) == null) {
                            NotifyMeBottomSheetFragment notifyMeBottomSheetFragment2 = new NotifyMeBottomSheetFragment();
                            Bundle bundle = new Bundle();
                            ProductDetails.Features features = productOptionBottomSheetFragment.getProduct().getFeatures();
                            // When the product has no features, or no availability-notify block,
                            // neither required flag is put in the bundle.
                            if (features != null) {
                                ProductDetails.AvailabilityNotify notifyAvailability = features.getAvailabilityNotify();
                                if (notifyAvailability != null) {
                                    Boolean email2 = notifyAvailability.getEmail();
                                    // A missing email flag counts as not required.
                                    bundle.putBoolean("email_is_required", email2 != null ? email2.booleanValue() : false);
                                    Boolean mobile2 = notifyAvailability.getMobile();
                                    boolean mobileRequired;
                                    // The mobile is required when the mobile flag is true, or else
                                    // when the sms flag is true; null flags count as false.
                                    // Example: mobile null and sms true gives true, while mobile
                                    // false and sms null gives false.
                                    if (!(mobile2 != null ? !mobile2.booleanValue() : true)) {
                                        mobileRequired = true;
                                    } else {
                                        Boolean sms = notifyAvailability.getSms();
                                        mobileRequired = !(sms != null ? !sms.booleanValue() : true);
                                    }
                                    bundle.putBoolean("mobile_is_required", mobileRequired);
                                }
                            }
                            Long id = productOptionBottomSheetFragment.getProduct().getId();
                            // A missing product id is sent as 0.
                            bundle.putLong("product_id", id != null ? id.longValue() : 0L);
                            bundle.putLong("option_id", productOptionBottomSheetFragment.optionId);
                            notifyMeBottomSheetFragment2.setArguments(bundle);
                            // The dismiss listener lets the notify sheet call back into this
                            // option sheet when it closes. The notify sheet is shown in this
                            // sheet's child fragment manager.
                            notifyMeBottomSheetFragment2.onDismissCallback = new NotifyMeDismissListener(productOptionBottomSheetFragment);
                            notifyMeBottomSheetFragment2.show(productOptionBottomSheetFragment.getChildFragmentManager(), "NotifyMeInputDialog");
                            break;
                        } else {
                            Stores stores = Stores.UserStore.getInstance();
                            Context requireContext2 = productOptionBottomSheetFragment.requireContext();
                            // The request is sent only when there is a stored user with both a
                            // phone and an email, and the phone has a number. Otherwise the click
                            // has no effect.
                            User user = stores.getUser(requireContext2);
                            if (user != null) {
                                User.Mobile phone = user.getPhone();
                                String email3 = user.getEmail();
                                if (phone != null && email3 != null) {
                                    Number mobilePhone = phone.getNumber();
                                    if (mobilePhone != null) {
                                        long mobilePhone2 = mobilePhone.longValue();
                                        Long productId2 = productOptionBottomSheetFragment.getProduct().getId();
                                        long longValue3 = productId2 != null ? productId2.longValue() : 0L;
                                        String countryIso = phone.getCode();
                                        // The phone code is parsed as an integer calling code, 966
                                        // when absent, and turned into a region code. A code that
                                        // is not numeric makes parseInt throw
                                        // NumberFormatException.
                                        String countryCode = String.valueOf(PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(countryIso != null ? Integer.parseInt(countryIso) : 966));
                                        String valueOf = String.valueOf(mobilePhone2);
                                        long longValue4 = productOptionBottomSheetFragment.optionId;
                                        // Here the argument that branch 18 fills with an empty
                                        // string is null instead, and the result goes to a
                                        // ProductOptionObserver.
                                        new ProductDetailsRequest().makeRequest(14, longValue3, null, 1, null, null, 10, null, null, countryCode, valueOf, email3, null, null, 0L, longValue4).observe(productOptionBottomSheetFragment.getViewLifecycleOwner(), new ProductOptionObserver(productOptionBottomSheetFragment, 2));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else if (((Boolean) productOptionBottomSheetFragment.isNewItem.getValue()).booleanValue()) {
                    ProductModelForOptionSheet product = productOptionBottomSheetFragment.getProduct();
                    Context viewContext = elmerioTextWithIconView.getContext();
                    // Name, price and currency are added only when present, so a product missing
                    // some of them still logs the event, just with fewer fields.
                    FirebaseAnalytics firebaseAnalytics = AnalyticsLoggerKt.firebaseAnalytics;
                    Bundle eventParams = new Bundle();
                    String name = product.getName();
                    if (name != null) {
                        eventParams.putString("item_name", name);
                    }
                    Price regularPrice = product.getRegularPrice();
                    if (regularPrice != null) {
                        Number amount = regularPrice.getAmount();
                        if (amount != null) {
                            eventParams.putDouble("price", amount.doubleValue());
                        }
                    }
                    Price regularPrice1 = product.getRegularPrice();
                    if (regularPrice1 != null) {
                        String currency = regularPrice1.getCurrency();
                        if (currency != null) {
                            eventParams.putString("currency", currency);
                        }
                    }
                    firebaseAnalytics.logEvent("add_to_cart", eventParams);
                    // The attribution event is skipped entirely while that SDK is stopped.
                    if (!AppsFlyerLib.getInstance().isStopped()) {
                        HashMap<String, Object> eventValues = new HashMap<>();
                        Price regularPrice2 = product.getRegularPrice();
                        if (regularPrice2 != null) {
                            Number amount = regularPrice2.getAmount();
                            if (amount != null) {
                                // The price is cut to an int for the attribution event, so 19.99
                                // is sent as 19, while Firebase above received the full double.
                                eventValues.put("af_price", (int) amount.doubleValue());
                            }
                        }
                        Number contentId = product.getId();
                        if (contentId != null) {
                            eventValues.put("af_content_id", contentId.longValue());
                        }
                        Price regularPrice3 = product.getRegularPrice();
                        if (regularPrice3 != null) {
                            String currency = regularPrice3.getCurrency();
                            if (currency != null) {
                                eventValues.put("af_currency", currency);
                            }
                        }
                        AppsFlyerLib.getInstance().logEvent(viewContext, "af_add_to_cart", eventValues);
                    }
                    // The cart request needs a context. If the sheet is detached, the analytics
                    // above have already been sent but nothing is added to the cart.
                    Context context3 = productOptionBottomSheetFragment.getContext();
                    if (context3 != null) {
                        CartRequests cartRequests2 = new CartRequests();
                        Long cartId2 = productOptionBottomSheetFragment.getCartId();
                        Long productId3 = productOptionBottomSheetFragment.getProduct().getId();
                        int checkValue2 = productOptionBottomSheetFragment.adapter.getQuantity();
                        ArrayList<SelectedOption> visibleOptionSelected2 = ProductOptionsKt.buildSelectedOptions(productOptionBottomSheetFragment.visibleOptions);
                        // TaggedDispatcher receives the context before the fragment here, the
                        // reverse of branch 9, and with a different tag.
                        cartRequests2.makeRequest(8, cartId2, productId3, checkValue2, 0L, "", "", null, visibleOptionSelected2, false, "", false).observe(productOptionBottomSheetFragment.getViewLifecycleOwner(), new TaggedDispatcher(context3, productOptionBottomSheetFragment, 6));
                        break;
                    }
                } else {
                    // For an existing item the cart line is updated. Notes default to an empty
                    // string, the product id goes in the fifth argument and the third argument is
                    // 0.
                    String productNotes = productOptionBottomSheetFragment.getProduct().getNotes();
                    if (productNotes == null) {
                        productNotes = "";
                    }
                    int quantity = productOptionBottomSheetFragment.adapter.getQuantity();
                    Long productId = productOptionBottomSheetFragment.getProduct().getId();
                    // The id is unboxed directly here, so this path needs a non-null product id,
                    // while the notify paths fall back to 0.
                    long longValue2 = productId.longValue();
                    ArrayList<SelectedOption> visibleOptionSelected = ProductOptionsKt.buildSelectedOptions(productOptionBottomSheetFragment.visibleOptions);
                    new CartRequests().makeRequest(5, productOptionBottomSheetFragment.getCartId(), 0L, quantity, longValue2, productNotes, "", null, visibleOptionSelected, false, "", false).observe(productOptionBottomSheetFragment.getViewLifecycleOwner(), new ProductOptionObserver(productOptionBottomSheetFragment, 1));
                    break;
                }
                break;
            }
            case 20: {
                // Branch 20 checks the quick-order form in a fixed order: terms accepted, then
                // email, then mobile and name. It shows a toast for the first check that fails.
                QuickOrderDialog quickOrderDialog = (QuickOrderDialog) target;
                ElmerioTextView elmerioTextView = (ElmerioTextView) payload;
                if (((AuthFormBaseBinding) quickOrderDialog.getBinding()).termsCheckBox.isChecked()) {
                    // An invalid email blocks the order only when the checkout settings set
                    // emailRequired to 1. Otherwise the email is sent as typed.
                    if (!((AuthFormBaseBinding) quickOrderDialog.getBinding()).emailInput.getValidEmail$app_automation_appRelease()) {
                        AppSetting.QuickCheckout checkout = quickOrderDialog.getCheckout();
                        AppSetting.Data data;
                        Long emailRequired;
                        if (checkout != null && (data = checkout.getData()) != null
                                && (emailRequired = data.getEmailRequired()) != null
                                && emailRequired.longValue() == 1L) {
                            Context context7 = elmerioTextView.getContext();
                            if (context7 != null) {
                                ActivityHelper.showToast(context7, ActivityHelper.lookupString(quickOrderDialog.getLanguageWords().getMobileApp().getStrings(), "incorrect_email"), 2);
                            }
                            break;
                        }
                    }
                    // The order is sent only when the mobile is valid and the name field is not
                    // empty. If either check fails, control reaches the incorrect_mobile toast
                    // below.
                    if (((AuthFormBaseBinding) quickOrderDialog.getBinding()).mobileInput.getValidMobile$app_automation_appRelease()) {
                        CharSequence text2 = ((AuthFormBaseBinding) quickOrderDialog.getBinding()).tvUsername.getText();
                        if (text2.length() > 0) {
                            // The product id is sent in a one-element list, and the phone is the
                            // country key joined directly to the number.
                            ArrayList arrayList = new ArrayList();
                            arrayList.add(Long.valueOf(quickOrderDialog.getProductId()));
                            new ProductDetailsRequest().makeRequest(16, 0L, null, 1, null, null, 10, null, null, ((AuthFormBaseBinding) quickOrderDialog.getBinding()).mobileInput.getCountryIso$app_automation_appRelease(), ((AuthFormBaseBinding) quickOrderDialog.getBinding()).mobileInput.getCountryKey$app_automation_appRelease() + ((AuthFormBaseBinding) quickOrderDialog.getBinding()).mobileInput.getMobileNo(), ((AuthFormBaseBinding) quickOrderDialog.getBinding()).emailInput.getEtInput().getText().toString(), ((AuthFormBaseBinding) quickOrderDialog.getBinding()).tvUsername.getText().toString(), arrayList, 0L, 0L).observe(quickOrderDialog.getViewLifecycleOwner(), new SwitchObserver(quickOrderDialog, 23));
                            break;
                        }
                    }
                    Context context5 = elmerioTextView.getContext();
                    if (context5 != null) {
                        ActivityHelper.showToast(context5, ActivityHelper.lookupString(quickOrderDialog.getLanguageWords().getMobileApp().getStrings(), "incorrect_mobile"), 2);
                    }
                } else {
                    Context context4 = elmerioTextView.getContext();
                    if (context4 != null) {
                        // When the terms box is unchecked, the message comes from the app's string
                        // resource rather than from a language-word lookup.
                        String string = quickOrderDialog.getString(R.string.please_accept_terms_and_condition);
                        ActivityHelper.showToast(context4, string, 2);
                    }
                }
                break;
            }
            case 21: {
                // Branch 21 passes the product to the adapter's click callback when one is set.
                ProductAdapter productAdapter = (ProductAdapter) target;
                Product product2 = (Product) payload;
                Function1 listener2 = productAdapter.getOnProductClick();
                if (listener2 != null) {
                    listener2.invoke(product2);
                    break;
                }
                break;
            }
            case 22: {
                ProductImageAdapter productImageAdapter = (ProductImageAdapter) target;
                ProductDetails.Image image = (ProductDetails.Image) payload;
                // Branch 22 only reacts when a video callback is set. A missing url becomes an
                // empty string and a missing type defaults to video, so the callback never
                // receives nulls.
                Function2 listener3 = productImageAdapter.onVideoClick;
                if (listener3 != null) {
                    String videoUrl = image.getVideoUrl();
                    if (videoUrl == null) {
                        videoUrl = "";
                    }
                    ProductDetails.ImageType type4 = image.getType();
                    if (type4 == null) {
                        type4 = ProductDetails.ImageType.video;
                    }
                    listener3.invoke(videoUrl, type4);
                    break;
                }
                break;
            }
            case 23: {
                // Branch 23 raises the displayed quantity by one unless the cap has been reached.
                ProductOptionInfoView productOptionInfoView = (ProductOptionInfoView) target;
                ProductModelForOptionSheet productModelForOptionSheet = (ProductModelForOptionSheet) payload;
                // The count is read back from the TextView, so that view must hold an integer
                // string or parseInt throws.
                int quantityValue = Integer.parseInt(productOptionInfoView.getBinding().includedLayout.tvCount.getText().toString());
                Integer maxItemsPerUser = productModelForOptionSheet.getMaxItemsPerUser();
                // The cap is maxItemsPerUser, or 99 when it is null, and a cap of 0 means no
                // limit. Example: cap 5 and count 5 shows you_cant_increase_quantity; cap null and
                // count 98 becomes 99; cap 0 and count 40 becomes 41.
                if (quantityValue >= (maxItemsPerUser != null ? maxItemsPerUser.intValue() : 99)) {
                    Integer maxItemsPerUser2 = productModelForOptionSheet.getMaxItemsPerUser();
                    if (maxItemsPerUser2 == null || maxItemsPerUser2.intValue() != 0) {
                        Context context8 = productOptionInfoView.getContext();
                        ActivityHelper.showToast(context8, ActivityHelper.lookupString(productOptionInfoView.getLanguageWords().getMobileApp().getStrings(), "you_cant_increase_quantity"), 2);
                        break;
                    }
                }
                TextView textView = productOptionInfoView.getBinding().includedLayout.tvCount;
                // The new text is written first and then parsed again for the callback, so the
                // listener always sees the value now on screen.
                textView.setText(String.valueOf(Integer.parseInt(textView.getText().toString()) + 1));
                Function1 listener4 = productOptionInfoView.getOnChangeQuantity$app_automation_appRelease();
                if (listener4 != null) {
                    listener4.invoke(Integer.parseInt(productOptionInfoView.getBinding().includedLayout.tvCount.getText().toString()));
                    break;
                }
                break;
            }
            case 24: {
                ElmerioIcons elmerioIcons2 = (ElmerioIcons) target;
                // Branch 24 hides the icon, clears the view model's image url and turns loading
                // off. The values are posted, so they are applied on the main thread.
                SendAsGiftBottomSheetFragment sendAsGiftBottomSheetFragment = (SendAsGiftBottomSheetFragment) payload;
                ViewUtils.setGone(elmerioIcons2, true);
                ((SendAsGiftViewModel) sendAsGiftBottomSheetFragment.getViewModel()).imageUrl.postValue(null);
                MutableLiveData<Boolean> loadingController = ((SendAsGiftViewModel) sendAsGiftBottomSheetFragment.getViewModel()).getLoadingLiveData();
                if (loadingController != null) {
                    loadingController.postValue(false);
                    break;
                }
                break;
            }
            case 25: {
                // Branch 25 shows the quick-order dialog for the product when the user is a guest.
                // Otherwise it sends the order request at once and observes it with the fragment
                // itself, not its view, as lifecycle owner.
                CommentsAndOffersFragment commentsAndOffersFragment = (CommentsAndOffersFragment) target;
                AppSetting.QuickCheckout quickCheckout = (AppSetting.QuickCheckout) payload;
                if (DeviceUtils.isGuest()) {
                    new QuickOrderDialog(commentsAndOffersFragment.getProductId(), quickCheckout).show(commentsAndOffersFragment.getChildFragmentManager(), "QuickOrderDialog");
                    break;
                } else {
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.add(Long.valueOf(commentsAndOffersFragment.getProductId()));
                    new ProductDetailsRequest().makeRequest(16, 0L, null, 1, null, null, 10, null, null, null, null, null, null, arrayList2, 0L, 0L).observe(commentsAndOffersFragment, new TaggedDispatcher(commentsAndOffersFragment, quickCheckout, 7));
                    break;
                }
            }
            case 26: {
                String str2 = (String) target;
                // Branch 26 shows the HTML string in a web view sheet. It uses the activity's
                // fragment manager and tags the sheet with its class name, so the fragment must be
                // attached.
                Fragment fragment2 = (ProductInfoFragment) payload;
                WebViewBottomSheetFragment webViewBottomSheetFragment = new WebViewBottomSheetFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("html_body", str2);
                webViewBottomSheetFragment.setArguments(bundle2);
                webViewBottomSheetFragment.show(fragment2.requireActivity().getSupportFragmentManager(), WebViewBottomSheetFragment.class.getName());
                break;
            }
            case 27: {
                // Branch 27 passes the installment to the listener's callback when one is set.
                InstallmentListener installmentListener = (InstallmentListener) target;
                ProductDetails.ServicesBlocks.Installment installment = (ProductDetails.ServicesBlocks.Installment) payload;
                Function1 listener = installmentListener.onInstallmentClick;
                if (listener != null) {
                    listener.invoke(installment);
                }
                break;
            }
            case 28: {
                // Branch 28 passes the product to the category adapter's click callback when one
                // is set.
                ProductsAdapter productsAdapter = (ProductsAdapter) target;
                Product product = (Product) payload;
                Function1 selectionCallback = productsAdapter.getOnProductClick();
                if (selectionCallback != null) {
                    selectionCallback.invoke(product);
                    break;
                }
                break;
            }
            default: {
                // The default branch handles every type value outside 0 to 28, including negative
                // ones, by treating target as a rating adapter. A target of any other class throws
                // ClassCastException here.
                RatingAdapter ratingAdapter = (RatingAdapter) target;
                OrderRating orderRating = (OrderRating) payload;
                Function1 selectionCallback2 = ratingAdapter.onItemClick;
                if (selectionCallback2 != null) {
                    selectionCallback2.invoke(orderRating);
                    break;
                }
                break;
            }
        }
    }
}
