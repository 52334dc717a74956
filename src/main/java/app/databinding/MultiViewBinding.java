package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

/**
 * Base binding for a row with icon, divider, overlay, three labels and two spacers. It registers
 * no observable fields, so any change comes only through a subclass.
 */
public abstract class MultiViewBinding extends ViewDataBinding {
    public static MultiViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MultiViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.view_stepper, root, attachToRoot);
    }

    public static final int DEFAULT_FLAGS;
    public final ConstraintLayout contentLayout;
    public final View secondPointView;
    public final View thirdPointView;
    public final View iconView;
    public final ElmerioTextView tvFirstName;
    public final ElmerioTextView tvSecondName;
    public final ElmerioTextView tvThirdName;
    public final View spacerFirst;
    public final View firstPointView;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Arguments are assigned by position, so the caller's order must match exactly this signature.
     */
    public MultiViewBinding(Object _bindingComponent, View _root, View spacerFirst2, View spacerSecond2, ConstraintLayout contentLayout2, View iconView2, View dividerView2, View groupOverlayView2, ElmerioTextView labelPrimary2, ElmerioTextView labelSecondary2, ElmerioTextView labelTertiary2) {
        super(_bindingComponent, _root, 0);
        this.spacerFirst = spacerFirst2;
        this.firstPointView = spacerSecond2;
        this.contentLayout = contentLayout2;
        this.iconView = iconView2;
        this.secondPointView = dividerView2;
        this.thirdPointView = groupOverlayView2;
        this.tvFirstName = labelPrimary2;
        this.tvSecondName = labelSecondary2;
        this.tvThirdName = labelTertiary2;
    }
}
