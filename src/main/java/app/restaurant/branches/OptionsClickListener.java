/*
 * Forwards a click on the edit-or-remove bottom sheet to the sheet's callback2, passing TRUE for
 * index 0 and FALSE for every other index, so one listener class serves both options.
 */
package app.restaurant.branches;

import android.view.View;

import com.elmerio.controller.fragments.restaurant.restaurantBranches.EditOrRemoverBranchBottomSheetFragment;

import kotlin.jvm.functions.Function1;

public final class OptionsClickListener implements View.OnClickListener {

    public final int index;
    public final EditOrRemoverBranchBottomSheetFragment fragment;

    @Override
    public final void onClick(View view) {
        EditOrRemoverBranchBottomSheetFragment fragment;
        switch (index) {
            case 0: {
                fragment = this.fragment;
                // callback2 is not null-checked, so it must be set before the sheet can be
                // clicked.
                Function1 callback = fragment.getCallback2();
                callback.invoke(Boolean.TRUE);
                return;
            }
            // Any index other than 0 lands here and reports FALSE.
            default: {
                fragment = this.fragment;
                Function1 callback = fragment.getCallback2();
                callback.invoke(Boolean.FALSE);
                return;
            }
        }
    }

    public OptionsClickListener(EditOrRemoverBranchBottomSheetFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
