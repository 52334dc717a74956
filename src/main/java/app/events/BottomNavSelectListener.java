/*
 * Handles taps on the bottom navigation. Each menu id is mapped to a nav host fragment tag, and
 * that fragment is shown through a transaction put on the back stack under the first tab's tag.
 * Returning true lets the tapped item appear selected; returning false leaves the selection
 * unchanged.
 */
package app.events;

import android.util.SparseArray;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.appArchitecture.TabBar;

import kotlin.jvm.internal.Ref;

/**
 * Switches the bottom navigation tabs: attaches the selected tab's nav host fragment, detaches the
 * others, and records the selection in the Ref and LiveData fields it shares with
 * BackStackListener.
 */
public final class BottomNavSelectListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final BottomNavigationView bottomNav;
    public final LanguageWords languageWords;
    public final TabBar tabBar;
    public final FragmentManager fragmentManager;
    /**
     * Maps menu item id to nav host fragment tag; both the lookup and the detach loop below walk
     * it.
     */
    public final SparseArray fragmentsByMenuId;
    /**
     * Holds the tag of the tab now shown, compared on each tap so that reselecting the current tab
     * is ignored.
     */
    public final Ref.ObjectRef navigator;
    public final String firstFragmentTag;
    public final Ref.BooleanRef isOnFirstFragment;
    public final MutableLiveData selectedNavController;

    public BottomNavSelectListener(BottomNavigationView bottomNavigationView, LanguageWords languageWords, TabBar tabBar, FragmentManager manager, SparseArray sparseArray, Ref.ObjectRef navigatorRef, String str, Ref.BooleanRef firstFragmentRef, MutableLiveData navControllerData) {
        this.bottomNav = bottomNavigationView;
        this.languageWords = languageWords;
        this.tabBar = tabBar;
        this.fragmentManager = manager;
        this.fragmentsByMenuId = sparseArray;
        this.navigator = navigatorRef;
        this.firstFragmentTag = str;
        this.isOnFirstFragment = firstFragmentRef;
        this.selectedNavController = navControllerData;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Committing a transaction after state is saved throws IllegalStateException, so taps are
        // refused while state is saved.
        if (fragmentManager.isStateSaved()) {
            return false;
        }
        String newTag = (String) fragmentsByMenuId.get(item.getItemId());
        // An unmapped menu id, or a tap on the tab already current, is refused without touching
        // the back stack.
        if (newTag == null || newTag.equals(navigator.element)) {
            return false;
        }
        // Back to the first tab: pop everything stacked above it.
        fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        NavHostFragment selected = (NavHostFragment) fragmentManager.findFragmentByTag(newTag);
        // For the first tab, the pop above is the whole switch. Other tabs get a transaction
        // recorded under the first tab's name, so a later pop by that name undoes it.
        if (!newTag.equals(firstFragmentTag)) {
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .attach(selected)
                    .setPrimaryNavigationFragment(selected);
            for (int i = 0; i < fragmentsByMenuId.size(); i++) {
                if (!newTag.equals(fragmentsByMenuId.valueAt(i))) {
                    transaction.detach(fragmentManager.findFragmentByTag(firstFragmentTag));
                }
            }
            // commit is asynchronous, so the fields below are updated before the transaction has
            // actually run.
            transaction.addToBackStack(firstFragmentTag).setReorderingAllowed(true).commit();
        }
        navigator.element = newTag;
        // Recomputed on every accepted tap, so the flag is true exactly when the first tab's tag
        // is the current one.
        isOnFirstFragment.element = newTag.equals(firstFragmentTag);
        // Publishes the selected tab's controller; LiveData.setValue requires the main thread,
        // which a menu callback runs on.
        selectedNavController.setValue(selected.getNavController());
        return true;
    }
}
