package app.events;

import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.appArchitecture.TabBar;

import kotlin.jvm.internal.Ref;

/**
 * Only holds the state captured for tab selection; all Ref and LiveData fields are shared with
 * BackStackListener and other code.
 */
public final class BottomNavSelectListener implements BottomNavigationView.b_2 {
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
}
