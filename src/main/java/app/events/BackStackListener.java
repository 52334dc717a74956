/*
 * Reacts to back stack changes in the tabbed navigation. When a tab other than the first is
 * current and the first tab's entry is gone from the stack, it reselects the first tab's menu
 * item. In every case it sends a nav controller that has no current destination to its graph's
 * start. It only reads its mutable Ref and LiveData holders, so their values come from whoever
 * updates them.
 */
package app.events;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final Ref.BooleanRef isOnFirstFragment;

    public BackStackListener(Ref.BooleanRef isOnFirstFragment, FragmentManager fragmentManager, String firstFragmentTag, BottomNavigationView navView, Ref.IntRef firstFragmentGraphId, MutableLiveData selectedNavController) {
        this.isOnFirstFragment = isOnFirstFragment;
        this.fragmentManager = fragmentManager;
        this.firstFragmentTag = firstFragmentTag;
        this.navView = navView;
        this.firstFragmentGraphId = firstFragmentGraphId;
        this.selectedNavController = selectedNavController;
    }

    public final FragmentManager fragmentManager;

    public final String firstFragmentTag;

    public final BottomNavigationView navView;

    public final Ref.IntRef firstFragmentGraphId;

    public final MutableLiveData selectedNavController;

    @Override
    public final void onBackStackChanged() {
        // Only runs when the first tab isn't current; it is a linear scan over entry names. For
        // example, entries [home] with tag home find a match and leave the selection alone.
        if (!isOnFirstFragment.element) {
            // Select the first tab again once its fragment is no longer on the back stack
            int count = fragmentManager.getBackStackEntryCount();
            boolean onBackStack = false;
            for (int i = 0; i < count; i++) {
                if (Intrinsics.areEqual(fragmentManager.getBackStackEntryAt(i).getName(), firstFragmentTag)) {
                    onBackStack = true;
                    break;
                }
            }
            if (!onBackStack) {
                // Setting the selected item id fires the bottom navigation's selection listener,
                // just as a user tap would.
                navView.setSelectedItemId(firstFragmentGraphId.element);
            }
        }
        NavController controller = (NavController) selectedNavController.getValue();
        // A controller with no current destination is navigated to its graph's start destination,
        // with null arguments and options.
        if (controller != null && controller.getCurrentDestination() == null) {
            controller.navigate(controller.getGraph().getStartDestination(), null, null);
        }
    }
}
