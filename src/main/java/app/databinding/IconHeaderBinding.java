/*
 * Gives a subclass constructor four final view fields to fill once. Also offers an inflate
 * shortcut for the view_empty_state layout that can attach the new tree to a given parent.
 */
package app.databinding;

/**
 * Base holder for an icon header: a container, an icon, a tvEmptyStateTitle and a tvEmptyStateMessage, with no observable
 * fields.
 */
public abstract class IconHeaderBinding extends androidx.databinding.ViewDataBinding {
    /**
     * When attachToRoot is true, the inflated tree is added to root at once. When false, root only
     * supplies layout params, and the caller adds getRoot() later.
     */
    public static IconHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.view_empty_state, root, attachToRoot);
    }


    public static final int LOCAL_FIELD_COUNT;
    public final android.widget.LinearLayout container;
    public final com.elmerio.widgets.ElmerioIcons icon;
    public final com.elmerio.widgets.ElmerioTextView tvEmptyStateMessage;
    public final com.elmerio.widgets.ElmerioTextView tvEmptyStateTitle;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public IconHeaderBinding(Object _bindingComponent, android.view.View _root,
         android.widget.LinearLayout container,
         com.elmerio.widgets.ElmerioIcons icon,
         com.elmerio.widgets.ElmerioTextView tvEmptyStateMessage,
         com.elmerio.widgets.ElmerioTextView tvEmptyStateTitle) {
        // The third argument 0 is the count of observed local fields, matching LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.icon = icon;
        this.tvEmptyStateMessage = tvEmptyStateMessage;
        this.tvEmptyStateTitle = tvEmptyStateTitle;
    }
}
