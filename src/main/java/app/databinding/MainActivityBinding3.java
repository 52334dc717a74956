/*
 * Binds the restaurant main activity layout, a drawer whose root fills slot 0. The constructor
 * maps eight slots and turns the two included layouts in slots 2 and 3 into typed bindings through
 * bindToolbar and bindHeader before calling the superclass, which takes those bindings rather than
 * views. Each helper looks up every required child by id and throws a NullPointerException that
 * names the first missing view, so a layout change that drops or renames a child shows up at
 * inflation. The layout has no variables, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import scopes.ViewFinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.elmerio.controller.activities.mainRestaurantActivity.view.RestaurantMenuSliderView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView;
import com.elmerio.filahah.R;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioTextView;

public final class MainActivityBinding3 extends MainActivityBaseBinding {
    public static MainActivityBinding3 inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.activity_main_restaurant, null, false);
    }


    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.main_activity_container, 2);
        sViewsWithIds.put(R.id.view_restaurant_header, 3);
        sViewsWithIds.put(R.id.main_nav, 4);
        sViewsWithIds.put(R.id.menu_slider_view, 5);
        sViewsWithIds.put(R.id.currency_view, 6);
        sViewsWithIds.put(R.id.language_view, 7);
    }

    public MainActivityBinding3(DataBindingComponent component, View view) {
        // 8 slots: indices 2 to 7 come from sViewsWithIds, and 0 and 1 from layout tags.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private MainActivityBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // The helpers run while the arguments are evaluated, so a missing child throws before the
        // superclass stores anything.
        super(component, view
                , (RestaurantCurrencyView) bindings[6]
                , (DrawerLayout) bindings[0]
                , (ItemLanguageView) bindings[7]
                , bindToolbar(bindings[2])
                , (NavigationView) bindings[4]
                , (RestaurantMenuSliderView) bindings[5]
                , bindHeader(bindings[3])
        );
        drawerLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the included toolbar layout; null when it is absent, throws when a required child is missing
    private static ToolbarBinding bindToolbar(Object binding) {
        if (binding != null) {
            View root = (View) binding;
            // id is set to the view about to be looked up before each lookup, so whichever check
            // fails, the exception message names that view.
            int id = R.id.app_bar_layout;
            AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(root, R.id.app_bar_layout);
            if (appBar != null) {
                id = R.id.iv_logo;
                ImageView logo = (ImageView) ViewFinder.findChildViewById(root, R.id.iv_logo);
                if (logo != null) {
                    id = R.id.main_view;
                    ConstraintLoadingView mainView = (ConstraintLoadingView) ViewFinder.findChildViewById(root, R.id.main_view);
                    if (mainView != null) {
                        id = R.id.maintenance_view;
                        View maintenanceView = ViewFinder.findChildViewById(root, R.id.maintenance_view);
                        if (maintenanceView != null) {
                            // The maintenance child is bound into its own StatusPanelBinding
                            // before the remaining lookups continue.
                            StatusPanelBinding maintenanceBinding = StatusPanelBinding.bindMaintenance(maintenanceView);
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, R.id.toolbar);
                            if (toolbar != null) {
                                id = R.id.toolbar_container;
                                LinearLayout toolbarContainer = (LinearLayout) ViewFinder.findChildViewById(root, R.id.toolbar_container);
                                if (toolbarContainer != null) {
                                    id = R.id.tv_tile;
                                    ElmerioTextView titleView = (ElmerioTextView) ViewFinder.findChildViewById(root, R.id.tv_tile);
                                    if (titleView != null) {
                                        // Example: if the include lacks toolbar_container, id was
                                        // set to toolbar_container just before that lookup, the
                                        // nested ifs fall through, and the exception reads Missing
                                        // required view with ID: followed by that view's full
                                        // resource name.
                                        return new ToolbarBinding((ConstraintLayout) root, appBar, logo, mainView,
                                                maintenanceBinding, toolbar, toolbarContainer, titleView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // A null slot means the include was not mapped, and this is reported as a null binding
        // rather than an error.
        return null;
    }

    // Binds the included restaurant header layout; null when it is absent, throws when a required child is missing
    private static ViewBindingHolder bindHeader(Object binding) {
        if (binding != null) {
            View root = (View) binding;
            // Here id changes after a failed lookup instead of before it; the login button's id is
            // preset, so it is the one named if the first lookup fails.
            int id = R.id.btn_login_or_logout;
            ElmerioTextView loginButton = (ElmerioTextView) ViewFinder.findChildViewById(root, R.id.btn_login_or_logout);
            if (loginButton != null) {
                ShapeableImageView userImage = (ShapeableImageView) ViewFinder.findChildViewById(root, R.id.iv_user_image);
                if (userImage != null) {
                    ElmerioTextView fullName = (ElmerioTextView) ViewFinder.findChildViewById(root, R.id.tv_fullname);
                    if (fullName != null) {
                        // The include's root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new ViewBindingHolder((ConstraintLayout) root, loginButton, userImage, fullName);
                    }
                    // Reached only when the login button and user image were found but the
                    // full-name view was not.
                    id = R.id.tv_fullname;
                } else {
                    id = R.id.iv_user_image;
                }
            }
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return null;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing is bound; it only keeps hasPendingBindings
            // true until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags completes the pass, since there are no variables to push into the
        // views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
