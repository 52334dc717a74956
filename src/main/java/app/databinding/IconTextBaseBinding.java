/*
 * Holds an icon and a title text for the login-or-add-address cell layout and inflates that
 * layout; the one-argument overload uses no parent and no attachment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {
    public static IconTextBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IconTextBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.cell_login_or_add_address, root, attachToRoot);
    }


    public static final int NO_ID = 0;

    public final com.elmerio.widgets.ElmerioIcons icon;
    public final com.elmerio.widgets.ElmerioTextView title;

    public IconTextBaseBinding(final Object bindingComponent, final View root_,
        final com.elmerio.widgets.ElmerioIcons icon,
        final com.elmerio.widgets.ElmerioTextView title) {
        // No observable fields are registered, so the icon and title are set only through these
        // public views.
        super(bindingComponent, root_, 0);
        this.icon = icon;
        this.title = title;
    }


}
