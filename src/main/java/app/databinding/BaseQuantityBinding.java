/*
 * Abstract base that stores a check icon, a delivery icon and a delivery name label handed in by a
 * concrete binding. It declares no variables and no inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class BaseQuantityBinding extends ViewDataBinding {

    public BaseQuantityBinding(Object component, View root, ElmerioIcons icCheck2, ElmerioIcons tvDeliveryIcon2, ElmerioTextView tvDeliveryName2) {
        // Zero observed local fields; the three views are only stored.
        super(component, root, 0);
        this.icCheck = icCheck2;
        this.tvDeliveryIcon = tvDeliveryIcon2;
        this.tvDeliveryName = tvDeliveryName2;
    }

    public static final int NO_ID = 0;
    public final ElmerioIcons icCheck;
    public final ElmerioIcons tvDeliveryIcon;
    public final ElmerioTextView tvDeliveryName;
}
