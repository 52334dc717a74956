/*
 * Holds a card root, a name text view and a start icon for a layout with no bound variables; the
 * constructor only stores the three views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class IconTextBinding2 extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as its count of observed local fields.
     */
    public static final int ROOT_TYPE = 0;

    public final ConstraintLayout cardView;
    public final ElmerioTextView tvName;
    public final ElmerioIcons tvStartIcon;

    public IconTextBinding2(Object obj, View view, ConstraintLayout constraintLayout, ElmerioTextView elmerioTextView, ElmerioIcons elmerioIcons) {
        super(obj, view, ROOT_TYPE);
        this.cardView = constraintLayout;
        this.tvName = elmerioTextView;
        this.tvStartIcon = elmerioIcons;
    }
}
