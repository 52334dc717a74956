/*
 * Drives the two-step send-as-gift bottom sheet, with one class covering four buttons chosen by
 * type. The next/send button first checks whether the sheet is already on the second step. If it
 * is, the button validates each field in order and either posts the first failure's localized text
 * to the view model's title LiveData or builds a JSON gift payload and launches SendGiftCoroutine.
 * It then always moves both motion layouts to the second step. Of the other three buttons, one
 * returns to the first step, one opens a cropping single-image gallery picker, and one opens the
 * gift-message sheet, whose choice comes back through GiftMessageSelectListener.
 */
package app.ui.sendasgift;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.databinding.SendAsGiftBinding;
import picker.ImagePickerBuilder;
import app.gallery.ImagePickerConfig;
import app.util.AppHelpers;
import app.coroutines.CoroutineLauncher;
import helpers.ActivityHelper;
import kotlin.text.StringsKt;
import scopes.ViewModelScopes;
import a0.ViewUtils;

import com.google.gson.JsonObject;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SelectGiftMessagesBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel;
import com.elmerio.filahah.R;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class SendGiftButtonListener implements View.OnClickListener {
    // 0 next/send, 1 back, 2 pick image, anything else choose a gift message
    public final int type;
    public final SendAsGiftBottomSheetFragment fragment;

    public SendGiftButtonListener(SendAsGiftBottomSheetFragment sendAsGiftBottomSheetFragment, int i) {
        this.type = i;
        this.fragment = sendAsGiftBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        Long productId;
        int type = this.type;
        SendAsGiftBottomSheetFragment this$0 = this.fragment;
        switch (type) {
            case 0: {
                AppHelpers.checkNotNullParam(this$0, "this$0");
                // A failed check only skips sending; the second step is shown either way
                validation:
                if (((SendAsGiftBinding) this$0.getBinding()).motionContainer.getCurrentState() == R.id.show_second_step) {
                    // On the first step none of the reads or checks below run; the press only
                    // advances the sheet to the second step.
                    String giftText = ((SendAsGiftBinding) this$0.getBinding()).headerBinding.messageInput.getText().toString();
                    String senderName = ((SendAsGiftBinding) this$0.getBinding()).imageBinding.senderNameInput.getText().toString();
                    AuthEmailInput authEmailInput = ((SendAsGiftBinding) this$0.getBinding()).imageBinding.emailInput;
                    AppHelpers.requireNonNullWithMessage(authEmailInput, "binding.containerReceive\u2026formation.etReceiverEmail");
                    String receiverName = ((SendAsGiftBinding) this$0.getBinding()).imageBinding.receiverNameInput.getText().toString();
                    MobileInputView mobileInputView = ((SendAsGiftBinding) this$0.getBinding()).imageBinding.mobileInput;
                    AppHelpers.requireNonNullWithMessage(mobileInputView, "binding.containerReceive\u2026ion.etReceiverPhoneNumber");
                    String deliverDate = ((SendAsGiftBinding) this$0.getBinding()).imageBinding.dateTimeInput.getDate$app_automation_appRelease();
                    // The quantity is the stepper label that QuantityStepListener changes, parsed
                    // as an int; non-numeric text throws here before any check runs.
                    int quantity = Integer.parseInt(((SendAsGiftBinding) this$0.getBinding()).headerBinding.quantityControl.tvCount.getText().toString());
                    String imageUrl = "";
                    // Checks run in a fixed order and stop at the first failure: gift text, sender
                    // name, receiver name, mobile, email, date. Each text check trims first, so
                    // whitespace-only input such as "   " becomes "" with length 0 and counts as
                    // missing.
                    if (StringsKt.trim(giftText).toString().length() <= 0) {
                        ((SendAsGiftViewModel) this$0.getViewModel()).getTitleLiveData().postValue((String) ((HashMap) this$0.getLanguageWords().getBlocks().getBuyAsGift()).get("incorrect_gift_text"));
                    } else if (StringsKt.trim(senderName).toString().length() <= 0) {
                        ((SendAsGiftViewModel) this$0.getViewModel()).getTitleLiveData().postValue((String) ((HashMap) this$0.getLanguageWords().getBlocks().getBuyAsGift()).get("incorrect_sender_name"));
                    } else {
                        // The mobile input must report itself valid, while email is optional: an
                        // invalid email only fails when its trimmed text is non-empty, so a blank
                        // email passes and is sent as it stands.
                        if (StringsKt.trim(receiverName).toString().length() <= 0) {
                            ((SendAsGiftViewModel) this$0.getViewModel()).getTitleLiveData().postValue((String) ((HashMap) this$0.getLanguageWords().getBlocks().getBuyAsGift()).get("incorrect_receiver_name"));
                        } else if (!mobileInputView.getValidMobile$app_automation_appRelease()) {
                            ((SendAsGiftViewModel) this$0.getViewModel()).getTitleLiveData().postValue((String) ((HashMap) this$0.getLanguageWords().getMobileApp().getStrings()).get("incorrect_mobile"));
                        } else if (!authEmailInput.getValidEmail$app_automation_appRelease() && StringsKt.trim(authEmailInput.getEmail$app_automation_appRelease()).toString().length() != 0) {
                            ((SendAsGiftViewModel) this$0.getViewModel()).getTitleLiveData().postValue((String) ((HashMap) this$0.getLanguageWords().getMobileApp().getStrings()).get("incorrect_email"));
                        } else {
                            // An empty delivery date skips parsing and is sent as an empty
                            // deliver_at. A non-empty one must parse with this English-locale
                            // pattern, and the parsed result is discarded, so the parse serves
                            // only as a format check.
                            if (StringsKt.trim(deliverDate).toString().length() != 0) {
                                try {
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("YYYY-MM-dd hh:mm a", Locale.ENGLISH);
                                    // Non-lenient parsing rejects out-of-range fields instead of
                                    // rolling them over, so a month of 13 fails rather than
                                    // wrapping into the next year.
                                    simpleDateFormat.setLenient(false);
                                    simpleDateFormat.parse(deliverDate);
                                } catch (ParseException unused) {
                                    ((SendAsGiftViewModel) this$0.getViewModel()).getTitleLiveData().postValue((String) ((HashMap) this$0.getLanguageWords().getBlocks().getBuyAsGift()).get("incorrect_date"));
                                    // Leaves the labelled block, skipping the payload and the
                                    // launch but still reaching the step transition below.
                                    break validation;
                                }
                            }
                            SendAsGiftViewModel sendAsGiftViewModel = (SendAsGiftViewModel) this$0.getViewModel();
                            ProductDetails product = this$0.getProduct();
                            // A missing product or product id falls back to 0L, so the request
                            // still goes out with product id 0.
                            if (product == null || (productId = product.getId()) == null) {
                                productId = 0L;
                            }
                            String email = authEmailInput.getEmail$app_automation_appRelease();
                            String countryCode = mobileInputView.getCountryIso$app_automation_appRelease();
                            String fullMobileNo = mobileInputView.getFullMobileNo();
                            // Lower-cased with Locale.ROOT so the result does not depend on the
                            // device language; an "PM" marker becomes "pm".
                            String lowerCase = deliverDate.toLowerCase(Locale.ROOT);
                            AppHelpers.requireNonNullWithMessage(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            // The image URL is whatever the view model's imageUrl LiveData
                            // currently holds; null keeps the empty string set above.
                            String value = ((SendAsGiftViewModel) this$0.getViewModel()).imageUrl.getValue();
                            if (value != null) {
                                imageUrl = value;
                            }
                            AppHelpers.checkNotNullParam(email, "email");
                            AppHelpers.checkNotNullParam(countryCode, "countryCode");
                            AppHelpers.checkNotNullParam(fullMobileNo, "mobile");
                            // Receiver details go into a nested "receiver" object, while the text,
                            // sender, quantity, lower-cased date, image URL and device default
                            // time-zone id sit at the top level.
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("email", email);
                            jsonObject.addProperty("name", receiverName);
                            jsonObject.addProperty("country_code", countryCode);
                            jsonObject.addProperty("mobile", fullMobileNo);
                            JsonObject jsonObject2 = new JsonObject();
                            jsonObject2.addProperty("text", giftText);
                            jsonObject2.addProperty("sender_name", senderName);
                            jsonObject2.add("receiver", jsonObject);
                            jsonObject2.addProperty("quantity", Integer.valueOf(quantity));
                            jsonObject2.addProperty("deliver_at", lowerCase);
                            jsonObject2.addProperty("image_url", imageUrl);
                            jsonObject2.addProperty("time_zone", TimeZone.getDefault().getID());
                            // Runs SendGiftCoroutine with the view model, product id and payload
                            // in the scope returned for that view model; the click handler returns
                            // without waiting for the result.
                            CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(sendAsGiftViewModel), null, 0, new SendGiftCoroutine(sendAsGiftViewModel, productId, jsonObject2), 3);
                        }
                    }
                }
                // Reached after every press of this button, valid or not, so the receiver section
                // and second step stay shown, the button is relabelled "send_gift" and the step
                // label reads "2/2".
                MotionLayout motionLayout = ((SendAsGiftBinding) this$0.getBinding()).motionLayout;
                AppHelpers.requireNonNullWithMessage(motionLayout, "binding.motionLayout");
                ViewUtils.transitionTo(motionLayout, R.id.show_receiver_information);
                MotionLayout motionContainer = ((SendAsGiftBinding) this$0.getBinding()).motionContainer;
                AppHelpers.requireNonNullWithMessage(motionContainer, "binding.stepperMotionLayout");
                ViewUtils.transitionTo(motionContainer, R.id.show_second_step);
                ((SendAsGiftBinding) this$0.getBinding()).sendButton.setTitle$app_automation_appRelease(ActivityHelper.getWord(this$0.getLanguageWords().getBlocks().getBuyAsGift(), "send_gift"));
                ((SendAsGiftBinding) this$0.getBinding()).priceText.setText("2/2");
                return;
            }
            // Reverses case 0's transitions back to the gift information and first step, relabels
            // the button "next_step" and sets the step label to "2/1".
            case 1: {
                AppHelpers.checkNotNullParam(this$0, "this$0");
                MotionLayout motionLayout2 = ((SendAsGiftBinding) this$0.getBinding()).motionLayout;
                AppHelpers.requireNonNullWithMessage(motionLayout2, "binding.motionLayout");
                ViewUtils.transitionTo(motionLayout2, R.id.show_gift_information);
                MotionLayout motionContainer2 = ((SendAsGiftBinding) this$0.getBinding()).motionContainer;
                AppHelpers.requireNonNullWithMessage(motionContainer2, "binding.stepperMotionLayout");
                ViewUtils.transitionTo(motionContainer2, R.id.show_first_step);
                ((SendAsGiftBinding) this$0.getBinding()).sendButton.setTitle$app_automation_appRelease(ActivityHelper.getWord(this$0.getLanguageWords().getBlocks().getBuyAsGift(), "next_step"));
                ((SendAsGiftBinding) this$0.getBinding()).priceText.setText("2/1");
                return;
            }
            case 2: {
                AppHelpers.checkNotNullParam(this$0, "this$0");
                // Gallery picker limited to one still image with no camera. cropEnabled and
                // requestCode 101 are set on the config after prepare() and before start(), and
                // 101 tags this request's result.
                ImagePickerBuilder imagePickerBuilder = new ImagePickerBuilder(this$0);
                ImagePickerConfig config = imagePickerBuilder.config;
                config.showCamera = false;
                config.showVideos = false;
                config.singleSelection = true;
                imagePickerBuilder.prepare();
                ImagePickerConfig config2 = imagePickerBuilder.config;
                config2.cropEnabled = true;
                config2.requestCode = 101;
                imagePickerBuilder.start();
                return;
            }
            default: {
                AppHelpers.checkNotNullParam(this$0, "this$0");
                // The picked message comes back through onGiftSelected, which
                // RadioSelectionListener invokes before dismissing the message sheet.
                SelectGiftMessagesBottomSheetFragment selectGiftMessagesBottomSheetFragment = new SelectGiftMessagesBottomSheetFragment();
                selectGiftMessagesBottomSheetFragment.onGiftSelected = new GiftMessageSelectListener(this$0);
                ProductDetails product2 = this$0.getProduct();
                ArrayList<ProductDetails.GiftIText> giftTextsList = product2 != null ? product2.getGiftTextsList() : null;
                // A missing product or message list is replaced by an empty list, so the sheet
                // always receives a non-null list_messages argument.
                if (giftTextsList == null) {
                    giftTextsList = new ArrayList<>();
                }
                // The view model's current gift text is passed along as old_gift_text.
                String oldGiftText = ((SendAsGiftViewModel) this$0.getViewModel()).giftText;
                AppHelpers.checkNotNullParam(oldGiftText, "oldGiftText");
                Bundle bundle = new Bundle();
                bundle.putSerializable("list_messages", giftTextsList);
                bundle.putString("old_gift_text", oldGiftText);
                selectGiftMessagesBottomSheetFragment.setArguments(bundle);
                // Shown through the child fragment manager, so the message sheet belongs to this
                // sheet.
                selectGiftMessagesBottomSheetFragment.show(this$0.getChildFragmentManager(), "SelectGiftMessagesBottomSheetFragment");
                return;
            }
        }
    }
}
