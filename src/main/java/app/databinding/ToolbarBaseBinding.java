/*
 * Abstract base for a toolbar binding holding a logo, a loading view, a toolbar, its container and
 * a title. Two static inflate methods build it from the activity_branches layout, and the
 * one-argument form delegates to the three-argument form. No variables or observable fields are
 * declared, and AppBarLayoutBinding fills the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    /**
     * Uses no parent and does not attach, so the caller must add the root view itself.
     */
    public static ToolbarBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type, so the layout's binding class must extend it or a
        // ClassCastException follows.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.activity_branches, root, attachToRoot);
    }


    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ImageView logoImage;
    public final ConstraintLoadingView loadingView;
    public final Toolbar toolbar;
    public final LinearLayout toolbarContainer;
    public final ElmerioTextView titleText;

    /**
     * 0 observable fields. Views are stored under the matching parameter names.
     */
    public ToolbarBaseBinding(Object bindingComponent, View root, ImageView logoImage, ConstraintLoadingView loadingView, Toolbar toolbar, LinearLayout toolbarContainer, ElmerioTextView titleText) {
        super(bindingComponent, root, 0);
        this.logoImage = logoImage;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.titleText = titleText;
    }
}
