/*
 * Base binding that stores the five views of a rating cell (left, right, container, label and
 * bottom) as a subclass hands them over in that parameter order; it declares no variables and
 * passes a local field count of zero.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RatingCellBinding extends ViewDataBinding {
    public final View bottomView;
    public final ConstraintLayout container;
    public final TextView label;
    public final View leftView;
    public final View rightView;

    public RatingCellBinding(Object obj, View view, View view2, View view3, ConstraintLayout constraintLayout, TextView textView, View view4) {
        super(obj, view, 0);
        this.leftView = view2;
        this.rightView = view3;
        this.container = constraintLayout;
        this.label = textView;
        this.bottomView = view4;
    }
}
