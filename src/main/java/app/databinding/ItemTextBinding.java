/*
 * Abstract binding for a text item row with a root and a content ConstraintLayout, a
 * text-with-icon view and four text views for title, subtitle, value and extra text. It declares
 * no variables, so it only gives typed access to the views passed to its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

public abstract class ItemTextBinding extends ViewDataBinding {
    public static final int sDefaultFlag = 0;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ElmerioTextWithIconView iconTextView;
    public final ElmerioTextView titleView;
    public final ElmerioTextView subtitleView;
    public final ElmerioTextView valueView;
    public final ElmerioTextView extraView;
    
    public ItemTextBinding(final Object o, final View view, final ConstraintLayout rootLayout, final ConstraintLayout contentLayout, final ElmerioTextWithIconView iconTextView, final ElmerioTextView titleView, final ElmerioTextView subtitleView, final ElmerioTextView valueView, final ElmerioTextView extraView) {
        // Zero observable local fields are registered with the base binding.
        super(o, view, 0);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconTextView = iconTextView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.extraView = extraView;
    }
}
