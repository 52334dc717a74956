/*
 * Turns a tap on one of a branch's contact entries into an external-URL request sent to the bottom
 * sheet's callback. The action code set at construction picks the contact field: 0 builds a
 * messaging link from the WhatsApp number, 1 builds a tel: URI from the phone field, and any other
 * value builds a tel: URI from the telephone field. Nothing happens when the fragment has no
 * callback.
 */
package app.workinghours;

import android.view.View;

import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.branchDetailsBottomSheet.BranchDetailsBottomSheetFragment;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.enums.FragmentFunctionType;

import app.dispatch.FragmentFunctionListener;

import app.util.AppHelpers;

public final class ContactClickListener implements View.OnClickListener {
    public final int action;
    public final BranchRestaurant.Contacts contact;
    public final BranchDetailsBottomSheetFragment fragment;

    /**
     * All three actions use the same contact and fragment; only the integer decides which field is
     * read at click time.
     */
    public ContactClickListener(BranchDetailsBottomSheetFragment branchDetailsBottomSheetFragment, BranchRestaurant.Contacts contacts, int value) {
        this.action = value;
        this.fragment = branchDetailsBottomSheetFragment;
        this.contact = contacts;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        // Held as the base class because getCallback is all that any branch needs from the
        // fragment.
        BaseBottomSheetFragment baseBottomSheetFragment = this.fragment;
        BranchRestaurant.Contacts contacts = this.contact;
        switch (i) {
            case 0:
                int i2 = BranchDetailsBottomSheetFragment.defaultValue;
                AppHelpers.checkNotNullParam(baseBottomSheetFragment, "this$0");
                AppHelpers.checkNotNullParam(contacts, "$theContact");
                FragmentFunctionListener fragmentFunctionListener2 = baseBottomSheetFragment.getCallback();
                if (fragmentFunctionListener2 != null) {
                    // The number is appended to the link unchanged, so any formatting it carries
                    // ends up in the URL.
                    fragmentFunctionListener2.handleFunction(FragmentFunctionType.OpenExternalURL, "https://api.whatsapp.com/send?phone=" + contacts.getWhatsapp());
                    return;
                }
                return;
            case 1:
                int i3 = BranchDetailsBottomSheetFragment.defaultValue;
                AppHelpers.checkNotNullParam(baseBottomSheetFragment, "this$0");
                AppHelpers.checkNotNullParam(contacts, "$theContact");
                FragmentFunctionListener fragmentFunctionListener3 = baseBottomSheetFragment.getCallback();
                if (fragmentFunctionListener3 != null) {
                    // Example: a phone value of 5551234 yields tel:5551234, while a null value
                    // would yield tel:null through string concatenation.
                    fragmentFunctionListener3.handleFunction(FragmentFunctionType.OpenExternalURL, "tel:" + contacts.getPhone());
                    return;
                }
                return;
            default:
                int i4 = BranchDetailsBottomSheetFragment.defaultValue;
                AppHelpers.checkNotNullParam(baseBottomSheetFragment, "this$0");
                AppHelpers.checkNotNullParam(contacts, "$theContact");
                FragmentFunctionListener fragmentFunctionListener4 = baseBottomSheetFragment.getCallback();
                if (fragmentFunctionListener4 != null) {
                    // Reads getTelephone, a different field from the getPhone read by action 1.
                    fragmentFunctionListener4.handleFunction(FragmentFunctionType.OpenExternalURL, "tel:" + contacts.getTelephone());
                    return;
                }
                return;
        }
    }
}
