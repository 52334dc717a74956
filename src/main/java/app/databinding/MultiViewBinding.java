/*
 * Abstract binding for the view_stepper layout that exposes nine views: a content container, a
 * spacer, an icon view, three point views and three name labels. The constructor only stores the
 * views it receives and tells the superclass there are 0 observable fields. inflate builds the
 * layout and its binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

public abstract class MultiViewBinding extends ViewDataBinding {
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
     * Parameter order differs from field declaration order, so callers must pass the views in this
     * constructor's order.
     */
    public MultiViewBinding(Object _bindingComponent, View _root, View spacerFirst2, View firstPointView2, ConstraintLayout contentLayout2, View iconView2, View secondPointView2, View thirdPointView2, ElmerioTextView tvFirstName2, ElmerioTextView tvSecondName2, ElmerioTextView tvThirdName2) {
        super(_bindingComponent, _root, 0);
        this.spacerFirst = spacerFirst2;
        this.firstPointView = firstPointView2;
        this.contentLayout = contentLayout2;
        this.iconView = iconView2;
        this.secondPointView = secondPointView2;
        this.thirdPointView = thirdPointView2;
        this.tvFirstName = tvFirstName2;
        this.tvSecondName = tvSecondName2;
        this.tvThirdName = tvThirdName2;
    }
}
