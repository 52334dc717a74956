/*
 * Dispatches one View click to one of thirty branches, chosen by the integer action fixed at
 * construction, and casts the stored target to the type that branch expects. Each branch reads
 * what it needs from the target's binding or fields and checks the input where needed. It then
 * does one of these: invokes a callback held by the target, calls a fragment or view-model method,
 * starts an activity or chooser, opens a bottom sheet, or dismisses one. The listener keeps only
 * the immutable action and target pair, and no state passes between clicks or branches.
 */
package app.ui.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import com.google.gson.JsonObject;
import com.elmerio.controller.activities.TestActivity;
import com.elmerio.controller.activities.mainActivity.QRCodeFragment;
import com.elmerio.controller.activities.mainActivity.UpdateMobileDialog;
import com.elmerio.controller.activities.mainActivity.views.MainSliderHeaderView;
import com.elmerio.controller.activities.search.SearchActivity;
import com.elmerio.controller.activities.splashActivity.SplashActivity;
import com.elmerio.controller.fragments.auth.registerUser.RegisterUserFragment;
import com.elmerio.controller.fragments.auth.registerUser.RegisterUserViewModel;
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;
import com.elmerio.controller.fragments.main.cart.AddCouponBottomSheetFragment;
import com.elmerio.controller.fragments.main.cart.UploadImageViewModel;
import com.elmerio.controller.fragments.main.cart.UploadImagesBottomSheetFragment;
import com.elmerio.controller.fragments.main.cart.WriteNoteBottomSheetFragment;
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment;
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment;
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddAddressNameBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.profile.RestaurantProfileFragment;
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment;
import com.elmerio.controller.fragments.sub.productDetails.Image3dBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.NotifyMeBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.productOptions.SelectOptionBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment;
import com.elmerio.controller.fragments.sub.productsCategory.SortingBottomSheetFragment;
import com.elmerio.controller.fragments.sub.profile.ProfileFragment;
import com.elmerio.controller.fragments.sub.profile.ProfileViewModel;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsViewModel;
import com.elmerio.model.AppSetting;
import com.elmerio.model.AuthModel;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.ProductOption;
import com.elmerio.model.components.ProductsCategory;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.components.order.ProductItem;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.model.enums.VerifiedMethod;
import com.elmerio.model.singleton.AppSettingsHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.text.StringsKt;

import app.cart.callbacks.UploadImageCoroutine;

import kotlin.Unit;

import app.databinding.AuthEmailBinding;
import app.databinding.BarcodeScannerBinding;
import app.databinding.BaseProfileEditBinding;
import app.databinding.FormBaseBinding2;
import app.databinding.OrderRatingBinding;
import app.databinding.PhoneVerificationBinding2;
import app.databinding.SimpleFormBindingBase;
import app.databinding.TextInputBaseBinding;
import app.databinding.WordsEditBinding;

import app.feed.SortOptionHandler;

import app.coroutines.CoroutineLauncher;

import scopes.ViewModelScopes;

import helpers.ActivityHelper;

import a0.ViewUtils;

import layout.LayoutParamsFactory;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.dispatch.AnalyticsLoggerKt;
import app.dispatch.FragmentFunctionListener;

import app.preferences.CartStorage;

import app.productoptions.ProductOptionInfoView;

import app.searchbar.SearchBarView2;

import app.branches.BranchWithAddAdapter;

import app.loyalty.LoyaltyHeaderViewHolder;

import app.order.ui.AttachmentItemView;

import app.about.RateUsTaskListener;
import app.about.RateUsView;

import app.productscategory.SortOptionSelectListener;

import app.ui.sendasgift.SendAsGiftView;

/**
 * Shared click listener; the action index selects which screen's handler runs on the target.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector. Values 0 to 28 have their own cases, and every other value, negative ones
     * included, runs the default search-bar branch.
     */
    private final int action;
    /**
     * Object the chosen branch acts on. Its required type depends on action: action 5 needs a
     * SearchActivity and action 17 needs a ProductItem.Files. A mismatched pair throws
     * ClassCastException on the first click, not at construction.
     */
    private final Object target;

    /**
     * The order is target first, then action. Nothing is checked here, so a wrong pairing shows up
     * only when onClick runs.
     */
    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends with return, so exactly one branch runs per click and no case falls
        // through into the next.
        switch (action) {
            case 0: {
                // Generic pass-through: the target is used as a raw one-argument Kotlin function
                // and gets the clicked view as its only argument.
                Function1 listener = (Function1) target;
                listener.invoke(view);
                return;
            }
            case 1: {
                TestActivity testActivity = (TestActivity) target;
                int defaultValue = TestActivity.defaultValue;
                // Each field overrides its setting only when non-empty, and an empty field leaves
                // the current value alone. The base URL gets a fixed API suffix, so typing abc
                // stores abc/api/v1/, while the second field is stored exactly as typed.
                if (testActivity.getBinding().firstInput.getText().toString().length() > 0) {
                    AppSettingsHolder.Companion.getInstance().setBaseUrl$app_automation_appRelease(testActivity.getBinding().firstInput.getText() + "/api/v1/");
                }
                if (testActivity.getBinding().secondInput.getText().toString().length() > 0) {
                    AppSettingsHolder.Companion.getInstance().setStoreIdentifier$app_automation_appRelease(String.valueOf(testActivity.getBinding().secondInput.getText()));
                }
                // Both settings are written before the splash screen starts. finish() then takes
                // this screen off the back stack, so pressing back from the splash screen does not
                // return here.
                testActivity.startActivity(new Intent(testActivity, SplashActivity.class));
                testActivity.finish();
                return;
            }
            case 2: {
                QRCodeFragment fragment = (QRCodeFragment) target;
                int defaultValue = QRCodeFragment.defaultValue;
                ((BarcodeScannerBinding) fragment.getBinding()).scannerView.setFlash(!((BarcodeScannerBinding) fragment.getBinding()).scannerView.getFlash());
                return;
            }
            case 3: {
                UpdateMobileDialog fragment = (UpdateMobileDialog) target;
                int defaultValue = UpdateMobileDialog.defaultValue;
                ((PhoneVerificationBinding2) fragment.getBinding()).phoneInput.getData$app_automation_appRelease();
                return;
            }
            case 4: {
                MainSliderHeaderView sliderHeader = (MainSliderHeaderView) target;
                int INITIAL_VALUE = MainSliderHeaderView.INITIAL_VALUE;
                // The click does nothing while no login or profile callback has been assigned to
                // the header.
                Function0<Unit> argOnLoginOrProfileClick = sliderHeader.getArgOnLoginOrProfileClick$app_automation_appRelease();
                if (argOnLoginOrProfileClick != null) {
                    argOnLoginOrProfileClick.invoke();
                }
                return;
            }
            case 5: {
                SearchActivity searchActivity = (SearchActivity) target;
                int INITIAL_PAGE = SearchActivity.INITIAL_PAGE;
                // Closes the search screen, the same result as a back press from it.
                searchActivity.finish();
                return;
            }
            case 6: {
                RegisterUserFragment fragment = (RegisterUserFragment) target;
                int DEFAULT_VALUE = RegisterUserFragment.DEFAULT_VALUE;
                // With no auth model the click is ignored, so no toast and no verification request
                // is made.
                AuthModel authModel = (AuthModel) fragment.getAuthModel();
                if (authModel != null) {
                    // In email sign-up the email is already held by the auth model and the mobile
                    // number comes from the phone input, and verification is sent as
                    // VerifiedMethod.email. The other branch swaps these: the mobile comes from
                    // the model, the email from the input, and the method is phone.
                    if (authModel.getAuthType() == TabContainer.SwitchType.Email) {
                        String firstInput = ((AuthEmailBinding) fragment.getBinding()).firstInput.getText().toString();
                        String secondInput = ((AuthEmailBinding) fragment.getBinding()).secondInput.getText().toString();
                        String mobileNo = ((AuthEmailBinding) fragment.getBinding()).phoneInput.getMobileNo();
                        if (firstInput == null || secondInput == null || mobileNo == null) {
                            return;
                        }
                        // Both name fields are required, untrimmed, so a single space counts as
                        // filled. If either is empty, the required_fields message goes to the host
                        // callback and no request is made.
                        if (firstInput.length() <= 0 || secondInput.length() <= 0) {
                            FragmentFunctionListener callback = fragment.getCallback();
                            if (callback != null) {
                                callback.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, fragment.getLanguageWords().getCommon().getMessages().get("required_fields"));
                            }
                        } else {
                            // The typed mobile number and the model's stored email go into
                            // verifyAccount, together with the country data and code held by the
                            // auth model.
                            fragment.getViewModel().verifyAccount(fragment, mobileNo, authModel.getCountryCode(), authModel.getCountryKey(), authModel.getCode(), VerifiedMethod.email, authModel.getEmail(), firstInput, secondInput);
                        }
                    } else {
                        String firstInput = ((AuthEmailBinding) fragment.getBinding()).firstInput.getText().toString();
                        String secondInput = ((AuthEmailBinding) fragment.getBinding()).secondInput.getText().toString();
                        Editable text = ((AuthEmailBinding) fragment.getBinding()).emailInput.getEtInput().getText();
                        // The email field's Editable may be null. In that case emailText stays
                        // null and the null check below ends the click with nothing done.
                        String emailText = text != null ? text.toString() : null;
                        if (firstInput == null || secondInput == null || emailText == null) {
                            return;
                        }
                        if (firstInput.length() <= 0 || secondInput.length() <= 0) {
                            FragmentFunctionListener callback = fragment.getCallback();
                            if (callback != null) {
                                callback.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, fragment.getLanguageWords().getCommon().getMessages().get("required_fields"));
                            }
                        } else {
                            // An invalid email stops the request only when the settings mark email
                            // as required. If the auth settings are absent, or emailRequired is
                            // null or false, the equality test with TRUE fails and the code goes
                            // on to verifyAccount with the typed email as it is.
                            if (!((AuthEmailBinding) fragment.getBinding()).emailInput.getValidEmail$app_automation_appRelease()) {
                                AppSetting settings = fragment.settings;
                                AppSetting.Auth auth = settings.getAuth();
                                if (auth != null ? Objects.equals(auth.getEmailRequired(), Boolean.TRUE) : false) {
                                    FragmentFunctionListener callback = fragment.getCallback();
                                    if (callback != null) {
                                        // The incorrect_email string comes from the mobile-app
                                        // strings table, not the common messages table used for
                                        // required_fields.
                                        callback.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, fragment.getLanguageWords().getMobileApp().getStrings().get("incorrect_email"));
                                        return;
                                    }
                                    return;
                                }
                            }
                            // Phone branch: the model's mobile number is sent, and the typed email
                            // goes with the two name fields.
                            fragment.getViewModel().verifyAccount(fragment, authModel.getMobile(), authModel.getCountryCode(), authModel.getCountryKey(), authModel.getCode(), VerifiedMethod.phone, emailText, firstInput, secondInput);
                        }
                    }
                }
                return;
            }
            case 7: {
                AddCouponBottomSheetFragment fragment = (AddCouponBottomSheetFragment) target;
                int NO_VALUE = AddCouponBottomSheetFragment.NO_VALUE;
                // The coupon text goes to the callback untrimmed, and an empty string is passed
                // too. The sheet is dismissed whether or not a callback was set.
                Function1 onCouponApplied = fragment.getOnCouponApplied();
                if (onCouponApplied != null) {
                    onCouponApplied.invoke(((SimpleFormBindingBase) fragment.getBinding()).inputField.getText().toString());
                }
                fragment.dismiss();
                return;
            }
            case 8: {
                UploadImagesBottomSheetFragment fragment = (UploadImagesBottomSheetFragment) target;
                int NO_VALUE = UploadImagesBottomSheetFragment.NO_VALUE;
                // An upload starts only when both the selected file and its path are set.
                // Otherwise the click does nothing and the sheet stays open.
                if (fragment.selectedImageFile != null && fragment.selectedImagePath != null) {
                    UploadImageViewModel viewModel = fragment.getViewModel();
                    CartStorage companion = CartStorage.companion.getInstance();
                    Context requireContext = fragment.requireContext();
                    GenerateCart cart = companion.getCart(requireContext);
                    // With no stored cart, cart id 0 is sent with the upload.
                    long cartId = cart != null ? cart.getCartId() : 0L;
                    long productId = fragment.getProductId();
                    File imageFile = fragment.selectedImageFile;
                    String imagePath = fragment.selectedImagePath;
                    // The upload runs as UploadImageCoroutine in the coroutine scope tied to the
                    // upload view model. It carries the cart id, the image file and path, and the
                    // product id, so the click returns before the upload finishes.
                    CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(viewModel), null, 0, new UploadImageCoroutine(viewModel, cartId, imageFile, imagePath, productId), 3);
                }
                return;
            }
            case 9: {
                WriteNoteBottomSheetFragment fragment = (WriteNoteBottomSheetFragment) target;
                int NO_VALUE = WriteNoteBottomSheetFragment.NO_VALUE;
                Function4 onNoteSaved = fragment.getOnNoteSaved();
                if (onNoteSaved != null) {
                    // The callback gets four arguments in this order: item id, note text as typed,
                    // list position, and selected options. The sheet is dismissed even when no
                    // callback is set.
                    onNoteSaved.invoke(fragment.getItemId(), ((TextInputBaseBinding) fragment.getBinding()).inputView.getText().toString(), fragment.getPosition(), fragment.getSelectedOptions());
                }
                fragment.dismiss();
                return;
            }
            case 10: {
                NotificationsFragment fragment = (NotificationsFragment) target;
                int defaultId = NotificationsFragment.defaultId;
                FragmentFunctionListener callback = fragment.getCallback();
                if (callback != null) {
                    // Asks the host, through the shared function callback, to open the auth
                    // screen. No payload is sent, and nothing happens if no callback is attached.
                    callback.handleFunction(FragmentFunctionType.OpenAuthActivity, null);
                }
                return;
            }
            case 11: {
                RateUsView rateUsView = (RateUsView) target;
                int DEFAULT_INT = RateUsView.DEFAULT_INT;
                // Until review info has been obtained for the view, a click does nothing, so no
                // review request is made without it.
                ReviewInfo reviewInfo = rateUsView.getReviewInfo();
                if (reviewInfo != null) {
                    Context context = rateUsView.getContext();
                    // The review flow needs an Activity, found from the view's context. If none is
                    // found the click is dropped.
                    Activity hostActivity = ViewUtils.findActivity(context);
                    if (hostActivity != null) {
                        ReviewManager manager = rateUsView.getManager();
                        Objects.requireNonNull(manager);
                        // launchReviewFlow starts PlayCoreDialogWrapperActivity with the review's
                        // confirmation intent and a result receiver on the manager's handler, so
                        // the task completes only when the wrapper activity reports back.
                        Task<Void> task = manager.launchReviewFlow(hostActivity, reviewInfo);
                        // Listener mode 1 handles completion and mode 2 handles failure. Because a
                        // Tasks completion listener also fires on failure, a failed flow runs both
                        // listeners.
                        RateUsTaskListener completeListener = new RateUsTaskListener(rateUsView, 1);
                        Objects.requireNonNull(task);
                        // Both listeners are posted to the main thread, so they can update the
                        // view directly.
                        Executor mainExecutor = TaskExecutors.MAIN_THREAD;
                        task.addOnCompleteListener(mainExecutor, completeListener);
                        RateUsTaskListener failureListener = new RateUsTaskListener(rateUsView, 2);
                        // A listener added after the task finished still runs.
                        task.addOnFailureListener(mainExecutor, failureListener);
                    }
                }
                return;
            }
            case 12: {
                ShoppingFeedFragment fragment = (ShoppingFeedFragment) target;
                int defaultTapPosition = ShoppingFeedFragment.defaultTapPosition;
                // Sort options and the current sort key come from the feed view model. The sheet
                // is shown on the fragment's child manager, so it is tied to the feed fragment's
                // lifecycle.
                ArrayList<ProductsCategory.SortOption> sortOptions = fragment.getViewModel().getSortOptions();
                String currentSort = fragment.getViewModel().getCurrentSort();
                new SortingBottomSheetFragment(sortOptions, new SortOptionHandler(fragment), currentSort).show(fragment.getChildFragmentManager(), "SortOptionsBottomSheetFragment");
                return;
            }
            case 13: {
                AddAddressNameBottomSheetFragment fragment = (AddAddressNameBottomSheetFragment) target;
                int defaultValue = AddAddressNameBottomSheetFragment.defaultValue;
                // The name is not trimmed, so whitespace-only input counts as non-empty and is
                // passed to onNameSelected. That callback is invoked without a null check.
                if (((WordsEditBinding) fragment.getBinding()).inputView.getText().toString().length() > 0) {
                    fragment.getOnNameSelected().invoke(((WordsEditBinding) fragment.getBinding()).inputView.getText().toString());
                } else {
                    ((WordsEditBinding) fragment.getBinding()).inputView.setError("");
                }
                return;
            }
            case 14: {
                RestaurantProfileFragment fragment = (RestaurantProfileFragment) target;
                RestaurantProfileFragment.Companion companion = RestaurantProfileFragment.Companion;
                // Both values are trimmed before the check, so a field holding only spaces counts
                // as empty and the click ends silently, with no message.
                String firstText = StringsKt.trim(((FormBaseBinding2) fragment.getBinding()).firstInput.getText().toString()).toString();
                String secondText = StringsKt.trim(((FormBaseBinding2) fragment.getBinding()).secondInput.getText().toString()).toString();
                if (firstText.length() <= 0 || secondText.length() <= 0) {
                    return;
                }
                // The trimmed values go to requestProfile together with the avatar name and file
                // currently held by the fragment.
                fragment.requestProfile(2, firstText, secondText, fragment.getAvatarName(), fragment.getAvatarFile());
                return;
            }
            case 15: {
                BranchWithAddAdapter adapter = (BranchWithAddAdapter) target;
                // The add-branch callback is read from the adapter field, and the click does
                // nothing while it is null.
                Function0<?> onAddBranchClick = adapter.onAddBranchClick;
                if (onAddBranchClick != null) {
                    onAddBranchClick.invoke();
                }
                return;
            }
            case 16: {
                LoyaltyHeaderViewHolder holder = (LoyaltyHeaderViewHolder) target;
                int DEFAULT_VALUE = LoyaltyHeaderViewHolder.DEFAULT_VALUE;
                // The header click goes to the holder's callback and is ignored while none is set.
                Function0<Unit> onClickListener = holder.getOnClickListener();
                if (onClickListener != null) {
                    onClickListener.invoke();
                }
                return;
            }
            case 17: {
                ProductItem.Files file = (ProductItem.Files) target;
                int DEFAULT_POSITION = AttachmentItemView.DEFAULT_POSITION;
                // A file without a URL ignores the click. Otherwise the URL opens through the
                // clicked view's context.
                String url = file.getUrl();
                if (url != null) {
                    Context context2 = view.getContext();
                    ActivityHelper.openUrl(context2, url);
                }
                return;
            }
            case 18: {
                PageInfoFragment fragment = (PageInfoFragment) target;
                PageInfoFragment.PageInfoFragmentArgsFactory argsFactory = PageInfoFragment.argsFactory;
                // The comments block title is always put in the bundle, and the page id is added
                // only when present, so the comments screen may get a bundle with no page_id key.
                String title = ActivityHelper.lookup(fragment.getLanguageWords().getBlocks().getComments(), "title");
                String pageId = fragment.getPageId();
                Bundle bundle = new Bundle();
                if (pageId != null) {
                    bundle.putString("page_id", pageId);
                }
                bundle.putString("the_title", title);
                // The comments screen opens from this fragment with the bundle just built.
                LayoutParamsFactory.openComments(fragment, bundle);
                return;
            }
            case 19: {
                Image3dBottomSheetFragment fragment = (Image3dBottomSheetFragment) target;
                Image3dBottomSheetFragment.Companion companion = Image3dBottomSheetFragment.Companion;
                // Closes the 3D image sheet and does nothing else.
                fragment.dismiss();
                return;
            }
            case 20: {
                NotifyMeBottomSheetFragment fragment = (NotifyMeBottomSheetFragment) target;
                int defaultState = NotifyMeBottomSheetFragment.defaultState;
                // Closes the notify-me sheet without sending anything.
                fragment.dismiss();
                return;
            }
            case 21: {
                ProductOptionInfoView infoView = (ProductOptionInfoView) target;
                int INITIAL_VALUE = ProductOptionInfoView.INITIAL_VALUE;
                // The count goes down only while it is above 1, so this path never takes it below
                // 1. With 3 shown it becomes 2 and the callback gets 2. With 1 shown nothing
                // changes and no callback runs. Non-numeric text throws NumberFormatException.
                if (Integer.parseInt(infoView.getBinding().includedLayout.tvCount.getText().toString()) > 1) {
                    TextView quantityView = infoView.getBinding().includedLayout.tvCount;
                    quantityView.setText(String.valueOf(Integer.parseInt(quantityView.getText().toString()) - 1));
                    Function1 onChangeQuantity = infoView.getOnChangeQuantity$app_automation_appRelease();
                    if (onChangeQuantity != null) {
                        // The callback gets the value parsed again from the label just written, so
                        // it always matches what is on screen.
                        onChangeQuantity.invoke(Integer.parseInt(infoView.getBinding().includedLayout.tvCount.getText().toString()));
                    }
                }
                return;
            }
            case 22: {
                SelectOptionBottomSheetFragment fragment = (SelectOptionBottomSheetFragment) target;
                int DEFAULT_INT = SelectOptionBottomSheetFragment.DEFAULT_INT;
                CheckBox box = null;
                // The clicked view stands for the option value: its view id is matched against the
                // value ids, so each checkbox must carry its value's id.
                if (view instanceof CheckBox) {
                    box = (CheckBox) view;
                }
                Iterable values = fragment.getOption().getValues();
                ProductOption.OptionValue value = null;
                if (values != null) {
                    for (Object item : values) {
                        ProductOption.OptionValue value2 = (ProductOption.OptionValue) item;
                        // The int view id is widened to Long so it can be compared with the value
                        // ids, and the first matching value is used.
                        if (Objects.equals(value2.getId(), box != null ? Long.valueOf(box.getId()) : null)) {
                            value = (ProductOption.OptionValue) item;
                            break;
                        }
                    }
                }
                if (value != null) {
                    // The model's selected flag copies the checkbox state after the click, so the
                    // data stays in line with what is shown.
                    value.setSelected(box != null ? box.isChecked() : false);
                }
                if (value != null) {
                    Function2 onOptionSelected = fragment.getOnOptionSelected();
                    if (onOptionSelected != null) {
                        // The callback runs only for a matched value and gets that value and its
                        // new checked state.
                        onOptionSelected.invoke(value, box != null ? box.isChecked() : false);
                    }
                }
                return;
            }
            case 23: {
                SendAsGiftView sendGift = (SendAsGiftView) target;
                int defaultValue = SendAsGiftView.DEFAULT_VALUE;
                // The gift button click goes to the view's callback and does nothing while none is
                // set.
                Function0<Unit> onButtonClick = sendGift.onButtonClick;
                if (onButtonClick != null) {
                    onButtonClick.invoke();
                }
                return;
            }
            case 24: {
                CommentsAndOffersFragment fragment = (CommentsAndOffersFragment) target;
                int REQUEST_DEFAULT_TAB = CommentsAndOffersFragment.REQUEST_DEFAULT_TAB;
                // Same steps as the page comments branch, but keyed by product: the id is stored
                // as a long under product_id, and the title is always stored.
                String title = ActivityHelper.lookup(fragment.getLanguageWords().getBlocks().getComments(), "title");
                Number productId = fragment.getProductId();
                Bundle bundle = new Bundle();
                if (productId != null) {
                    bundle.putLong("product_id", productId.longValue());
                }
                bundle.putString("the_title", title);
                LayoutParamsFactory.openComments(fragment, bundle);
                return;
            }
            case 25: {
                ProductInfoFragment fragment = (ProductInfoFragment) target;
                int ZERO = ProductInfoFragment.ZERO;
                Product product = fragment.productDetails;
                String url = product != null ? product.getUrl() : null;
                AnalyticsLoggerKt analyticsLogger = AnalyticsLoggerKt.INSTANCE;
                // The share event is logged before the URL check, so it is counted even when no
                // link is available and no chooser opens.
                AnalyticsLoggerKt.logEvent2("share_product");
                if (url != null) {
                    Context context3 = fragment.requireActivity();
                    Objects.requireNonNull(context3);
                    // Builds a share intent that records the calling package under both the
                    // androidx and support-library extra keys, so receivers reading either key can
                    // find the sender.
                    Intent intent = new Intent().setAction("android.intent.action.SEND");
                    intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context3.getPackageName());
                    intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context3.getPackageName());
                    intent.addFlags(524288);
                    Activity activity = null;
                    // Unwraps ContextWrapper layers until an Activity is found, so the calling
                    // component can be recorded. If none is found, the calling-activity extras are
                    // left out.
                    for (Context ctx = context3; ctx instanceof ContextWrapper; ctx = ((ContextWrapper) ctx).getBaseContext()) {
                        if (ctx instanceof Activity) {
                            activity = (Activity) ctx;
                            break;
                        }
                    }
                    if (activity != null) {
                        ComponentName componentName = activity.getComponentName();
                        intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                        intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                    }
                    // Shares plain text with the product URL as EXTRA_TEXT. Clearing the stream
                    // extra and clip data makes sure no leftover attachment goes along with the
                    // text.
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", (CharSequence) url);
                    String title = fragment.getLanguageWords().getPages().getProducts().get("share");
                    intent.setAction("android.intent.action.SEND");
                    intent.removeExtra("android.intent.extra.STREAM");
                    intent.setClipData(null);
                    // The chooser title is the share string from the product page words. If that
                    // key is missing the title is null.
                    context3.startActivity(Intent.createChooser(intent, title));
                    return;
                }
                return;
            }
            case 26: {
                ProductsCategoryFragment fragment = (ProductsCategoryFragment) target;
                ProductsCategoryFragment.FragmentArgs argsFactory = ProductsCategoryFragment.FragmentArgs;
                // The fragment's current filter is used as the selected sort. Unlike the feed
                // branch, the sheet is attached to the activity's fragment manager, not the
                // fragment's child manager.
                ArrayList<ProductsCategory.SortOption> sortOptions = fragment.getSortOptions();
                String filter = fragment.getFilter();
                new SortingBottomSheetFragment(sortOptions, new SortOptionSelectListener(fragment), filter).show(fragment.requireActivity().getSupportFragmentManager(), "SortOptionsBottomSheetFragment");
                return;
            }
            case 27: {
                ProfileFragment fragment = (ProfileFragment) target;
                ProfileFragment.Companion companion = ProfileFragment.Companion;
                // Name and phone are trimmed and both are required. Email is read untrimmed and is
                // not checked, so it may be empty.
                String name = StringsKt.trim(((BaseProfileEditBinding) fragment.getBinding()).etName.getText().toString()).toString();
                String phone = StringsKt.trim(((BaseProfileEditBinding) fragment.getBinding()).etPhone.getText().toString()).toString();
                if (name.length() != 0 && phone.length() != 0) {
                    ProfileViewModel viewModel1 = fragment.getViewModel();
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    File imageFile = fragment.imageFile;
                    String imageName = fragment.imageName;
                    String email = ((BaseProfileEditBinding) fragment.getBinding()).etEmail.getText().toString();
                    // The profile update uses the owner of the fragment's view lifecycle, the
                    // image name and file held by the fragment, and the gender stored in the view
                    // model.
                    ProfileViewModel.updateProfile(viewModel1, 2, viewLifecycleOwner, name, phone, imageName, imageFile, email, viewModel1.getGender());
                } else {
                    FragmentFunctionListener callback = fragment.getCallback();
                    if (callback != null) {
                        // When name or phone is empty, the required_fields message goes to the
                        // host and nothing is sent.
                        callback.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, ActivityHelper.lookup(fragment.getLanguageWords().getCommon().getMessages(), "required_fields"));
                    }
                }
                return;
            }
            case 28: {
                RatingDetailsFragment fragment = (RatingDetailsFragment) target;
                RatingDetailsFragment.Companion companion = RatingDetailsFragment.Companion;
                // The stepper's current step picks what gets submitted: ordinal 0 sends store
                // feedback, 1 sends shipping feedback, and 2 sends product ratings. Any other step
                // does nothing.
                switch (((OrderRatingBinding) fragment.getBinding()).stepperView.getCurrentStep$app_automation_appRelease().ordinal()) {
                    case 0: {
                        OrderDetailsRating.Store storeObject = null;
                        OrderDetailsRating rating2 = ((OrderRatingBinding) fragment.getBinding()).rating;
                        if (rating2 != null) {
                            storeObject = rating2.getStore();
                        }
                        if (storeObject != null) {
                            // The store feedback is first stored on the bound rating model from
                            // the second section's comment and stars, then submitted with an empty
                            // product list and id 0.
                            storeObject.setFeedback(new OrderDetailsRating.Feedback(((OrderRatingBinding) fragment.getBinding()).secondSection.commentInput.getText().toString(), ((OrderRatingBinding) fragment.getBinding()).secondSection.ratingBar.getRating()));
                        }
                        Context context5 = view.getContext();
                        fragment.loadRatings(3, context5, ((OrderRatingBinding) fragment.getBinding()).secondSection.commentInput.getText().toString(), ((OrderRatingBinding) fragment.getBinding()).secondSection.ratingBar.getRating(), new ArrayList<>(), 0L);
                        break;
                    }
                    case 1: {
                        OrderDetailsRating.Shipping shippingObject = null;
                        OrderDetailsRating rating = ((OrderRatingBinding) fragment.getBinding()).rating;
                        if (rating != null) {
                            shippingObject = rating.getShipping();
                        }
                        if (shippingObject != null) {
                            shippingObject.setFeedback(new OrderDetailsRating.Feedback(((OrderRatingBinding) fragment.getBinding()).firstSection.commentInput.getText().toString(), ((OrderRatingBinding) fragment.getBinding()).firstSection.ratingBar.getRating()));
                        }
                        Context context4 = view.getContext();
                        String text = ((OrderRatingBinding) fragment.getBinding()).firstSection.commentInput.getText().toString();
                        float rating2 = ((OrderRatingBinding) fragment.getBinding()).firstSection.ratingBar.getRating();
                        OrderDetailsRating rating3 = ((OrderRatingBinding) fragment.getBinding()).rating;
                        // The shipping company id is left at 0 when the rating, its shipping, its
                        // company or the id is missing.
                        long longValue = 0;
                        if (rating3 != null) {
                            OrderDetailsRating.Shipping shipping = rating3.getShipping();
                            if (shipping != null) {
                                OrderDetailsRating.Company company = shipping.getCompany();
                                if (company != null) {
                                    Long id = company.getId();
                                    if (id != null) {
                                        longValue = id.longValue();
                                    }
                                }
                            }
                        }
                        // The shipping step submits the first section's comment and stars along
                        // with the company id found above.
                        fragment.loadRatings(4, context4, text, rating2, new ArrayList<>(), longValue);
                        break;
                    }
                    case 2: {
                        // The product step submits the adapter's JSON items, with an empty comment
                        // and 0 stars. A null list shows please_rate_products instead, while an
                        // empty but non-null list is still submitted.
                        ArrayList<JsonObject> list = fragment.getViewModel().adapter.getItems();
                        if (list != null) {
                            Context context7 = view.getContext();
                            fragment.loadRatings(5, context7, "", 0.0f, list, 0L);
                            break;
                        } else {
                            FragmentFunctionListener callback2 = fragment.getCallback();
                            if (callback2 != null) {
                                callback2.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, fragment.getLanguageWords().getMobileApp().getStrings().get("please_rate_products"));
                                break;
                            } else {
                                break;
                            }
                        }
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                // Default branch: resets the search bar. It clears the query text and the product
                // list, then tells the adapter about the change. Clearing the list before the
                // notify call means the adapter redraws with no items.
                SearchBarView2 searchBar = (SearchBarView2) target;
                int DEFAULT_VIEW_TYPE = SearchBarView2.DEFAULT_VIEW_TYPE;
                searchBar.getBinding().searchBarView.getEtSearch().getText().clear();
                searchBar.getProducts().clear();
                searchBar.getAdapter().notifyDataSetChanged();
                // Focus is cleared before the keyboard is hidden, so the field does not keep a
                // cursor after the reset.
                searchBar.getBinding().searchBarView.getEtSearch().clearFocus();
                searchBar.hideKeyboard();
                return;
            }
        }
    }
}
