/*
 * Callback for code that must be told when a MenuFragment is ready.
 */
package app.menu.actions;

import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;

public interface MenuFragmentListener {
    void onMenuFragmentReady(MenuFragment fragment);
}
