/*
 * Declares one hook that hands an AddNewAddressFragment to attach.
 */
package address;

import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;

public interface AddressFragmentCallback {
    public void attach(AddNewAddressFragment fragment);
}
