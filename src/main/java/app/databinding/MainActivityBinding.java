/*
 * Holds final references to every part of the main screen: the drawer, toolbar and its icons,
 * logo, titles, slider, loading view, bottom navigation and an app-specific bar. Each reference is
 * assigned once by the constructor, and the base is told that it observes no local fields. Callers
 * reach the views directly through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elmerio.controller.activities.mainActivity.views.SliderMainActivity;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.assBar.NewAssBar;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

/**
 * The main screen's view holder. It has two nested bindings, headerBinding and rootGroup,
 * and no variables.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final NewAssBar assBar;
    public final ConstraintLoadingView progressBar;
    public final LinearLayout rootLayout;
    public final LinearLayout toolbarContainer;
    public final BottomNavigationView bottomNavigation;
    public final ConstraintLayout mainView;
    public final DrawerLayout drawerLayout;
    /**
     * This is a nested binding object, not a view, so the header's own views are reached through
     * it.
     */
    public final StatusPanelBinding headerBinding;
    public final SliderMainActivity sliderView;
    public final Toolbar toolbar;
    public final ElmerioIcons subtitleText;
    public final ElmerioIcons btnSearch;
    public final ElmerioIcons notificationIcon;
    public final ElmerioIcons menuIcon;
    /**
     * Also a nested binding, typed as ViewBindingHolder rather than as a view.
     */
    public final ViewBindingHolder rootGroup;
    public final ImageView ivLogo;
    public final ElmerioTextView titleText;
    public final ElmerioTextView descriptionText;

    /**
     * Twenty views in a fixed order that differs from the field order. Several share a type: four
     * ElmerioIcons, two ElmerioTextViews and two LinearLayouts. Reordering any of these compiles but
     * binds the wrong views.
     */
    public MainActivityBinding(Object obj, View view, LinearLayout rootLayout, NewAssBar assBar, BottomNavigationView bottomNavigation,
            ElmerioIcons btnSearch, ElmerioIcons menuIcon, ElmerioIcons notificationIcon, DrawerLayout drawerLayout, ImageView ivLogo,
            ConstraintLoadingView progressBar, ConstraintLayout mainView, StatusPanelBinding headerBinding, ViewBindingHolder rootGroup,
            SliderMainActivity sliderView, Toolbar toolbar, LinearLayout toolbarContainer, ElmerioIcons subtitleText, ElmerioTextView descriptionText, ElmerioTextView titleText) {
        // The count 0 means no observable local fields, which is consistent with a binding that
        // has no variables.
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.assBar = assBar;
        this.bottomNavigation = bottomNavigation;
        this.btnSearch = btnSearch;
        this.menuIcon = menuIcon;
        this.notificationIcon = notificationIcon;
        this.drawerLayout = drawerLayout;
        this.ivLogo = ivLogo;
        this.progressBar = progressBar;
        this.mainView = mainView;
        this.headerBinding = headerBinding;
        this.rootGroup = rootGroup;
        this.sliderView = sliderView;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
