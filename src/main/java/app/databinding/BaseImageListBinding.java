/*
 * Abstract base that keeps the image, list and label views a concrete subclass passes in. It
 * declares no variables and no inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioTextView;

public abstract class BaseImageListBinding extends ViewDataBinding {

    public BaseImageListBinding(Object component, View root, ImageView imageView, RecyclerView recyclerView, ElmerioTextView tv_label) {
        // Zero local fields, so nothing here is observed.
        super(component, root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.tvLabel = tv_label;
    }

    public static final int NO_ID = 0;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final ElmerioTextView tvLabel;
}
