package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Holds the add, subtract and count views of a quantity control.
 */
public abstract class BaseQuantityBinding extends ViewDataBinding {

    public BaseQuantityBinding(Object component, View root, ElmerioIcons btn_add, ElmerioIcons btn_sub, ElmerioTextView tv_count) {
        // Zero means no observable fields are tracked by this binding.
        super(component, root, 0);
        this.icCheck = btn_add;
        this.tvDeliveryIcon = btn_sub;
        this.tvDeliveryName = tv_count;
    }

    public static final int NO_ID = 0;
    public final ElmerioIcons icCheck;
    public final ElmerioIcons tvDeliveryIcon;
    public final ElmerioTextView tvDeliveryName;
}
