/*
 * Abstract binding for an icon item layout with two constraint layouts, a shapeable image view for
 * an attachment and an icon view, each given once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioIcons;

public abstract class IconItemBinding extends ViewDataBinding {
    public static final int sDefaultFlag = 0;
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView ivAttachment;
    public final ElmerioIcons iconView;
    public final ConstraintLayout containerLayout;
    
    public IconItemBinding(final Object o, final View view, final ConstraintLayout rootLayout, final ShapeableImageView ivAttachment, final ElmerioIcons iconView, final ConstraintLayout containerLayout) {
        // The 0 tells ViewDataBinding that this layout observes no local fields.
        super(o, view, 0);
        this.rootLayout = rootLayout;
        this.ivAttachment = ivAttachment;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
    }
}
