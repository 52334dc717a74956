/*
 * Exposes the two image views and the label of one list cell as final fields, which the
 * constructor fills from views the data binding framework has already located.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

public abstract class IconTextBinding extends ViewDataBinding {
    public static IconTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Hands the parent and attach flag straight to DataBindingUtil, so a non-null root lets
        // the cell take that parent's layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.cell_color, root, attachToRoot);
    }


    public final ImageView leftIcon;

    public final ImageView ivIsCheck;

    public final ElmerioTextView labelText;

    public IconTextBinding(Object _bindingComponent, View _root, ImageView leftIcon,
            ImageView ivIsCheck, ElmerioTextView text) {
        super(_bindingComponent, _root,  0);
        this.leftIcon = leftIcon;
        this.ivIsCheck = ivIsCheck;
        this.labelText = text;
    }

   public static final int dataVersion =0;
}
