/*
 * Routes a click on a branch row to one of two callbacks held by the owning BranchRestaurantView,
 * passing along the branch the listener was built with. The kind value picks the callback: 0 for
 * branch details, any other value for options.
 */
package app.branch.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.elmerio.model.BranchRestaurant;

import app.util.AppHelpers;

public final class BranchClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 selects the details callback and every other value selects the
     * options callback.
     */
    public final int kind;
    public final BranchRestaurant branch;
    public final BranchRestaurantView owner;

    public BranchClickListener(BranchRestaurantView branchRestaurantView, BranchRestaurant branchRestaurant, int kind) {
        this.kind = kind;
        this.owner = branchRestaurantView;
        this.branch = branchRestaurant;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BranchRestaurantView branchRestaurantView = this.owner;
                BranchRestaurant branchRestaurant = this.branch;
                AppHelpers.checkNotNullParam(branchRestaurantView, "this$0");
                AppHelpers.checkNotNullParam(branchRestaurant, "$data");
                // The callback is read at click time, so one set on the view after this listener
                // was made is still used; if none is set, the click does nothing.
                Function1 selectionCallback = branchRestaurantView.getOnBranchDetailsClick$app_automation_appRelease();
                if (selectionCallback != null) {
                    selectionCallback.invoke(branchRestaurant);
                    return;
                }
                return;
            default:
                BranchRestaurantView branchRestaurantView2 = this.owner;
                BranchRestaurant branchRestaurant2 = this.branch;
                AppHelpers.checkNotNullParam(branchRestaurantView2, "this$0");
                AppHelpers.checkNotNullParam(branchRestaurant2, "$data");
                Function1 selectionCallback2 = branchRestaurantView2.getOnOptionsClick$app_automation_appRelease();
                if (selectionCallback2 != null) {
                    selectionCallback2.invoke(branchRestaurant2);
                    return;
                }
                return;
        }
    }
}
