/*
 * Holds typed references to a row with a start icon, a name text and an end icon. inflate()
 * delegates to DataBindingUtil with the caller's parent and attach flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ListItemIconTextBinding extends ViewDataBinding {
    public static ListItemIconTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.cell_login_item, root, attachToRoot);
    }
    public static final int DEFAULT_VALUE = 0;
    public final ElmerioIcons tvEndIcon;
    public final ElmerioTextView tvName;
    public final ElmerioIcons tvStartIcon;

    /**
     * Both icons are ElmerioIcons. The first icon argument becomes tvEndIcon and the last becomes
     * tvStartIcon, so callers must pass the end icon before the start icon.
     */
    public ListItemIconTextBinding(Object obj, View view, ElmerioIcons elmerioIcon, ElmerioTextView elmerioTextView, ElmerioIcons elmerioIcon1) {
        super(obj, view, 0);
        this.tvEndIcon = elmerioIcon;
        this.tvName = elmerioTextView;
        this.tvStartIcon = elmerioIcon1;
    }
}
