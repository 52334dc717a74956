/*
 * Base binding for a loyalty points block with a count text, an icon, a subtitle text and their
 * enclosing layout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class LoyaltyPointsBaseBinding extends ViewDataBinding {

    // views
    public final ElmerioTextView titleView;
    public final ElmerioIcons iconView;
    public final ElmerioTextView subtitleView;
    public final ConstraintLayout pointsLayout;

    /**
     * count is stored as titleView, subtitle as subtitleView and layout as pointsLayout; 0 means
     * no observable fields.
     */
    public LoyaltyPointsBaseBinding(Object component, View root, ElmerioTextView count,ElmerioIcons iconView, ElmerioTextView subtitle, ConstraintLayout layout) {
        super(component, root,0);

        this.titleView = count;
        this.iconView = iconView;
        this.subtitleView = subtitle;
        this.pointsLayout = layout;
    }
}
