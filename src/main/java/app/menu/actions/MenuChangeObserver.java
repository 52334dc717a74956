/*
 * Acts as a LiveData observer for the menu fragment, with its behaviour picked by an action code
 * fixed at construction. Code 0 stores a shared view model's products, and any other code
 * refreshes the cart.
 */
package app.menu.actions;

import androidx.lifecycle.Observer;

import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.model.SharedMenuViewModel;

public final class MenuChangeObserver implements Observer {
    public final int action;
    public final MenuFragment fragment;

    public MenuChangeObserver(MenuFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object needUpdate) {
        switch (this.action) {
            case 0:
                MenuFragment menuFragment = this.fragment;
                SharedMenuViewModel sharedViewModel = (SharedMenuViewModel) needUpdate;
                // The emitted value must be a SharedMenuViewModel or the cast throws. Its products
                // go into the fragment's map under its position.
                menuFragment.getProductsByCategory().put(sharedViewModel.getPosition(), sharedViewModel.getProducts());
                return;
            default:
                MenuFragment cartFragment = this.fragment;
                cartFragment.fetchCart();
                return;
        }
    }
}
