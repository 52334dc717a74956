/*
 * Exposes the views of a loyalty point cell (container, share-link icon, name, description, color
 * icon and points count) along with the point it shows, and inflates the cell through
 * DataBindingUtil. Subclasses supply setPoint.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LoyaltyProgram;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class LoyaltyPointBinding extends ViewDataBinding {
    public static LoyaltyPointBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.cell_loyalty_point, root, attachToRoot);
    }


    public static final int NO_ID = 0;

    public final ConstraintLayout container;

    public final ElmerioIcons icShareLink;

    public final ElmerioAutoTextSizeView nameView;

    public final ElmerioTextView descriptionView;

    public final ElmerioIcons colorIcon;

    public final ElmerioTextView pointsView;

    /**
     * Kept as a plain field that executeBindings reads; the implementation's setPoint assigns it
     * and schedules a rebind.
     */
    public LoyaltyProgram.Point point;

    public LoyaltyPointBinding(Object _bindingComponent, View _root, ConstraintLayout container, ElmerioIcons icShareLink, ElmerioAutoTextSizeView nameView, ElmerioTextView descriptionView, ElmerioIcons colorIcon, ElmerioTextView pointsView) {
        // No observable slots are reserved, so changes inside a Point are not tracked; setting a
        // new point is the only way to refresh the cell.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.icShareLink = icShareLink;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
        this.colorIcon = colorIcon;
        this.pointsView = pointsView;
    }

    public abstract void setPoint(LoyaltyProgram.Point point);
}
