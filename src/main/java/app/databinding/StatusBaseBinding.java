/*
 * Abstract base that holds references to four views of a status layout, a container and three text
 * views, all supplied by a subclass constructor. It has no variables, flags or binding logic of
 * its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StatusBaseBinding extends ViewDataBinding {

    public final com.elmerio.widgets.ElmerioTextView titleView;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final com.elmerio.widgets.ElmerioTextView subtitleView;
    public final com.elmerio.widgets.ElmerioTextView detailView;

    public StatusBaseBinding(Object bindingComponent, View root
        , com.elmerio.widgets.ElmerioTextView titleView
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , com.elmerio.widgets.ElmerioTextView subtitleView
        , com.elmerio.widgets.ElmerioTextView detailView
        ) {
        // The 0 tells ViewDataBinding that this base tracks no local observable fields.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.containerLayout = containerLayout;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

}
