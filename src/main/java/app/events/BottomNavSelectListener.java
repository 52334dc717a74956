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
 * Only holds the state captured for tab selection; all Ref and LiveData fields are shared with
 * BackStackListener and other code.
 */
public final class BottomNavSelectListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final BottomNavigationView bottomNav;
    public final LanguageWords languageWords;
    public final TabBar tabBar;
    public final FragmentManager fragmentManager;
    /**
     * Keyed by menu item id.
     */
    public final SparseArray fragmentsByMenuId;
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

    /**
     * Shows the tab's navigation host: the first tab's host stays under the others, any other tab's
     * host is attached on top of it in one back-stack entry named after the first tab, so Back
     * returns to the first tab.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (fragmentManager.isStateSaved()) {
            return false;
        }
        String newlySelectedItemTag = (String) fragmentsByMenuId.get(item.getItemId());
        if (newlySelectedItemTag == null || newlySelectedItemTag.equals(navigator.element)) {
            return false;
        }
        fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        NavHostFragment selectedFragment = (NavHostFragment) fragmentManager.findFragmentByTag(newlySelectedItemTag);
        if (!newlySelectedItemTag.equals(firstFragmentTag)) {
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .attach(selectedFragment)
                    .setPrimaryNavigationFragment(selectedFragment);
            for (int i = 0; i < fragmentsByMenuId.size(); i++) {
                if (!newlySelectedItemTag.equals(fragmentsByMenuId.valueAt(i))) {
                    transaction.detach(fragmentManager.findFragmentByTag(firstFragmentTag));
                }
            }
            transaction.addToBackStack(firstFragmentTag).setReorderingAllowed(true).commit();
        }
        navigator.element = newlySelectedItemTag;
        isOnFirstFragment.element = newlySelectedItemTag.equals(firstFragmentTag);
        selectedNavController.setValue(selectedFragment.getNavController());
        return true;
    }
}
