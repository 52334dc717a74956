/*
 * Handles the minus button (code 0) and the plus button (any other code) of the product details
 * sheet. Both read the quantity from the header text, write the new value back and copy it to the
 * options adapter. When the adapter has a selection callback, both then recompute the total price
 * from the currency, visible options, SKUs, quantity and unit price.
 */
package app.menu.actions;

import android.content.Context;
import android.view.View;

import app.product.adapters.ProductOptionsAdapter;

import helpers.ActivityHelper;

import kotlin.jvm.functions.Function1;

import com.elmerio.controller.fragments.restaurant.menu.RestaurantProductDetailsSheetFragment;

import app.databinding.ListContainerBinding;

import app.product.options.ProductOptionsKt;

public final class ProductQuantityClickListener implements View.OnClickListener {
    public final int action;
    public final RestaurantProductDetailsSheetFragment fragment;

    public ProductQuantityClickListener(RestaurantProductDetailsSheetFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // The shown text holds the quantity and must parse as an integer, or parseInt
                // throws NumberFormatException. The quantity never drops below 1, so a click at 1
                // does nothing.
                if (Integer.parseInt(((ListContainerBinding) fragment.getBinding()).headerView.quantityText.getText().toString()) > 1) {
                    ((ListContainerBinding) fragment.getBinding()).headerView.quantityText.setText(String.valueOf(Integer.parseInt(((ListContainerBinding) fragment.getBinding()).headerView.quantityText.getText().toString()) - 1));

                    // The adapter's quantity is re-read from the text just written, which keeps
                    // the two in step.
                    fragment.adapter.setQuantity(Integer.parseInt(((ListContainerBinding) fragment.getBinding()).headerView.quantityText.getText().toString()));

                    ProductOptionsAdapter adapter = fragment.adapter;
                    Function1 onSelectionChanged = adapter.getOnSelectionChanged();
                    if (onSelectionChanged != null) {
                        onSelectionChanged.invoke(ProductOptionsKt.calculateTotalPrice(adapter.getCurrency(),
                                fragment.visibleOptions, adapter.getSkus(), adapter.getQuantity(), adapter.getPrice()));
                    }
                }
                return;
            }
            default: {
                int quantity = Integer.parseInt(((ListContainerBinding) fragment.getBinding()).headerView.quantityText.getText().toString());
                Integer maxItemsPerUser = fragment.getProductDetails().getMaxItemsPerUser();
                // The cap is maxItemsPerUser, or 99 when that is null. For example, quantity 5
                // with limit 5 shows the message and stops. With limit 0, the test 5 >= 0 passes,
                // but the check below still lets the quantity rise.
                if (quantity >= (maxItemsPerUser != null ? maxItemsPerUser.intValue() : 99)) {
                    // A limit of 0 means no limit
                    Integer currentMaxItemsPerUser = fragment.getProductDetails().getMaxItemsPerUser();
                    if (currentMaxItemsPerUser == null || currentMaxItemsPerUser.intValue() != 0) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            // The warning needs an attached context. Either way, the click stops
                            // here without changing the quantity.
                            ActivityHelper.showMessage(context,
                                    ActivityHelper.translate(fragment.getLanguageWords().getMobileApp().getStrings(), "you_cant_increase_quantity"), 2);
                        }
                        return;
                    }
                }
                ((ListContainerBinding) fragment.getBinding()).headerView.quantityText.setText(String.valueOf(Integer.parseInt(((ListContainerBinding) fragment.getBinding()).headerView.quantityText.getText().toString()) + 1));

                fragment.adapter.setQuantity(Integer.parseInt(((ListContainerBinding) fragment.getBinding()).headerView.quantityText.getText().toString()));

                ProductOptionsAdapter adapter = fragment.adapter;
                Function1 onSelectionChanged = adapter.getOnSelectionChanged();
                // Same total recomputation as the minus path, now using the raised quantity.
                if (onSelectionChanged != null) {
                    onSelectionChanged.invoke(ProductOptionsKt.calculateTotalPrice(adapter.getCurrency(),
                            fragment.visibleOptions, adapter.getSkus(), adapter.getQuantity(), adapter.getPrice()));
                }
                return;
            }
        }
    }
}
