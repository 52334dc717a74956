/*
 * Serves as one click handler for several menu-fragment buttons, with the action code given at
 * construction choosing the effect. Code 0 opens search through the fragment's activity launcher,
 * code 1 starts the branches screen, and code 2 loads the cart or sends guests to login. Any other
 * code navigates to the cart destination.
 */
package app.menu.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.dispatch.FragmentFunctionListener;
import app.preferences.CartStorage;

import a0.ViewUtils;

import com.elmerio.controller.activities.BranchesActivity;
import com.elmerio.controller.activities.search.SearchActivity;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuViewModel;
import com.elmerio.filahah.R;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;

import device.DeviceUtils;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final MenuFragment fragment;

    public MenuClickListener(MenuFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Intent intent = new Intent(view.getContext(), SearchActivity.class);

                fragment.getActivityLauncher().launch(intent);
                return;
            }
            case 1: {
                Context activity = fragment.getActivity();
                // getActivity() returns null while the fragment is detached, and the click is then
                // ignored instead of failing.
                if (activity != null) {
                    activity.startActivity(new Intent(view.getContext(), BranchesActivity.class));
                }
                return;
            }
            case 2: {
                if (!DeviceUtils.isGuest()) {
                    MenuViewModel viewModel = (MenuViewModel) fragment.getViewModel();
                    LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                    CartStorage cartStorage = CartStorage.Companion.getInstance();
                    Context context = fragment.requireContext();
                    GenerateCart cart = cartStorage.getCart(context);
                    // The cart id comes from the locally stored cart, with 0 used when no cart is
                    // stored, so a load is requested either way.
                    viewModel.loadCart(lifecycleOwner, 1, cart != null ? cart.getCartId() : 0L);
                } else {
                    // Guests are sent to the login screen first
                    FragmentFunctionListener functionListener = fragment.getCallback();
                    // The callback may be absent, in which case a guest's click does nothing.
                    if (functionListener != null) {
                        functionListener.handleFunction(FragmentFunctionType.OpenAuthActivity, null);
                    }
                }
                return;
            }
            default: {
                // Action codes 3 and above all end up here.
                ViewUtils.findNavController(fragment).navigate(R.id.action_global_cartFragment, null, null);
                return;
            }
        }
    }
}
