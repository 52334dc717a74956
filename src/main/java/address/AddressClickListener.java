/*
 * Handles clicks on two controls of the add-address screen, with mode choosing which one. Mode 0
 * builds a fresh name bottom sheet, pre-fills it with the branch name when a branch is set, and
 * shows it. Every other mode opens the place autocomplete overlay asking for name and coordinates,
 * then passes its intent to the fragment's launcher. Both paths read their state from the fragment
 * given at construction and keep none of their own.
 */
package address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddAddressNameBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;
import com.elmerio.model.BranchRestaurant;

public final class AddressClickListener implements View.OnClickListener {
    public final int mode;
    public final AddNewAddressFragment fragment;

    public AddressClickListener(AddNewAddressFragment addNewAddressFragment, int mode) {
        this.mode = mode;
        this.fragment = addNewAddressFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                AddNewAddressFragment fragment = this.fragment;
                // When Places has not been initialized, the click does nothing and no search
                // screen opens.
                if (Places.isInitialized()) {
                    Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY,
                            java.util.Arrays.asList(new Place.Field[]{Place.Field.NAME, Place.Field.LAT_LNG}))
                            .build(fragment.requireContext());
                    fragment.getPermissionLauncher$app_automation_appRelease().launch(intent);
                }
                break;
            }
            case 0: {
                AddNewAddressFragment fragment = this.fragment;
                // A fresh sheet is built on every click and stored on the fragment, replacing any
                // earlier one.
                // The chosen name saves the marker's point (a new address, or the edited one).
                fragment.setNameBottomSheet(new AddAddressNameBottomSheetFragment(new LocationNameHandler(fragment)));
                // Without a branch the sheet gets no arguments, so it opens with no pre-filled
                // name.
                if (fragment.getBranch$app_automation_appRelease() != null) {
                    Fragment sheet = fragment.getNameBottomSheet();
                    if (sheet != null) {
                        Bundle bundle = new Bundle();
                        BranchRestaurant restaurant = fragment.getBranch$app_automation_appRelease();
                        String name;
                        // A branch with a null name still sets the "name" argument, as an empty
                        // string.
                        if (restaurant == null || (name = restaurant.getName()) == null) {
                            name = "";
                        }
                        bundle.putString("name", name);
                        sheet.setArguments(bundle);
                    }
                }
                // A null manager skips showing the sheet, but the new sheet stays stored on the
                // fragment.
                FragmentManager fragmentManager = fragment.getFragmentManager();
                if (fragmentManager != null) {
                    DialogFragment sheet = fragment.getNameBottomSheet();
                    if (sheet != null) {
                        // The tag string lets the fragment manager find this sheet again by name.
                        sheet.show(fragmentManager, "AddAddressNameBottomSheetFragment");
                    }
                }
            }
        }
    }
}
