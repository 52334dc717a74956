/*
 * One click listener serves several controls on the restaurant branches screen, and the index
 * given at construction picks what a click does. Indexes 0 and 1 swap the shared list between the
 * addresses and branches adapters, mark the matching delivery tab and run the motion layout to its
 * end state. Index 2 builds a request map from the selected branch and the stored cart and hands
 * it to the view model. Any other index opens the contact bottom sheet. Binding, view model and
 * selection are all read from the fragment at click time, so the listener keeps only the index and
 * the fragment.
 */
package app.restaurant.branches;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.elmerio.controller.fragments.restaurant.contactRestaurantBottomSheet.ContactRestaurantBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesViewModel;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;

import app.databinding.DeliveryBaseBinding;

import app.dispatch.FragmentFunctionListener;

import java.util.HashMap;

import app.preferences.CartStorage;

public final class BranchClickListener implements View.OnClickListener {

    public final int index;
    public final RestaurantBranchesFragment fragment;

    @Override
    public final void onClick(View view) {
        RestaurantBranchesFragment fragment;
        switch (this.index) {
            case 0: {
                fragment = this.fragment;
                DeliveryBaseBinding deliveryBaseBinding = (DeliveryBaseBinding) fragment.getBinding();
                RestaurantBranchesViewModel model = (RestaurantBranchesViewModel) fragment.getViewModel();
                // Shows the addresses adapter with the first tab selected and the second cleared;
                // case 1 does the reverse, so the two tabs never stay selected together.
                deliveryBaseBinding.itemsView.setAdapter(model.getAddressesAdapter());
                ((DeliveryBaseBinding) fragment.getBinding()).firstDeliveryView.updateSelection(true);
                ((DeliveryBaseBinding) fragment.getBinding()).secondDeliveryView.updateSelection(false);
                ((DeliveryBaseBinding) fragment.getBinding()).motionLayout.transitionToEnd();
                return;
            }
            case 1: {
                fragment = this.fragment;
                DeliveryBaseBinding deliveryBaseBinding = (DeliveryBaseBinding) fragment.getBinding();
                RestaurantBranchesViewModel model = (RestaurantBranchesViewModel) fragment.getViewModel();
                deliveryBaseBinding.itemsView.setAdapter(model.getBranchesAdapter());
                ((DeliveryBaseBinding) fragment.getBinding()).secondDeliveryView.updateSelection(true);
                ((DeliveryBaseBinding) fragment.getBinding()).firstDeliveryView.updateSelection(false);
                ((DeliveryBaseBinding) fragment.getBinding()).motionLayout.transitionToEnd();
                return;
            }
            case 2: {
                fragment = this.fragment;
                // Only an open branch can be used for checkout; otherwise a toast is shown
                BranchRestaurant branch = fragment.getSelectedBranch();
                if (branch != null) {
                    if (Boolean.TRUE.equals(branch.isOpen())) {
                        // With no stored cart nothing is sent, and because the return below still
                        // runs, no closed-branch toast appears either.
                        GenerateCart cart = CartStorage.Companion.getInstance().getCart(view.getContext());
                        if (cart != null) {
                            long cartId = cart.getCartId();
                            RestaurantBranchesViewModel model = (RestaurantBranchesViewModel) fragment.getViewModel();
                            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                            // Every request built here carries "hide_forms" set to TRUE, whichever
                            // shipping type follows.
                            HashMap map = new HashMap();
                            Boolean bool = Boolean.TRUE;
                            map.put("hide_forms", bool);
                            BranchRestaurant checkedBranch = fragment.getSelectedBranch();
                            // A missing selection counts as not a restaurant, so it takes the
                            // address path. Example: a selected entry with isRestaurant() false,
                            // lat 30.0 and no lng gives lat 30.0, lng 0.0, shipping_type "address"
                            // and address_id set to its id.
                            if (!(checkedBranch == null ? false : checkedBranch.isRestaurant())) {
                                BranchRestaurant latBranch = fragment.getSelectedBranch();
                                double latValue;
                                Double lat;
                                if (latBranch != null && (lat = latBranch.getLat()) != null) {
                                    latValue = lat.doubleValue();
                                } else {
                                    latValue = 0.0;
                                }
                                map.put("lat", Double.valueOf(latValue));

                                BranchRestaurant lngBranch = fragment.getSelectedBranch();
                                double lngValue;
                                Double lng;
                                if (lngBranch != null && (lng = lngBranch.getLng()) != null) {
                                    lngValue = lng.doubleValue();
                                } else {
                                    lngValue = 0.0;
                                }
                                map.put("lng", Double.valueOf(lngValue));

                                map.put("shipping_type", "address");

                                BranchRestaurant addressBranch = fragment.getSelectedBranch();
                                Number addressId;
                                // A missing id falls back to the Double 0.0, so the map holds a
                                // Double in that case and otherwise whatever Number getId returns;
                                // the branch_id path below does the same.
                                if (addressBranch == null || (addressId = addressBranch.getId()) == null) {
                                    addressId = 0.0;
                                }
                                map.put("address_id", addressId);

                            } else {
                                map.put("shipping_type", "branch");
                                BranchRestaurant idBranch = fragment.getSelectedBranch();
                                Number branchId;
                                if (idBranch == null || (branchId = idBranch.getId()) == null) {
                                    branchId = 0.0;
                                }
                                map.put("branch_id", branchId);
                            }

                            // The cart id and the assembled map go out together in a single call,
                            // and observing ties the result to the fragment's view lifecycle.
                            model.observeRestaurantRequest(viewLifecycleOwner, 6, 0L, cartId, map);
                        }
                        return;
                    }
                }

                // Reached when no branch is selected or it is not open. Without a callback the
                // click does nothing, and the toast text is looked up by key in the checkout words
                // map.
                FragmentFunctionListener functionListener = fragment.getCallback();
                if (functionListener != null) {
                    functionListener.handleFunction(FragmentFunctionType.ShowElmerioFailedToast,
                            ((HashMap) fragment.getLanguageWords().getPages().getCheckout())
                                    .get((Object) "the_branch_is_closed"));
                }
                return;
            }
            default: {
                fragment = this.fragment;
                // Covers every index other than 0 to 2, opening a new bottom sheet under a fixed
                // tag in the fragment's child manager.
                new ContactRestaurantBottomSheetFragment().show(fragment.getChildFragmentManager(),
                        "ContactRestaurantBottomSheetFragment");
                return;
            }
        }
    }

    public BranchClickListener(RestaurantBranchesFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
