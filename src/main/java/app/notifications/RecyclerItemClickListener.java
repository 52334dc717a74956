/*
 * Handles a row click for one of nine RecyclerView adapters; type decides which adapter owner is
 * and how position is read. Most cases look up the item at position in the adapter's list and pass
 * it to the adapter's optional Function1 callback, doing nothing when no callback is set. The two
 * branch cases also move single selection to the clicked row, redraw the adapter and queue a
 * keyboard hide. Position is fixed when the listener is built, so it indexes whatever the list
 * holds at click time.
 */
package app.notifications;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.branches.BranchAdapter;
import app.branches.BranchWithAddAdapter;
import app.brands.details.BrandProductsAdapter;
import app.orderoptions.OrderOptionsAdapter;
import app.settings.ContactAdapter;
import app.adapters.TagListAdapter;
import app.adapters.TagSimpleAdapter;
import app.util.AppHelpers;

import kotlin.jvm.functions.Function1;

import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.components.Product;

import java.util.ArrayList;

import adapters.ClickCommand;
import helpers.ActivityHelper;

public final class RecyclerItemClickListener implements View.OnClickListener {
    // selects which adapter owns this listener
    public final int type;
    /**
     * Must be the adapter class that matches type; a mismatch fails with ClassCastException on the
     * first click.
     */
    public final RecyclerView.Adapter owner;
    /**
     * Adapter row index; case 4 treats it as one past the product index.
     */
    public final int position;

    public RecyclerItemClickListener(RecyclerView.Adapter owner, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Type values 0 to 7 each pick a specific adapter; every other value falls to the
        // TagSimpleAdapter case.
        switch (this.type) {
            case 0: {
                NotificationsAdapter this$0 = (NotificationsAdapter) this.owner;
                int i = this.position;
                AppHelpers.checkNotNullParam(this$0, "this$0");
                Function1 selectionCallback = this$0.getOnItemClickListener();
                // The item is fetched only when a callback exists, so a missing callback never
                // touches the list.
                if (selectionCallback != null) {
                    Object obj = this$0.getItems().get(i);
                    AppHelpers.requireNonNullWithMessage(obj, "items[position]");
                    selectionCallback.invoke(obj);
                    return;
                }
                return;
            }
            case 1: {
                ContactAdapter contactAdapter = (ContactAdapter) this.owner;
                int i_2 = this.position;
                AppHelpers.checkNotNullParam(contactAdapter, "this$0");
                Function1 selectionCallback_2 = contactAdapter.onItemClick;
                if (selectionCallback_2 == null) {
                    return;
                }
                // Contact rows pass the item's URL string to the callback, not the item itself.
                selectionCallback_2.invoke(contactAdapter.items.get(i_2).getUrl());
                return;
            }
            case 2: {
                BranchAdapter branchAdapter = (BranchAdapter) this.owner;
                int i_3 = this.position;
                AppHelpers.checkNotNullParam(branchAdapter, "this$0");
                ArrayList<BranchRestaurant> arrayList = branchAdapter.branches;
                Object value = null;
                // Finds the currently selected branch by comparing ids with selectedId through
                // equalsSafe, stopping at the first match.
                for (Object obj2 : arrayList) {
                    if (AppHelpers.equalsSafe(((BranchRestaurant) obj2).getId(), branchAdapter.selectedId)) {
                        value = obj2;
                        break;
                    }
                }
                BranchRestaurant branchRestaurant = (BranchRestaurant) value;
                // With no match, for example when selectedId matches no branch, no row is cleared
                // before the clicked one is marked.
                if (branchRestaurant != null) {
                    branchRestaurant.setSelected(false);
                }
                // Marks the clicked branch and records its id, so the next click can find and
                // clear it; the selection is kept even when no callback is set.
                branchAdapter.branches.get(i_3).setSelected(true);
                branchAdapter.selectedId = branchAdapter.branches.get(i_3).getId();
                Function1 selectionCallback_3 = branchAdapter.onBranchOptionsClick;
                if (selectionCallback_3 != null) {
                    BranchRestaurant branch = branchAdapter.branches.get(i_3);
                    AppHelpers.requireNonNullWithMessage(branch, "items[position]");
                    selectionCallback_3.invoke(branch);
                }
                // A full redraw, so both the cleared row and the newly selected row rebind.
                branchAdapter.notifyDataSetChanged();
                AppHelpers.requireNonNullWithMessage(view, "it");
                // Posting with zero delay queues the keyboard hide on the view's message queue, so
                // it runs after this click handler returns.
                view.postDelayed(() -> ActivityHelper.hideKeyboard(view.getContext()), 0);
                return;
            }
            case 3: {
                // Same selection steps as case 2, for BranchWithAddAdapter and its
                // onBranchDetailsClick callback.
                BranchWithAddAdapter branchWithAddAdapter = (BranchWithAddAdapter) this.owner;
                int i_4 = this.position;
                AppHelpers.checkNotNullParam(branchWithAddAdapter, "this$0");
                ArrayList<BranchRestaurant> arrayList_2 = branchWithAddAdapter.branches;
                Object value_2 = null;
                for (Object obj3 : arrayList_2) {
                    if (AppHelpers.equalsSafe(((BranchRestaurant) obj3).getId(), branchWithAddAdapter.selectedId)) {
                        value_2 = obj3;
                        break;
                    }
                }
                BranchRestaurant branchRestaurant_2 = (BranchRestaurant) value_2;
                if (branchRestaurant_2 != null) {
                    branchRestaurant_2.setSelected(false);
                }
                branchWithAddAdapter.branches.get(i_4).setSelected(true);
                branchWithAddAdapter.selectedId = branchWithAddAdapter.branches.get(i_4).getId();
                Function1 selectionCallback_4 = branchWithAddAdapter.onBranchDetailsClick;
                if (selectionCallback_4 != null) {
                    BranchRestaurant branch_2 = branchWithAddAdapter.branches.get(i_4);
                    AppHelpers.requireNonNullWithMessage(branch_2, "items[position]");
                    selectionCallback_4.invoke(branch_2);
                }
                branchWithAddAdapter.notifyDataSetChanged();
                AppHelpers.requireNonNullWithMessage(view, "it");
                view.postDelayed(() -> ActivityHelper.hideKeyboard(view.getContext()), 0);
                return;
            }
            case 4: {
                BrandProductsAdapter this$0_2 = (BrandProductsAdapter) this.owner;
                int i_5 = this.position;
                AppHelpers.checkNotNullParam(this$0_2, "this$0");
                Function1 selectionCallback_5 = this$0_2.getProductClickListener();
                if (selectionCallback_5 != null) {
                    // Products are offset by one row: position 1 reads products.get(0), and
                    // position 3 reads products.get(2).
                    Product product = this$0_2.getProducts().get(i_5 - 1);
                    AppHelpers.requireNonNullWithMessage(product, "items[position - 1]");
                    selectionCallback_5.invoke(product);
                    return;
                }
                return;
            }
            case 5: {
                ClickCommand this$0_3 = (ClickCommand) this.owner;
                int i_6 = this.position;
                AppHelpers.checkNotNullParam(this$0_3, "this$0");
                // Reads the product from the item at position before checking the callback; an
                // item without a product ends the click with no action.
                Product product_2 = this$0_3.getItems().get(i_6).getProduct();
                if (product_2 == null) return;
                Function1 selectionCallback_6 = this$0_3.getOnProductClick();
                if (selectionCallback_6 == null) {
                    return;
                }
                selectionCallback_6.invoke(product_2);
                return;
            }
            case 6: {
                OrderOptionsAdapter orderOptionsAdapter = (OrderOptionsAdapter) this.owner;
                int i_7 = this.position;
                AppHelpers.checkNotNullParam(orderOptionsAdapter, "this$0");
                Function1 selectionCallback_7 = orderOptionsAdapter.getOnItemClick();
                if (selectionCallback_7 != null) {
                    // Same lookup-then-invoke pattern as case 0, on the order options list.
                    Object option = orderOptionsAdapter.getItems().get(i_7);
                    AppHelpers.requireNonNullWithMessage(option, "items[position]");
                    selectionCallback_7.invoke(option);
                    return;
                }
                return;
            }
            case 7: {
                // Case 7 and the default case differ only in adapter class; both pass the tag at
                // position to onTagClick.
                TagListAdapter this$0_4 = (TagListAdapter) this.owner;
                int i_8 = this.position;
                AppHelpers.checkNotNullParam(this$0_4, "this$0");
                Function1 selectionCallback_8 = this$0_4.getOnTagClick();
                if (selectionCallback_8 != null) {
                    Object tag = this$0_4.getTags().get(i_8);
                    AppHelpers.requireNonNullWithMessage(tag, "items[position]");
                    selectionCallback_8.invoke(tag);
                    return;
                }
                return;
            }
            default: {
                TagSimpleAdapter this$0_5 = (TagSimpleAdapter) this.owner;
                int i_9 = this.position;
                AppHelpers.checkNotNullParam(this$0_5, "this$0");
                Function1 selectionCallback_9 = this$0_5.getOnTagClick();
                if (selectionCallback_9 != null) {
                    Object tag_2 = this$0_5.getTags().get(i_9);
                    AppHelpers.requireNonNullWithMessage(tag_2, "items[position]");
                    selectionCallback_9.invoke(tag_2);
                    return;
                }
                return;
            }
        }
    }
}
