/*
 * Abstract base for the cell_notification row layout, holding date, icon, subtitle and title
 * views, with no variables or observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class TitleItemBinding extends ViewDataBinding {
    public static TitleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // This inflate() takes a parent and attachToRoot, so the parent can supply the row's
        // layout params and the row can be attached at once.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.cell_notification, root, attachToRoot);
    }
    public final ElmerioTextView dateView;
    public final ElmerioIcons iconView;
    public final ElmerioTextView tvSubTitle;
    public final ElmerioTextView titleView;
    public static final int NO_DIRTY_FLAGS = 0;

    public TitleItemBinding(Object _bindingComponent, View _root, ElmerioTextView dateView,ElmerioIcons iconView,ElmerioTextView tvSubTitle,ElmerioTextView titleView) {
        super(_bindingComponent, _root, 0);
        this.dateView = dateView;
        this.iconView = iconView;
        this.tvSubTitle = tvSubTitle;
        this.titleView = titleView;
    }}
