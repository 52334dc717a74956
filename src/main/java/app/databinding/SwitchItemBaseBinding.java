/*
 * Base binding for the cell_slider_image layout: a play overlay icon, an image and a switch, with
 * no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;

public abstract class SwitchItemBaseBinding extends ViewDataBinding {
    /**
     * Passes root and attachToRoot straight to DataBindingUtil, so the caller decides whether the
     * view is added to the parent.
     */
    public static SwitchItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.cell_slider_image, root, attachToRoot);
    }


    // views
    public final ElmerioIcons btnPlayOverlay;
    public final ImageView ivImage;
    public final Switch switch3d;

    public static final int DEFAULT_STATE = 0;
    /**
     * icon becomes btnPlayOverlay and image becomes ivImage; 0 means no observable fields.
     */
    public SwitchItemBaseBinding(Object component, View root, ElmerioIcons icon, ImageView image, Switch switch3d) {
        super(component, root,0);

        this.btnPlayOverlay = icon;
        this.ivImage = image;
        this.switch3d = switch3d;
    }

}
