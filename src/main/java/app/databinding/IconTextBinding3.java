/*
 * Abstract binding holding six text and icon views of the cell_address layout, with static inflate
 * helpers that build the layout and binding through DataBindingUtil. Subclasses supply the views
 * through the constructor, and the superclass is told there are 0 observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class IconTextBinding3 extends ViewDataBinding {
    public static IconTextBinding3 inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root view.
        return inflate(inflater, null, false);
    }

    public static IconTextBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root at once; with false, root only supplies
        // layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.cell_address, root, attachToRoot);
    }

    public static final int DEFAULT_FLAGS;
    public final ElmerioIcons endIcon;
    public final ElmerioTextView footerText;
    public final ElmerioIcons startIcon;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView titleText;
    public final ElmerioTextView valueText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public IconTextBinding3(Object _bindingComponent, View _root, ElmerioTextView titleText2, ElmerioIcons startIcon2, ElmerioIcons endIcon2, ElmerioTextView subtitleText2, ElmerioTextView valueText2, ElmerioTextView footerText2) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText2;
        this.startIcon = startIcon2;
        this.endIcon = endIcon2;
        this.subtitleText = subtitleText2;
        this.valueText = valueText2;
        this.footerText = footerText2;
    }
}
