/*
 * Receives LiveData updates for many screens through one Observer class. The branch number fixed
 * at construction picks which handler runs, and owner is the screen, view model or context that
 * handler acts on. onChanged casts owner and the emitted value to the types that branch expects,
 * so each observer must be built with a matching pair or the cast throws ClassCastException. Nine
 * of the twenty-seven handlers only pass a Resource on to a view model callback. The rest map the
 * Resource status to an int and drive loaders, toasts, navigation, adapters and stored data from
 * it.
 */
package app.settings2;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.elmerio.bases.NewBaseDialogFragment;
import com.elmerio.controller.activities.mainActivity.QRCodeFragment;
import com.elmerio.controller.activities.search.SearchActivity;
import com.elmerio.controller.activities.search.SearchViewModel;
import com.elmerio.controller.fragments.auth.registerUser.RegisterUserViewModel;
import com.elmerio.controller.fragments.auth.signIn.SignInViewModel;
import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel;
import com.elmerio.controller.fragments.main.cart.UploadImagesBottomSheetFragment;
import com.elmerio.controller.fragments.main.categories.CategoriesFragment;
import com.elmerio.controller.fragments.main.categories.CategoriesViewModel;
import com.elmerio.controller.fragments.main.settings.SettingsFragment;
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel;
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantFragment;
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantViewModel;
import com.elmerio.controller.fragments.restaurant.menu.RestaurantProductDetailsSheetFragment;
import com.elmerio.controller.fragments.restaurant.profile.EditUserInformationSheetBottomFragment;
import com.elmerio.controller.fragments.restaurant.profile.RestaurantProfileFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesViewModel;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsFragment;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel;
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment;
import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment;
import com.elmerio.controller.fragments.sub.ordersList.OrdersListViewModel;
import com.elmerio.controller.fragments.sub.productDetails.NotifyMeBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel;
import com.elmerio.controller.fragments.sub.productDetails.QuickOrderDialog;
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment;
import com.elmerio.controller.fragments.sub.profile.ProfileViewModel;
import com.elmerio.controller.fragments.sub.rating.RatingFragment;
import com.elmerio.controller.fragments.sub.rating.RatingViewModel;
import com.elmerio.filahah.R;
import com.elmerio.model.AppSetting;
import com.elmerio.model.ImageModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.ResponseListModel;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.User;
import com.elmerio.model.appArchitecture.SchemaModel;
import com.elmerio.model.components.Pagination;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.ProductOption;
import com.elmerio.model.components.ProductsCategory;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.view.emptyStateView.EmptyStateView;

import app.databinding.PhoneVerificationBinding;
import app.databinding.LoginFormBinding;
import app.databinding.BarcodeScannerBinding;
import app.databinding.AuthFormBaseBinding;
import app.databinding.RecyclerLoadingBaseBinding;
import app.databinding.ListBaseBinding;
import app.databinding.ListContainerBinding;
import app.databinding.SearchBaseBinding;
import app.databinding.FormBaseBinding2;
import app.databinding.LoadingListBinding;
import app.events.ResumeScannerCoroutineKt;
import app.dispatch.AnalyticsLoggerKt;
import app.dispatch.FragmentFunctionListener;
import app.network2.Resource;
import app.preferences.CartStorage;
import app.preferences.PreferenceStore;
import app.profile.OtpTextWatcher;
import app.ui.comments.CommentAdapter;
import app.util.AppHelpers;
import a0.ViewUtils;
import helpers.ActivityHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import productlist.ProductsAdapter;
import layout.LayoutParamsFactory;
import app.coroutines.CoroutineLauncher;
import kotlin.Unit;
import app.status.ApiStatusMapper;
import ratings.RatingAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * One instance serves one handler, picked by the branch and owner pair passed to the constructor.
 * Many observers of this one class can be registered side by side, each with its own pair, and
 * none of them shares state with another. The class keeps no data between calls, so each onChanged
 * call works only from the owner and the value it receives.
 */
public final class SwitchObserver implements Observer {

    /**
     * Values 0 to 25 pick the named cases. Every other value, negative numbers included, falls
     * through to the default handler, which treats owner as a RatingFragment and the emitted value
     * as a list of ratings.
     */
    public final int branch;
    /**
     * The runtime type depends on branch: a Context for 0 and 10, a view model for the forwarding
     * branches, and a fragment or activity for the rest. The field is final, so an observer stays
     * bound to the same owner for its whole life.
     */
    public final Object owner;

    /**
     * The emitted value's type also depends on branch. Most branches get a Resource. Branches 1,
     * 19 and 24 get a String, 3, 10, 12 and the default get a list, 7 gets a Boolean, and 18 gets
     * a ResponseListModel directly.
     */
    @Override
    public final void onChanged(Object obj) {
        // Each case ends in a return or a throw, so no case runs into the next.
        switch (this.branch) {
            case 0:
                // Handles the result of assigning the stored cart. The success and 404 paths both
                // set the cart's assign flag, but only success also broadcasts a navigation event.
                Context context = (Context) this.owner;
                Resource resource = (Resource) obj;
                AppHelpers.checkNotNullParam(context, "this$0");

                // The mapped codes are labelled by the comments in this class as 0 success, 1
                // error, 2 loading and 3 complete. Any other value matches no branch here, so the
                // update is ignored.
                int status = ApiStatusMapper.map(resource.status);
                if (status == 1) { // ERROR
                    Object payload = resource.data;
                    BaseModel baseModel = (BaseModel) payload;
                    // A missing payload or missing error object leaves code null. That null is
                    // handed to equalsSafe instead of calling equals on it, so no method is ever
                    // called on a null code.
                    BaseModel.Error error = (baseModel != null) ? baseModel.getError() : null;
                    String code = (error != null) ? error.getCode() : null;
                    // An error whose code is "404" still marks the stored cart as assigned, the
                    // same way success does. Errors with any other code leave the cart untouched.
                    if (AppHelpers.equalsSafe(code, "404")) {
                        CartStorage.Companion companion = CartStorage.Companion;
                        // getCart can return null, for example when no cart is stored. In that
                        // case nothing is marked or saved.
                        GenerateCart cart = companion.getInstance().getCart(context);
                        if (cart != null) {
                            // The flag is set on the loaded cart and then passed back to saveCart
                            // with the same context, so the stored copy carries the change.
                            cart.setAssign(Boolean.TRUE);
                            companion.getInstance().saveCart(context, cart);
                        }
                    }
                } else if (status == 0) { // SUCCESS
                    CartStorage.Companion companion2 = CartStorage.Companion;
                    GenerateCart cart = companion2.getInstance().getCart(context);
                    if (cart != null) {
                        cart.setAssign(Boolean.TRUE);
                        companion2.getInstance().saveCart(context, cart);
                        // The broadcast uses the action "navigationEvents" and the extra
                        // actionName "cartAssignSuccess". It is only sent when a stored cart
                        // existed and was saved. With no cart, success does nothing at all.
                        Intent intent = new Intent("navigationEvents");
                        intent.putExtra("actionName", "cartAssignSuccess");
                        context.sendBroadcast(intent);
                    }
                }
                return;
            case 1:
                // Shows a String emitted by the dialog as a toast. The message is dropped while
                // the dialog is not attached, because getContext returns null for a detached
                // fragment.
                NewBaseDialogFragment newBaseDialogFragment = (NewBaseDialogFragment) this.owner;
                String str = (String) obj;
                int i = NewBaseDialogFragment.DEFAULT_ID;
                AppHelpers.checkNotNullParam(newBaseDialogFragment, "this$0");

                Context context2 = newBaseDialogFragment.getContext();
                if (context2 != null) {
                    // The message must not be null before it reaches showToast.
                    AppHelpers.requireNonNullWithMessage(str, "it");
                    // The trailing 2 is the same argument the error toasts in branches 21 and 23
                    // pass. Branch 23's success toast passes 1 instead.
                    ActivityHelper.showToast(context2, str, 2);
                }
                return;
            case 2:
                // Handles a product lookup made from a scanned code. Success with a non-empty
                // product list opens the first product's details. Success with an empty list shows
                // a not-found message and restarts scanning. A null category or a null list does
                // nothing at all.
                QRCodeFragment qRCodeFragment = (QRCodeFragment) this.owner;
                Resource resource2 = (Resource) obj;
                int i2 = QRCodeFragment.defaultValue;
                AppHelpers.checkNotNullParam(qRCodeFragment, "this$0");

                // Error status 1 has no branch here, so a failed lookup shows no message. It also
                // leaves the loader to the complete status to hide.
                int status2 = ApiStatusMapper.map(resource2.status);
                if (status2 == 0) { // SUCCESS
                    Object payload2 = resource2.data;
                    ProductsCategory productsCategory = (ProductsCategory) payload2;
                    if (productsCategory != null) {
                        ArrayList arrayList = productsCategory.getData();
                        if (arrayList != null) {
                            if (!arrayList.isEmpty()) {
                                // Only the first product is used, even when the list holds
                                // several. Its name and id must both be non-null, and the id is
                                // then unboxed to a primitive long for the bundle.
                                String name = ((Product) arrayList.get(0)).getName();
                                AppHelpers.checkNotNullValue(name);
                                Long id = ((Product) arrayList.get(0)).getId();
                                AppHelpers.checkNotNullValue(id);
                                long longValue = id.longValue();
                                Object firstItem = arrayList.get(0);
                                AppHelpers.requireNonNullWithMessage(firstItem, "items[0]");
                                // The whole first product is turned into JSON so the details
                                // screen gets the full object under the key "product". Its id and
                                // its name as the title travel alongside under "product_id" and
                                // "the_title".
                                String convertToJSONString = ActivityHelper.toJson(firstItem);
                                AppHelpers.checkNotNullParam(convertToJSONString, "convertToJSONString");
                                Bundle bundle = new Bundle();
                                bundle.putLong("product_id", longValue);
                                bundle.putString("the_title", name);
                                bundle.putString("product", convertToJSONString);
                                // Navigation uses the fragment's own NavController with the
                                // QR-to-product-details action and no extra navigation options.
                                ViewUtils.findNavController(qRCodeFragment).navigate(R.id.action_QRCodeFragment_to_productDetailsFragment, bundle, null);
                            } else {
                                FragmentFunctionListener fragmentFunctionListener = qRCodeFragment.getCallback();
                                if (fragmentFunctionListener != null) {
                                    // The message is read from the language strings map by the key
                                    // "this_product_not_found". A missing key yields null from
                                    // HashMap.get, and that null is passed to the listener as is.
                                    // No toast is requested when the fragment has no callback.
                                    fragmentFunctionListener.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, ((HashMap) qRCodeFragment.getLanguageWords().getMobileApp().getStrings()).get("this_product_not_found"));
                                }
                                // Scanning resumes in the fragment's lifecycle scope only on the
                                // empty-list path. The lambda ignores its scope argument and
                                // passes only the fragment and the continuation to
                                // resumeScannerCoroutine. On a found product the fragment
                                // navigates away instead.
                                CoroutineLauncher.launch(AppHelpers.getLifecycleScope(qRCodeFragment), null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, cont) -> ResumeScannerCoroutineKt.resumeScannerCoroutine(qRCodeFragment, cont), 3);
                            }
                        }
                    }
                } else if (status2 == 2) { // LOADING
                    // Loading shows the scanner's loading view, and the complete status at 198
                    // hides it again.
                    BarcodeScannerBinding barcodeScannerBinding = (BarcodeScannerBinding) qRCodeFragment.getBinding();
                    barcodeScannerBinding.loadingView.showLoading();
                } else if (status2 == 3) { // COMPLETE
                    BarcodeScannerBinding barcodeScannerBinding2 = (BarcodeScannerBinding) qRCodeFragment.getBinding();
                    barcodeScannerBinding2.loadingView.hideLoading();
                }
                return;
            case 3:
                // Pushes search results into the product adapter, but only while the search box
                // holds text. With an empty box the emitted list is dropped, and neither the
                // adapter nor analytics are touched.
                SearchActivity searchActivity = (SearchActivity) this.owner;
                ArrayList arrayList2 = (ArrayList) obj;
                int i3 = SearchActivity.INITIAL_PAGE;
                AppHelpers.checkNotNullParam(searchActivity, "this$0");

                CharSequence text = ((SearchBaseBinding) searchActivity.getBinding()).etSearch.getText();
                AppHelpers.requireNonNullWithMessage(text, "binding.etSearch.text");
                if (text.length() > 0) {
                    // The search_product event and a screen view under MainActivity are logged
                    // once per result list delivered with non-empty text. A later page of the same
                    // search logs them again.
                    AnalyticsLoggerKt analyticsLoggerKt = AnalyticsLoggerKt.INSTANCE;
                    AnalyticsLoggerKt.logEvent("search_product");
                    AnalyticsLoggerKt.logScreenView("MainActivity", "\u0646\u062a\u0627\u0626\u062c \u0627\u0644\u0628\u062d\u062b");
                    ProductsAdapter productsAdapter = ((SearchViewModel) searchActivity.getViewModel()).getProductAdapter();
                    AppHelpers.requireNonNullWithMessage(arrayList2, "it");
                    // The current page comes from the view model's pagination at the time of
                    // delivery, so the adapter gets the list together with the page it belongs to.
                    productsAdapter.submitProducts(arrayList2, ((SearchViewModel) searchActivity.getViewModel()).getPagination$app_automation_appRelease().getCurrentPage());
                    // The search text is read from the box again at this point instead of reusing
                    // text from 207, and the activity is passed along with it.
                    AnalyticsLoggerKt.logSearchEvent(((SearchBaseBinding) searchActivity.getBinding()).etSearch.getText().toString(), searchActivity);
                }
                return;
            case 4:
                // Passes the resource to the view model's result callback. When no callback is
                // set, the update is dropped without any sign. Both paths return, so the early
                // return inside the if changes nothing.
                RegisterUserViewModel registerUserViewModel = (RegisterUserViewModel) this.owner;
                Resource resource3 = (Resource) obj;
                AppHelpers.checkNotNullParam(registerUserViewModel, "this$0");

                Function1 selectionCallback = registerUserViewModel.getOnResultCallback();
                if (selectionCallback != null) {
                    // The resource is checked for null before it reaches the callback, the same
                    // guard every forwarding branch uses.
                    AppHelpers.requireNonNullWithMessage(resource3, "theResponse");
                    selectionCallback.invoke(resource3);
                    return;
                }
                return;
            case 5:
                // Forwards the sign-in response to the auth type listener, and silently skips it
                // while that listener is null.
                SignInViewModel signInViewModel = (SignInViewModel) this.owner;
                Resource resource4 = (Resource) obj;
                AppHelpers.checkNotNullParam(signInViewModel, "this$0");

                Function1 selectionCallback2 = signInViewModel.getAuthTypeListener();
                if (selectionCallback2 != null) {
                    AppHelpers.requireNonNullWithMessage(resource4, "theResponse");
                    selectionCallback2.invoke(resource4);
                    return;
                }
                return;
            case 6:
                // Forwards the verification response to the view model's result callback when one
                // is registered. Otherwise the update is discarded.
                VerificationViewModel verificationViewModel = (VerificationViewModel) this.owner;
                Resource resource5 = (Resource) obj;
                AppHelpers.checkNotNullParam(verificationViewModel, "this$0");

                Function1 selectionCallback3 = verificationViewModel.getOnResultCallback();
                if (selectionCallback3 != null) {
                    AppHelpers.requireNonNullWithMessage(resource5, "theResponse");
                    selectionCallback3.invoke(resource5);
                    return;
                }
                return;
            case 7:
                // The emitted Boolean is never read, so any emission, true, false or null, clears
                // and closes the sheet.
                UploadImagesBottomSheetFragment uploadImagesBottomSheetFragment = (UploadImagesBottomSheetFragment) this.owner;
                Boolean bool = (Boolean) obj;
                int i4 = UploadImagesBottomSheetFragment.NO_VALUE;
                AppHelpers.checkNotNullParam(uploadImagesBottomSheetFragment, "this$0");

                // The cleared callback runs before dismiss, so it still sees the sheet attached.
                // Without a callback the sheet is still dismissed.
                Function0<Unit> function0 = uploadImagesBottomSheetFragment.getOnImagesCleared();
                if (function0 != null) {
                    function0.invoke();
                }
                uploadImagesBottomSheetFragment.dismiss();
                return;
            case 8:
                // Handles a product-details request started from the categories screen. Loading
                // shows the loader, while success and error each hide it. Complete status 3
                // matches no branch, so it leaves the loader as it is.
                CategoriesFragment categoriesFragment = (CategoriesFragment) this.owner;
                Resource resource6 = (Resource) obj;
                AppHelpers.checkNotNullParam(categoriesFragment, "this$0");

                int status3 = ApiStatusMapper.map(resource6.status);
                if (status3 == 0) { // SUCCESS
                    Object payload3 = resource6.data;
                    ResponseModel responseModel = (ResponseModel) payload3;
                    if (responseModel != null) {
                        // The ResponseModel data is cast to ProductDetails. Details open only when
                        // both the response and its data are present, but the loader is hidden on
                        // success either way.
                        ProductDetails productDetails = (ProductDetails) responseModel.getData();
                        if (productDetails != null) {
                            LayoutParamsFactory.openProductDetails(categoriesFragment, productDetails);
                        }
                    }
                    LoadingListBinding loadingListBinding = (LoadingListBinding) categoriesFragment.getBinding();
                    loadingListBinding.loadingView.hideLoading();
                } else if (status3 != 1) {
                    if (status3 == 2) { // LOADING
                        LoadingListBinding loadingListBinding2 = (LoadingListBinding) categoriesFragment.getBinding();
                        loadingListBinding2.loadingView.showLoading();
                    }
                } else { // ERROR
                    // The loader is hidden before the error is read, so a missing error object
                    // still leaves the screen unblocked.
                    LoadingListBinding loadingListBinding3 = (LoadingListBinding) categoriesFragment.getBinding();
                    loadingListBinding3.loadingView.hideLoading();
                    Object payload4 = resource6.data;
                    BaseModel baseModel = (BaseModel) payload4;
                    BaseModel.Error error = (baseModel != null) ? baseModel.getError() : null;
                    FragmentFunctionListener fragmentFunctionListener2 = categoriesFragment.getCallback();
                    if (fragmentFunctionListener2 != null) {
                        // A missing error object sends a null message to the failed-toast request.
                        // No toast is asked for when the fragment has no callback.
                        fragmentFunctionListener2.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, error != null ? error.getMessage() : null);
                    }
                }
                return;
            case 9:
                // Forwards the categories response to the selection listener if one is set.
                // Otherwise the update goes nowhere.
                CategoriesViewModel categoriesViewModel = (CategoriesViewModel) this.owner;
                Resource resource7 = (Resource) obj;
                AppHelpers.checkNotNullParam(categoriesViewModel, "this$0");

                Function1 selectionCallback4 = categoriesViewModel.getSelectionListener();
                if (selectionCallback4 != null) {
                    AppHelpers.requireNonNullWithMessage(resource7, "theResponse");
                    selectionCallback4.invoke(resource7);
                    return;
                }
                return;
            case 10:
                // The owner is a captured Context, not a fragment. The emitted list is stored
                // under the key "settings_about_api" with no status check, and a null list is
                // passed to saveList as is.
                Context context4 = (Context) this.owner;
                ArrayList arrayList3 = (ArrayList) obj;
                int i6 = SettingsFragment.DEFAULT_INDEX;
                AppHelpers.checkNotNullParam(context4, "$theContext");

                PreferenceStore.Companion.getInstance().saveList(context4, arrayList3, "settings_about_api");
                return;
            case 11:
                // Passes the shopping feed response to the result callback, and does nothing more
                // when that callback is unset.
                ShoppingFeedViewModel shoppingFeedViewModel = (ShoppingFeedViewModel) this.owner;
                Resource resource18 = (Resource) obj;
                AppHelpers.checkNotNullParam(shoppingFeedViewModel, "this$0");

                Function1 selectionCallback9 = shoppingFeedViewModel.getResultCallback();
                if (selectionCallback9 != null) {
                    AppHelpers.requireNonNullWithMessage(resource18, "theResponse");
                    selectionCallback9.invoke(resource18);
                    return;
                }
                return;
            case 12:
                // Hands the emitted product list straight to the view model's adapter through
                // update. No loading, empty-state or pagination handling happens here.
                ProductsRestaurantFragment productsRestaurantFragment = (ProductsRestaurantFragment) this.owner;
                ArrayList arrayList4 = (ArrayList) obj;
                int i7 = ProductsRestaurantFragment.initialPage;
                AppHelpers.checkNotNullParam(productsRestaurantFragment, "this$0");

                ((ProductsRestaurantViewModel) productsRestaurantFragment.getViewModel()).getAdapter().update(arrayList4);
                return;
            case 13:
                // Forwards the restaurant menu response to the event listener. A null listener
                // means the update is dropped.
                ProductsRestaurantViewModel productsRestaurantViewModel = (ProductsRestaurantViewModel) this.owner;
                Resource resource8 = (Resource) obj;
                AppHelpers.checkNotNullParam(productsRestaurantViewModel, "this$0");

                Function1 selectionCallback5 = productsRestaurantViewModel.getEventListener();
                if (selectionCallback5 != null) {
                    AppHelpers.requireNonNullWithMessage(resource8, "theResponse");
                    selectionCallback5.invoke(resource8);
                    return;
                }
                return;
            case 14:
                // Handles an image upload for one product option. On success the uploaded file
                // path is added to the option whose id equals the fragment's pending option id,
                // and that option's row is redrawn.
                RestaurantProductDetailsSheetFragment restaurantProductDetailsSheetFragment = (RestaurantProductDetailsSheetFragment) this.owner;
                Resource resource9 = (Resource) obj;
                int i8 = RestaurantProductDetailsSheetFragment.defaultIndex;
                AppHelpers.checkNotNullParam(restaurantProductDetailsSheetFragment, "this$0");

                int status4 = ApiStatusMapper.map(resource9.status);
                if (status4 == 0) { // SUCCESS
                    List<ProductOption> list = restaurantProductDetailsSheetFragment.visibleOptions;
                    // This is a linear search from the start of the visible options. With
                    // duplicate ids the first match wins, and an option with a null id never
                    // matches. For example, with ids [5, 9, 9] and pending id 9, the loop stops
                    // with i9 = 1.
                    Iterator<ProductOption> it = list.iterator();
                    int i9 = 0;
                    while (true) {
                        if (it.hasNext()) {
                            Long id2 = it.next().getId();
                            long j = restaurantProductDetailsSheetFragment.getPendingOptionId();
                            if (id2 != null && id2.longValue() == j) {
                                break;
                            } else {
                                i9++;
                            }
                        } else {
                            // The index is checked before use below, so a success with no
                            // matching option adds no image and redraws nothing.
                            i9 = -1;
                            break;
                        }
                    }

                    Object payload5 = resource9.data;
                    ResponseModel responseModel2 = (ResponseModel) payload5;
                    JsonObject jsonObject = null;
                    if (responseModel2 != null) {
                        jsonObject = (JsonObject) responseModel2.getData();
                    }

                    // The path comes from the "filePath" field of the JSON data. A missing
                    // response, missing data or missing field all fall back to an empty path
                    // string, so an ImageModel is still built.
                    String asString = (jsonObject == null || jsonObject.get("filePath") == null) ? null : jsonObject.get("filePath").getAsString();
                    if (asString == null) {
                        asString = "";
                    }
                    ImageModel imageModel = new ImageModel(null, asString);
                    if (i9 != -1) {
                        list.get(i9).getImagesUrl$app_automation_appRelease().add(imageModel);
                        // The adapter position is one past the option's list index. For example,
                        // the option at index 2 in visibleOptions is redrawn at adapter position
                        // 3.
                        restaurantProductDetailsSheetFragment.adapter.notifyItemChanged(i9 + 1);
                    }
                } else if (status4 != 1) {
                    // The loader container is shown while loading, by setGone with false. The
                    // complete status at 403 hides it again with true.
                    if (status4 == 2) { // LOADING
                        ListContainerBinding listContainerBinding = (ListContainerBinding) restaurantProductDetailsSheetFragment.getBinding();
                        FrameLayout frameLayout = listContainerBinding.container;
                        AppHelpers.requireNonNullWithMessage(frameLayout, "binding.loaderContainer");
                        ViewUtils.setGone(frameLayout, false);
                    } else if (status4 == 3) { // COMPLETE
                        ListContainerBinding listContainerBinding2 = (ListContainerBinding) restaurantProductDetailsSheetFragment.getBinding();
                        FrameLayout frameLayout2 = listContainerBinding2.container;
                        AppHelpers.requireNonNullWithMessage(frameLayout2, "binding.loaderContainer");
                        ViewUtils.setGone(frameLayout2, true);
                    }
                } else { // ERROR
                    // Errors send the error's array-style message text to the failed-toast
                    // request. When the payload or error is missing, null is sent instead.
                    Object payload6 = resource9.data;
                    BaseModel baseModel2 = (BaseModel) payload6;
                    BaseModel.Error error2 = (baseModel2 != null) ? baseModel2.getError() : null;
                    FragmentFunctionListener fragmentFunctionListener3 = restaurantProductDetailsSheetFragment.getCallback();
                    if (fragmentFunctionListener3 != null) {
                        fragmentFunctionListener3.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, error2 != null ? error2.getArrayErrorMessages$app_automation_appRelease() : null);
                    }
                }
                return;
            case 15:
                // Drives the edit-information sheet, whose responses are told apart by reqId. On
                // success, reqId 1 or 2 switches the sheet into pin entry. Any other reqId ends
                // the edit: it shows a result toast, hides the keyboard, runs onSaved and
                // dismisses.
                EditUserInformationSheetBottomFragment editUserInformationSheetBottomFragment = (EditUserInformationSheetBottomFragment) this.owner;
                Resource resource10 = (Resource) obj;
                int i10 = EditUserInformationSheetBottomFragment.DEFAULT_ID;
                AppHelpers.checkNotNullParam(editUserInformationSheetBottomFragment, "this$0");

                int status5 = ApiStatusMapper.map(resource10.status);
                if (status5 == 0) { // SUCCESS
                    int i11 = resource10.reqId;
                    if (i11 == 1 || i11 == 2) {
                        // The submit view is repainted as an 8dp rounded shape and disabled, so it
                        // cannot be sent again while a pin is awaited.
                        View submitView = ((PhoneVerificationBinding) editUserInformationSheetBottomFragment.getBinding()).actionText;
                        AppHelpers.requireNonNullWithMessage(submitView, "");
                        int color = ViewUtils.getColor(submitView, R.color.light_border);
                        GradientDrawable gradientDrawable = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, -1, ViewUtils.dpToPx(submitView, 8.0f));
                        // A colour of 0 from getColor leaves the drawable's own colour in place
                        // instead of setting it.
                        if (color != 0) {
                            gradientDrawable.setColor(ColorStateList.valueOf(color));
                        }
                        submitView.setBackground(gradientDrawable);
                        submitView.setEnabled(false);
                        MobileInputView mobileInputView = ((PhoneVerificationBinding) editUserInformationSheetBottomFragment.getBinding()).mobileInput;
                        // The country code and mobile views are each disabled only when present.
                        // Once pin entry starts, the number can no longer be edited.
                        View view = mobileInputView.getCountryCode();
                        if (view != null) {
                            view.setEnabled(false);
                        }
                        View view2 = mobileInputView.getEtMobile();
                        if (view2 != null) {
                            view2.setEnabled(false);
                        }
                        ConstraintLayout constraintLayout = ((PhoneVerificationBinding) editUserInformationSheetBottomFragment.getBinding()).rootLayout;
                        AppHelpers.requireNonNullWithMessage(constraintLayout, "binding.verificationContainer");
                        // The verification container is made visible by setGone with false, and
                        // the pin view then takes focus.
                        ViewUtils.setGone(constraintLayout, false);
                        ((PhoneVerificationBinding) editUserInformationSheetBottomFragment.getBinding()).pinView.requestFocus();
                        ((PhoneVerificationBinding) editUserInformationSheetBottomFragment.getBinding()).pinView.setText("1");
                        ((PhoneVerificationBinding) editUserInformationSheetBottomFragment.getBinding()).pinView.setText("");
                        Context context5 = editUserInformationSheetBottomFragment.getContext();
                        if (context5 != null) {
                            // The keyboard is only requested while the sheet still has a context.
                            ActivityHelper.showKeyboard(context5);
                        }
                        ((PhoneVerificationBinding) editUserInformationSheetBottomFragment.getBinding()).pinView.setAnimationEnable(true);
                        TextView textView2 = ((PhoneVerificationBinding) editUserInformationSheetBottomFragment.getBinding()).pinView;
                        AppHelpers.requireNonNullWithMessage(textView2, "binding.pinView");
                        // The watcher is handed the sheet itself, so pin input is routed back to
                        // this fragment.
                        textView2.addTextChangedListener(new OtpTextWatcher(editUserInformationSheetBottomFragment));
                    } else {
                        Object payload7 = resource10.data;
                        BaseModel baseModel3 = (BaseModel) payload7;
                        // A null payload, or a null success flag, counts as failure and sends a
                        // null message. Only an explicit true gives the success toast with the
                        // payload's message.
                        if (baseModel3 != null) {
                            Boolean success = baseModel3.getSuccess();
                            if (success != null) {
                                if (success.booleanValue()) {
                                    FragmentFunctionListener fragmentFunctionListener4 = editUserInformationSheetBottomFragment.getCallback();
                                    if (fragmentFunctionListener4 != null) {
                                        fragmentFunctionListener4.handleFunction(FragmentFunctionType.ShowElmerioSuccessToast, baseModel3.getMessage());
                                    }
                                } else {
                                    FragmentFunctionListener fragmentFunctionListener5 = editUserInformationSheetBottomFragment.getCallback();
                                    if (fragmentFunctionListener5 != null) {
                                        fragmentFunctionListener5.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, baseModel3.getMessage());
                                    }
                                }
                            } else {
                                FragmentFunctionListener fragmentFunctionListener6 = editUserInformationSheetBottomFragment.getCallback();
                                if (fragmentFunctionListener6 != null) {
                                    fragmentFunctionListener6.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, null);
                                }
                            }
                        } else {
                            FragmentFunctionListener fragmentFunctionListener7 = editUserInformationSheetBottomFragment.getCallback();
                            if (fragmentFunctionListener7 != null) {
                                fragmentFunctionListener7.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, null);
                            }
                        }
                        // These steps run whatever the success flag was, so even a failure toast
                        // is followed by onSaved and dismiss. requireActivity throws
                        // IllegalStateException if the sheet is no longer attached to an activity.
                        FragmentActivity requireActivity = editUserInformationSheetBottomFragment.requireActivity();
                        AppHelpers.requireNonNullWithMessage(requireActivity, "requireActivity()");
                        ActivityHelper.hideKeyboard(requireActivity);
                        Function0<Unit> function02 = editUserInformationSheetBottomFragment.getOnSaved();
                        if (function02 != null) {
                            function02.invoke();
                        }
                        editUserInformationSheetBottomFragment.dismiss();
                    }
                } else if (status5 != 1) {
                    if (status5 == 2) { // LOADING
                        ((PhoneVerificationBinding) editUserInformationSheetBottomFragment.getBinding()).loadingView.showLoading();
                    } else if (status5 == 3) { // COMPLETE
                        ((PhoneVerificationBinding) editUserInformationSheetBottomFragment.getBinding()).loadingView.hideLoading();
                    }
                } else { // ERROR
                    // On error the pin field is cleared, so the user types the code afresh. The
                    // error's array-style message is then shown.
                    Editable text2 = ((PhoneVerificationBinding) editUserInformationSheetBottomFragment.getBinding()).pinView.getText();
                    if (text2 != null) {
                        text2.clear();
                    }
                    Object payload8 = resource10.data;
                    BaseModel baseModel4 = (BaseModel) payload8;
                    BaseModel.Error error3 = (baseModel4 != null) ? baseModel4.getError() : null;
                    FragmentFunctionListener fragmentFunctionListener8 = editUserInformationSheetBottomFragment.getCallback();
                    if (fragmentFunctionListener8 != null) {
                        fragmentFunctionListener8.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, error3 != null ? error3.getArrayErrorMessages$app_automation_appRelease() : null);
                    }
                }
                return;
            case 16:
                // Handles profile responses, where reqId 2 marks an update. An update reports
                // success and asks the host to refresh the profile. Every other reqId binds the
                // user returned in the response.
                RestaurantProfileFragment restaurantProfileFragment = (RestaurantProfileFragment) this.owner;
                Resource resource11 = (Resource) obj;
                RestaurantProfileFragment.Companion companion3 = RestaurantProfileFragment.Companion;
                AppHelpers.checkNotNullParam(restaurantProfileFragment, "this$0");

                int status6 = ApiStatusMapper.map(resource11.status);
                if (status6 == 0) { // SUCCESS
                    if (resource11.reqId == 2) {
                        Object payload9 = resource11.data;
                        String message = null;
                        BaseModel baseModel5 = (BaseModel) payload9;
                        if (baseModel5 != null) {
                            message = baseModel5.getMessage();
                        }
                        FragmentFunctionListener fragmentFunctionListener9 = restaurantProfileFragment.getCallback();
                        if (fragmentFunctionListener9 != null) {
                            // The success toast is requested before UpdateProfile. Each call reads
                            // getCallback again, and each is skipped on its own if that callback
                            // is null.
                            fragmentFunctionListener9.handleFunction(FragmentFunctionType.ShowElmerioSuccessToast, message);
                        }
                        FragmentFunctionListener fragmentFunctionListener10 = restaurantProfileFragment.getCallback();
                        if (fragmentFunctionListener10 != null) {
                            fragmentFunctionListener10.handleFunction(FragmentFunctionType.UpdateProfile, null);
                        }
                    } else {
                        Object payload10 = resource11.data;
                        User user = null;
                        ResponseModel responseModel3 = (ResponseModel) payload10;
                        if (responseModel3 != null) {
                            user = (User) responseModel3.getData();
                        }
                        // bindUser can receive null here, when the response or its data is
                        // missing.
                        restaurantProfileFragment.bindUser(user);
                    }
                } else if (status6 != 1) {
                    if (status6 == 2) { // LOADING
                        // Loading and complete toggle the form's loading view, and error leaves it
                        // untouched.
                        FormBaseBinding2 formBaseBinding2 = (FormBaseBinding2) restaurantProfileFragment.getBinding();
                        formBaseBinding2.loadingView.showLoading();
                    } else if (status6 == 3) { // COMPLETE
                        FormBaseBinding2 formBaseBinding22 = (FormBaseBinding2) restaurantProfileFragment.getBinding();
                        formBaseBinding22.loadingView.hideLoading();
                    }
                } else { // ERROR
                    Object payload11 = resource11.data;
                    BaseModel baseModel6 = (BaseModel) payload11;
                    BaseModel.Error error4 = (baseModel6 != null) ? baseModel6.getError() : null;
                    FragmentFunctionListener fragmentFunctionListener11 = restaurantProfileFragment.getCallback();
                    if (fragmentFunctionListener11 != null) {
                        fragmentFunctionListener11.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, error4 != null ? error4.getArrayErrorMessages$app_automation_appRelease() : null);
                    }
                }
                return;
            case 17:
                // Forwards the branches response to the response handler when one is registered.
                RestaurantBranchesViewModel restaurantBranchesViewModel = (RestaurantBranchesViewModel) this.owner;
                Resource resource12 = (Resource) obj;
                AppHelpers.checkNotNullParam(restaurantBranchesViewModel, "this$0");

                Function1 selectionCallback6 = restaurantBranchesViewModel.getResponseHandler();
                if (selectionCallback6 != null) {
                    AppHelpers.requireNonNullWithMessage(resource12, "theResponse");
                    selectionCallback6.invoke(resource12);
                    return;
                }
                return;
            case 18:
                // Receives a page of comments directly as a ResponseListModel, which may be null.
                // It ends the loading-more state, stores the page's pagination and replaces the
                // adapter's comments for that page.
                AllCommentsFragment allCommentsFragment = (AllCommentsFragment) this.owner;
                ResponseListModel responseListModel2 = (ResponseListModel) obj;
                int i12 = AllCommentsFragment.ZERO;
                AppHelpers.checkNotNullParam(allCommentsFragment, "this$0");

                ((AllCommentsViewModel) allCommentsFragment.getViewModel()).setLoadingMore(false);
                ((AllCommentsViewModel) allCommentsFragment.getViewModel()).setPagination(responseListModel2 != null && responseListModel2.getPagination() != null ? responseListModel2.getPagination() : new Pagination());
                if (((AllCommentsViewModel) allCommentsFragment.getViewModel()).getPagination() == null) {
                    ((AllCommentsViewModel) allCommentsFragment.getViewModel()).setPagination(new Pagination());
                }
                CommentAdapter commentAdapter = ((AllCommentsViewModel) allCommentsFragment.getViewModel()).getCommentsAdapter();
                ArrayList arrayList5 = responseListModel2 != null ? responseListModel2.getData() : null;
                if (arrayList5 == null) {
                    arrayList5 = null;
                }
                // Missing data becomes an empty list, so the adapter always gets a list.
                ArrayList arrayList6 = arrayList5 == null ? new ArrayList() : arrayList5;
                int currentPage = ((AllCommentsViewModel) allCommentsFragment.getViewModel()).getPagination().getCurrentPage();
                LanguageWords languageWords2 = allCommentsFragment.getLanguageWords();
                // The right-to-left flag comes from the fragment's supported language. If that has
                // not been set yet, the lateinit helper is called with "currentLang". The branch
                // then ends with throw null, which raises NullPointerException, so no comments are
                // set on that path.
                SchemaModel.Supported supported = allCommentsFragment.supported;
                if (supported != null) {
                    commentAdapter.setComments(arrayList6, currentPage, languageWords2, supported.getRtl());
                    return;
                } else {
                    AppHelpers.throwLateinitNotInitialized("currentLang");
                    throw null;
                }
            case 19:
                BrandDetailsFragment brandDetailsFragment = (BrandDetailsFragment) this.owner;
                // Passes the emitted String as the argument of an OpenCheckoutSheet request to the
                // host, and drops it when the fragment has no callback.
                String str2 = (String) obj;
                AppHelpers.checkNotNullParam(brandDetailsFragment, "this$0");

                FragmentFunctionListener fragmentFunctionListener12 = brandDetailsFragment.getCallback();
                if (fragmentFunctionListener12 != null) {
                    fragmentFunctionListener12.handleFunction(FragmentFunctionType.OpenCheckoutSheet, str2);
                    return;
                }
                return;
            case 20:
                // Feeds two order lists from one observer. reqId 1 fills the orders adapter and
                // pagination, and any other reqId fills the pending ones.
                OrdersListFragment ordersListFragment = (OrdersListFragment) this.owner;
                Resource resource13 = (Resource) obj;
                OrdersListFragment.OrdersArgsFactory argsFactory = OrdersListFragment.argsFactory;
                AppHelpers.checkNotNullParam(ordersListFragment, "this$0");

                int status7 = ApiStatusMapper.map(resource13.status);
                if (status7 == 0) { // SUCCESS
                    Object payload12 = resource13.data;
                    ResponseListModel responseListModel3 = (ResponseListModel) payload12;
                    int i13 = resource13.reqId;
                    ((OrdersListViewModel) ordersListFragment.getViewModel()).setLoadingMore(false);
                    ArrayList arrayList7 = responseListModel3 != null ? responseListModel3.getData() : null;
                    if (arrayList7 == null) {
                        arrayList7 = new ArrayList();
                    }
                    Pagination pagination = responseListModel3 != null ? responseListModel3.getPagination() : null;
                    if (pagination == null) {
                        pagination = new Pagination();
                    }
                    // Each list gets the pagination it was just given, so paging one tab never
                    // moves the other. Missing data or pagination becomes an empty list or a fresh
                    // Pagination.
                    if (i13 == 1) {
                        ((OrdersListViewModel) ordersListFragment.getViewModel()).setOrdersPagination(pagination);
                        ((OrdersListViewModel) ordersListFragment.getViewModel()).getOrdersAdapter().appendOrders(arrayList7, ((OrdersListViewModel) ordersListFragment.getViewModel()).getOrdersPagination());
                    } else {
                        ((OrdersListViewModel) ordersListFragment.getViewModel()).setPendingPagination(pagination);
                        ((OrdersListViewModel) ordersListFragment.getViewModel()).getPendingAdapter().appendOrders(arrayList7, ((OrdersListViewModel) ordersListFragment.getViewModel()).getPendingPagination());
                    }
                    // The empty view only follows the response for the tab on screen. For example,
                    // reqId 1 while the pending tab is showing fills the orders adapter but leaves
                    // the empty view alone. A reqId of 3 goes to the pending adapter yet never
                    // touches the empty view at all.
                    if (i13 == 1 && !((OrdersListViewModel) ordersListFragment.getViewModel()).isPendingTab() || (i13 == 2 && ((OrdersListViewModel) ordersListFragment.getViewModel()).isPendingTab())) {
                        if (arrayList7.isEmpty()) {
                            EmptyStateView emptyStateView = ((ListBaseBinding) ordersListFragment.getBinding()).emptyView;
                            AppHelpers.requireNonNullWithMessage(emptyStateView, "binding.productCategoryEmptyState");
                            ViewUtils.setGone(emptyStateView, false);
                        } else {
                            EmptyStateView emptyStateView2 = ((ListBaseBinding) ordersListFragment.getBinding()).emptyView;
                            AppHelpers.requireNonNullWithMessage(emptyStateView2, "binding.productCategoryEmptyState");
                            ViewUtils.setGone(emptyStateView2, true);
                        }
                    }
                } else if (status7 != 1) {
                    if (status7 == 2) { // LOADING
                        ListBaseBinding listBaseBinding = (ListBaseBinding) ordersListFragment.getBinding();
                        // Loading starts the refresh spinner, and complete at 661 stops it.
                        listBaseBinding.refreshLayout.setRefreshing(true);
                    } else if (status7 == 3) { // COMPLETE
                        ListBaseBinding listBaseBinding2 = (ListBaseBinding) ordersListFragment.getBinding();
                        listBaseBinding2.refreshLayout.setRefreshing(false);
                    }
                } else { // ERROR
                    // An error shows a toast only when the payload, its error and the message all
                    // exist. Otherwise it is ignored without any sign.
                    BaseModel baseModel7 = (BaseModel) resource13.data;
                    if (baseModel7 != null) {
                        BaseModel.Error error5 = baseModel7.getError();
                        String message2 = error5 != null ? error5.getMessage() : null;
                        if (message2 != null) {
                            FragmentFunctionListener fragmentFunctionListener13 = ordersListFragment.getCallback();
                            if (fragmentFunctionListener13 != null) {
                                fragmentFunctionListener13.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, message2);
                            }
                        }
                    }
                }
                return;
            case 21:
                // Handles the notify-me request. Success confirms with a localized message, hides
                // the keyboard, runs the dismiss callback and closes the sheet. Errors leave the
                // sheet open with a toast.
                NotifyMeBottomSheetFragment notifyMeBottomSheetFragment = (NotifyMeBottomSheetFragment) this.owner;
                Resource resource14 = (Resource) obj;
                int i14 = NotifyMeBottomSheetFragment.defaultState;
                AppHelpers.checkNotNullParam(notifyMeBottomSheetFragment, "this$0");

                int status8 = ApiStatusMapper.map(resource14.status);
                if (status8 == 0) { // SUCCESS
                    FragmentFunctionListener fragmentFunctionListener14 = notifyMeBottomSheetFragment.getCallback();
                    if (fragmentFunctionListener14 != null) {
                        // The text is looked up by "notify_availability_success" in the products
                        // page strings. A missing key passes null on.
                        fragmentFunctionListener14.handleFunction(FragmentFunctionType.ShowElmerioSuccessToast, ((HashMap) notifyMeBottomSheetFragment.getLanguageWords().getPages().getProducts()).get("notify_availability_success"));
                    }
                    FragmentActivity activity2 = notifyMeBottomSheetFragment.getActivity();
                    if (activity2 != null) {
                        ActivityHelper.hideKeyboard(activity2);
                    }
                    // The dismiss callback is read from a field and run before dismiss, and it is
                    // skipped when null.
                    Function0<Unit> function03 = notifyMeBottomSheetFragment.onDismissCallback;
                    if (function03 != null) {
                        function03.invoke();
                    }
                    notifyMeBottomSheetFragment.dismiss();
                } else if (status8 != 1) {
                    if (status8 == 2) { // LOADING
                        LoginFormBinding loginFormBinding = (LoginFormBinding) notifyMeBottomSheetFragment.getBinding();
                        // While loading, the submit button shows its own loading state instead of
                        // a full-screen loader. Complete turns that state off.
                        loginFormBinding.submitButton.setLoading$app_automation_appRelease(true);
                    } else if (status8 == 3) { // COMPLETE
                        LoginFormBinding loginFormBinding2 = (LoginFormBinding) notifyMeBottomSheetFragment.getBinding();
                        loginFormBinding2.submitButton.setLoading$app_automation_appRelease(false);
                    }
                } else { // ERROR
                    Object payload13 = resource14.data;
                    BaseModel baseModel8 = (BaseModel) payload13;
                    BaseModel.Error error6 = (baseModel8 != null) ? baseModel8.getError() : null;
                    String arrayErrorMessages$app_automation_appRelease = error6 != null ? error6.getArrayErrorMessages$app_automation_appRelease() : null;
                    // A toast is only shown when there is a message and the sheet is still
                    // attached.
                    if (arrayErrorMessages$app_automation_appRelease != null) {
                        Context context6 = notifyMeBottomSheetFragment.getContext();
                        if (context6 != null) {
                            ActivityHelper.showToast(context6, arrayErrorMessages$app_automation_appRelease, 2);
                        }
                    }
                }
                return;
            case 22:
                // The command handler is read straight from the view model field, not through a
                // getter. When it is null, the update is dropped.
                ProductDetailsViewModel productDetailsViewModel = (ProductDetailsViewModel) this.owner;
                Resource resource15 = (Resource) obj;
                AppHelpers.checkNotNullParam(productDetailsViewModel, "this$0");

                Function1 selectionCallback7 = productDetailsViewModel.commandHandler;
                if (selectionCallback7 != null) {
                    AppHelpers.requireNonNullWithMessage(resource15, "theResponse");
                    selectionCallback7.invoke(resource15);
                    return;
                }
                return;
            case 23:
                // Handles a quick order. Success shows the configured thanks message and closes
                // the dialog. If the checkout settings, their data or the thanks message is
                // missing, the dialog stays open with no message.
                QuickOrderDialog quickOrderDialog = (QuickOrderDialog) this.owner;
                Resource resource16 = (Resource) obj;
                int i15 = QuickOrderDialog.DEFAULT_INT;
                AppHelpers.checkNotNullParam(quickOrderDialog, "this$0");

                int status9 = ApiStatusMapper.map(resource16.status);
                if (status9 == 0) { // SUCCESS
                    AppSetting.QuickCheckout quickCheckout = quickOrderDialog.getCheckout();
                    AppSetting.Data data = quickCheckout != null ? quickCheckout.getData() : null;
                    if (data != null) {
                        String thanksMsg = data.getThanksMsg();
                        if (thanksMsg != null) {
                            Context context7 = quickOrderDialog.getContext();
                            if (context7 != null) {
                                // The thanks toast passes 1, while the error toast at 767 passes
                                // 2.
                                ActivityHelper.showToast(context7, thanksMsg, 1);
                            }
                            quickOrderDialog.dismiss();
                        }
                    }
                } else if (status9 != 1) {
                    if (status9 == 2) { // LOADING
                        ((AuthFormBaseBinding) quickOrderDialog.getBinding()).loadingView.showLoading();
                    } else if (status9 == 3) { // COMPLETE
                        ((AuthFormBaseBinding) quickOrderDialog.getBinding()).loadingView.hideLoading();
                    }
                } else { // ERROR
                    Object payload14 = resource16.data;
                    BaseModel baseModel9 = (BaseModel) payload14;
                    BaseModel.Error error7 = (baseModel9 != null) ? baseModel9.getError() : null;
                    String arrayErrorMessages$app_automation_appRelease2 = error7 != null ? error7.getArrayErrorMessages$app_automation_appRelease() : null;
                    // Error text is only shown while the dialog has a context and a message
                    // exists.
                    if (arrayErrorMessages$app_automation_appRelease2 != null) {
                        Context context8 = quickOrderDialog.getContext();
                        if (context8 != null) {
                            ActivityHelper.showToast(context8, arrayErrorMessages$app_automation_appRelease2, 2);
                        }
                    }
                }
                return;
            case 24:
                ProductsCategoryFragment productsCategoryFragment = (ProductsCategoryFragment) this.owner;
                // Same handling as branch 19: the emitted String opens the checkout sheet through
                // the host callback, if one is set.
                String str3 = (String) obj;
                ProductsCategoryFragment.FragmentArgs fragmentArgs = ProductsCategoryFragment.argsFactory;
                AppHelpers.checkNotNullParam(productsCategoryFragment, "this$0");

                FragmentFunctionListener fragmentFunctionListener15 = productsCategoryFragment.getCallback();
                if (fragmentFunctionListener15 != null) {
                    fragmentFunctionListener15.handleFunction(FragmentFunctionType.OpenCheckoutSheet, str3);
                    return;
                }
                return;
            case 25:
                // Passes the profile response to the result callback when one exists. Otherwise
                // the update is dropped.
                ProfileViewModel profileViewModel = (ProfileViewModel) this.owner;
                Resource resource17 = (Resource) obj;
                AppHelpers.checkNotNullParam(profileViewModel, "this$0");

                Function1 selectionCallback8 = profileViewModel.getResultCallback();
                if (selectionCallback8 != null) {
                    AppHelpers.requireNonNullWithMessage(resource17, "theResponse");
                    selectionCallback8.invoke(resource17);
                    return;
                }
                return;
            default:
                // Reached for branch 26 and any other unmatched value. It fills the rating adapter
                // with the emitted list and shows the empty state only when that list is empty.
                RatingFragment ratingFragment = (RatingFragment) this.owner;
                Collection collection = (ArrayList) obj;
                RatingFragment.Companion companion4 = RatingFragment.Companion;
                AppHelpers.checkNotNullParam(ratingFragment, "this$0");

                // The list must be non-null, because it is both copied into the adapter and
                // checked for emptiness.
                AppHelpers.requireNonNullWithMessage(collection, "it");

                RatingAdapter ratingAdapter = ((RatingViewModel) ratingFragment.getViewModel()).getAdapter();
                LanguageWords languageWords3 = ratingFragment.getLanguageWords();
                // Objects.requireNonNull throws NullPointerException when the view model has no
                // adapter, before any field is written.
                Objects.requireNonNull(ratingAdapter);
                // The language words are set before the items, so the redraw from
                // notifyDataSetChanged uses the current words.
                ratingAdapter.words = languageWords3;
                // Clearing and then adding replaces the items in place, and notifyDataSetChanged
                // redraws every row instead of computing differences.
                ratingAdapter.items.clear();
                ratingAdapter.items.addAll(collection);
                ratingAdapter.notifyDataSetChanged();

                RecyclerLoadingBaseBinding recyclerLoadingBaseBinding = (RecyclerLoadingBaseBinding) ratingFragment.getBinding();
                EmptyStateView emptyStateView3 = recyclerLoadingBaseBinding.emptyStateView;
                AppHelpers.requireNonNullWithMessage(emptyStateView3, "binding.rateProductsEmptyState");
                // The second argument is true when the list has items. For example, 0 ratings call
                // setGone with false and show the empty state, while 3 ratings call it with true
                // and hide it.
                ViewUtils.setGone(emptyStateView3, !collection.isEmpty());
                return;
        }
    }

    /**
     * Parameters come owner first and branch second. The branch must be one the owner's type
     * suits, since nothing checks the pair until onChanged casts it.
     */
    public SwitchObserver(Object owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }
}
