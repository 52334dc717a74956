/*
 * Holds an image view and its containing layout for a layout with no bound variables; the
 * constructor only stores the two views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageCardBinding extends ViewDataBinding {
    /**
     * Given to ViewDataBinding as the number of observed local fields.
     */
    public static final int ROOT_TYPE = 0;

    public final ShapeableImageView imageView;
    public final ConstraintLayout container;

    public ImageCardBinding(Object obj, View view, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout) {
        super(obj, view, ROOT_TYPE);
        this.imageView = shapeableImageView;
        this.container = constraintLayout;
    }
}
