/*
 * Abstract binding exposing a ShapeableImageView and a caption text view from a layout; the
 * constructor stores both and reports 0 observable fields to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ImageTextBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final ElmerioTextView captionText;
    public final ShapeableImageView imageView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ImageTextBinding(Object _bindingComponent, View _root, ShapeableImageView imageView2, ElmerioTextView captionText2) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView2;
        this.captionText = captionText2;
    }
}
