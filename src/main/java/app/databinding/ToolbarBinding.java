/*
 * A view binding that only holds the toolbar layout's views in final fields, set once by the
 * constructor, with rootView returned by getRoot. The maintenance panel is held as a nested
 * StatusPanelBinding rather than as a single view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioTextView;

/**
 * View binding of the toolbar layout that the restaurant main screen includes; MainActivityBinding3
 * looks its children up and builds it.
 */
public final class ToolbarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppBarLayout appBar;
    public final ImageView ivLogo;
    public final ConstraintLoadingView mainView;
    public final StatusPanelBinding maintenanceView;
    public final Toolbar toolbar;
    public final LinearLayout toolbarContainer;
    public final ElmerioTextView title;

    /**
     * Two parameter names differ from their fields: logoImage goes to ivLogo and titleView to
     * title. Arguments are positional, so callers must follow this order.
     */
    public ToolbarBinding(ConstraintLayout rootView, AppBarLayout appBar, ImageView logoImage, ConstraintLoadingView mainView,
                          StatusPanelBinding maintenanceView, Toolbar toolbar, LinearLayout toolbarContainer,
                          ElmerioTextView titleView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.ivLogo = logoImage;
        this.mainView = mainView;
        this.maintenanceView = maintenanceView;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.title = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
