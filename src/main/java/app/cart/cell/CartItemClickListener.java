/*
 * Handles the clicks of one cart product row. Each instance is bound to a product, its cell and an
 * action id chosen at construction, and onClick runs exactly one branch for that id. A branch
 * either forwards the product to a callback the cell exposes (delete, update, product click, cart
 * update), opens a notes or images bottom sheet on the host activity's fragment manager, or steps
 * the quantity shown in the cell's counter and then reports the new state through the update
 * callback.
 */
package app.cart.cell;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elmerio.controller.fragments.main.cart.UploadImagesBottomSheetFragment;
import com.elmerio.controller.fragments.main.cart.WriteNoteBottomSheetFragment;
import com.elmerio.model.CartModel;
import com.elmerio.model.ImageModel;
import com.elmerio.model.SelectedOption;
import com.elmerio.model.components.ProductOption;
import com.elmerio.model.components.order.Price;

import android.content.Context;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import collections.ListUtils;

import a0.ViewUtils;
import helpers.ActivityHelper;
import app.dispatch.AnalyticsLoggerKt;

public final class CartItemClickListener implements View.OnClickListener {

    // Selects which of the cell's click actions this listener runs.
    public final int actionId;
    public final CartModel.CartProduct cartProduct;
    public final CartProductCell cartProductCell;

    /**
     * Both constructors fill the same three fields; they differ only in argument order.
     */
    public CartItemClickListener(CartModel.CartProduct cartProduct, CartProductCell cartProductCell, int actionId) {
        this.actionId = actionId;
        this.cartProduct = cartProduct;
        this.cartProductCell = cartProductCell;
    }

    @Override
    public final void onClick(View v) {
        // i1 is the quantity of 1 used by the quantity branches when the product's quantity is
        // null; only one branch runs per click, so its value never carries between branches.
        int i = actionId;
        int i1 = 1;
        CartModel.CartProduct cartProduct = this.cartProduct;
        CartProductCell cartProductCell = this.cartProductCell;
        switch (i) {
            // Delete does nothing at all when the product has no id; otherwise the delete
            // callback, if set, gets the id, and a remove_from_cart analytics event is logged
            // whether or not a callback was set.
            case 0:
                Number id = cartProduct.getId();
                if (id != null) {
                    long longValue = id.longValue();
                    Function1 selectionCallback = cartProductCell.getOnDeleteItem$app_automation_appRelease();
                    if (selectionCallback != null) {
                        selectionCallback.invoke(longValue);
                    }
                    // The item bundle uses quantity 1 when the quantity is null and omits the
                    // value, price and currency keys when their sources are null; for example,
                    // amount 12.5 with a regular price of 15 gives value 12.5 and price 15.
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", cartProduct.getName());
                    Integer quantity = cartProduct.getQuantity();
                    bundle.putInt("quantity", quantity != null ? quantity.intValue() : 1);
                    Price price = cartProduct.getPrice();
                    if (price != null) {
                        Number amount = price.getAmount();
                        if (amount != null) {
                            bundle.putDouble("value", amount.doubleValue());
                        }
                    }
                    Price regularPrice = cartProduct.getRegularPrice();
                    if (regularPrice != null) {
                        Number amount2 = regularPrice.getAmount();
                        if (amount2 != null) {
                            bundle.putDouble("price", amount2.doubleValue());
                        }
                    }
                    Price regularPrice2 = cartProduct.getRegularPrice();
                    if (regularPrice2 != null) {
                        String currency = regularPrice2.getCurrency();
                        if (currency != null) {
                            bundle.putString("currency", currency);
                        }
                    }
                    FirebaseAnalytics firebaseAnalytics = AnalyticsLoggerKt.firebaseAnalytics;
                    // The item bundle is nested under the items key of the logged event's
                    // parameters.
                    Bundle bundle2 = new Bundle();
                    bundle2.putBundle("items", bundle);
                    firebaseAnalytics.logEvent("remove_from_cart", bundle2);
                    return;
                }
                return;
            // The notes sheet needs a product id; it gets the id, the quantity (1 if null) as its
            // position, the notes or an empty string, and a copy of the selected options
            // normalized against the product's options, with empty lists used for null ones.
            case 1:
                Number id2 = cartProduct.getId();
                if (id2 != null) {
                    long longValue2 = id2.longValue();
                    WriteNoteBottomSheetFragment writeNoteBottomSheetFragment = new WriteNoteBottomSheetFragment();
                    writeNoteBottomSheetFragment.setItemId(longValue2);
                    Integer quantity2 = cartProduct.getQuantity();
                    writeNoteBottomSheetFragment.setPosition(quantity2 != null ? quantity2.intValue() : 1);
                    String notes = cartProduct.getNotes();
                    if (notes == null) {
                        notes = "";
                    }
                    writeNoteBottomSheetFragment.setNote(notes);
                    ArrayList<SelectedOption> selectedOptions = cartProduct.getSelectedOptions();
                    ArrayList<SelectedOption> copySelectedOption$app_automation_appRelease = cartProduct.copySelectedOption$app_automation_appRelease(selectedOptions == null ? new ArrayList<>() : selectedOptions);
                    ArrayList<ProductOption> options = cartProduct.getOptions();
                    writeNoteBottomSheetFragment.setSelectedOptions(cartProductCell.normalizeOptionValues(copySelectedOption$app_automation_appRelease, options == null ? new ArrayList<>() : options));
                    // Saving a note reports through the same update callback that the quantity
                    // buttons use; the cast keeps it null when the cell has none.
                    writeNoteBottomSheetFragment.setOnNoteSaved((Function4) cartProductCell.getOnUpdateItem$app_automation_appRelease());
                    // The cell's context must be a Hilt FragmentContextWrapper or this cast throws
                    // ClassCastException; when no activity is found, the sheet is simply not
                    // shown.
                    Context context1 = cartProductCell.getContext();
                    FragmentActivity activity = (FragmentActivity) ViewUtils.findActivity((ViewComponentManager.FragmentContextWrapper) context1);
                    FragmentManager fragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
                    if (fragmentManager != null) {
                        writeNoteBottomSheetFragment.show(fragmentManager, "ProductOption");
                        return;
                    }
                    return;
                }
                return;
            // The images sheet starts with at most the first uploaded file, and a null id becomes
            // product id 0.
            case 2:
                UploadImagesBottomSheetFragment uploadImagesBottomSheetFragment = new UploadImagesBottomSheetFragment();
                ArrayList<ImageModel> uploadedFiles = cartProduct.getUploadedFiles();
                if (uploadedFiles != null) {
                    ImageModel firstImage = ListUtils.getOrNull(uploadedFiles, 0);
                    if (firstImage != null) {
                        uploadImagesBottomSheetFragment.getImages().add(firstImage);
                    }
                }
                Long id3 = cartProduct.getId();
                uploadImagesBottomSheetFragment.setProductId(id3 != null ? id3.longValue() : 0L);
                uploadImagesBottomSheetFragment.setOnImagesCleared(new UploadImageClickAction(cartProductCell));
                Context context2 = cartProductCell.getContext();
                FragmentActivity activity2 = (FragmentActivity) ViewUtils.findActivity((ViewComponentManager.FragmentContextWrapper) context2);
                FragmentManager fragmentManager2 = activity2 != null ? activity2.getSupportFragmentManager() : null;
                if (fragmentManager2 != null) {
                    uploadImagesBottomSheetFragment.show(fragmentManager2, "ProductOption");
                    return;
                }
                return;
            // Decrement treats the counter text as the current quantity, and that text must parse
            // as an integer or parseInt throws NumberFormatException. Nothing changes while it
            // shows 1 or less, so a click on 1 leaves it at 1; on 3 it becomes 2, which is written
            // to the view and then to the model.
            case 3:
                if (Integer.parseInt(cartProductCell.binding.quantityLayout.tvCount.getText().toString()) > 1) {
                    TextView textView = cartProductCell.binding.quantityLayout.tvCount;
                    textView.setText(String.valueOf(Integer.parseInt(textView.getText().toString()) - 1));
                    cartProduct.setQuantity(Integer.parseInt(cartProductCell.binding.quantityLayout.tvCount.getText().toString()));
                    // The update callback receives the id, the notes (empty if null), the new
                    // quantity and the normalized options; a null id throws NullPointerException
                    // here, after the counter and model have already changed.
                    Function4<Long, String, Integer, ArrayList<SelectedOption>, Unit> updateCallback = cartProductCell.getOnUpdateItem$app_automation_appRelease();
                    if (updateCallback != null) {
                        Long id4 = cartProduct.getId();
                        Objects.requireNonNull(id4);
                        String notes2 = cartProduct.getNotes();
                        if (notes2 == null) {
                            notes2 = "";
                        }
                        Integer quantity3 = cartProduct.getQuantity();
                        if (quantity3 != null) {
                            i1 = quantity3.intValue();
                        }
                        ArrayList<SelectedOption> selectedOptions2 = cartProduct.getSelectedOptions();
                        ArrayList<SelectedOption> copySelectedOption$app_automation_appRelease2 = cartProduct.copySelectedOption$app_automation_appRelease(selectedOptions2 == null ? new ArrayList<>() : selectedOptions2);
                        ArrayList<ProductOption> options2 = cartProduct.getOptions();
                        updateCallback.invoke(id4, notes2, i1, cartProductCell.normalizeOptionValues(copySelectedOption$app_automation_appRelease2, options2 == null ? new ArrayList<>() : options2));
                        return;
                    }
                    return;
                }
                return;
            // Increment uses maxItemsPerUser as the limit, or 99 when it is null, and a limit of 0
            // means no limit. With limit 5 and counter 5 a message is shown and nothing changes;
            // with limit 0 and counter 7 the counter becomes 8.
            case 4:
                int parseInt = Integer.parseInt(cartProductCell.binding.quantityLayout.tvCount.getText().toString());
                Integer maxItemsPerUser = cartProduct.getMaxItemsPerUser();
                if (parseInt >= (maxItemsPerUser != null ? maxItemsPerUser.intValue() : 99)) {
                    Integer maxItemsPerUser2 = cartProduct.getMaxItemsPerUser();
                    if (maxItemsPerUser2 == null || maxItemsPerUser2.intValue() != 0) {
                        Context context = cartProductCell.getContext();
                        // The message text is looked up under you_cant_increase_quantity in the
                        // cell's language strings, which are cast to a HashMap.
                        ActivityHelper.showMessage(context, (String) ((HashMap) cartProductCell.getLanguageWords().getMobileApp().getStrings()).get("you_cant_increase_quantity"), 2);
                        return;
                    }
                }
                // This does the same write-back and update report as the decrement branch.
                TextView textView2 = cartProductCell.binding.quantityLayout.tvCount;
                textView2.setText(String.valueOf(Integer.parseInt(textView2.getText().toString()) + 1));
                cartProduct.setQuantity(Integer.parseInt(cartProductCell.binding.quantityLayout.tvCount.getText().toString()));
                Function4<Long, String, Integer, ArrayList<SelectedOption>, Unit> updateCallback2 = cartProductCell.getOnUpdateItem$app_automation_appRelease();
                if (updateCallback2 != null) {
                    Long id5 = cartProduct.getId();
                    Objects.requireNonNull(id5);
                    String notes3 = cartProduct.getNotes();
                    if (notes3 == null) {
                        notes3 = "";
                    }
                    Integer quantity4 = cartProduct.getQuantity();
                    if (quantity4 != null) {
                        i1 = quantity4.intValue();
                    }
                    ArrayList<SelectedOption> selectedOptions3 = cartProduct.getSelectedOptions();
                    ArrayList<SelectedOption> copySelectedOption$app_automation_appRelease3 = cartProduct.copySelectedOption$app_automation_appRelease(selectedOptions3 == null ? new ArrayList<>() : selectedOptions3);
                    ArrayList<ProductOption> options3 = cartProduct.getOptions();
                    updateCallback2.invoke(id5, notes3, i1, cartProductCell.normalizeOptionValues(copySelectedOption$app_automation_appRelease3, options3 == null ? new ArrayList<>() : options3));
                    return;
                }
                return;
            // The product click callback gets product details converted from this cart entry;
            // nothing happens if no callback is set.
            case 5:
                Function1 selectionCallback2 = cartProductCell.getOnProductClick$app_automation_appRelease();
                if (selectionCallback2 != null) {
                    selectionCallback2.invoke(cartProduct.convertCartModelToProductDetails$app_automation_appRelease());
                    return;
                }
                return;
            // Any other action id passes the cart product itself to the cart update callback.
            default:
                Function1 selectionCallback3 = cartProductCell.getOnCartUpdate$app_automation_appRelease();
                if (selectionCallback3 != null) {
                    selectionCallback3.invoke(cartProduct);
                    return;
                }
                return;
        }
    }

    public CartItemClickListener(CartProductCell cartProductCell, CartModel.CartProduct cartProduct, int actionId) {
        this.actionId = actionId;
        this.cartProductCell = cartProductCell;
        this.cartProduct = cartProduct;
    }
}
