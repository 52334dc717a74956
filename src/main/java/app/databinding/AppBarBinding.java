/*
 * Declares a typed holder for an app bar layout, a toolbar and a title text view, plus a shortcut
 * that inflates its layout without a parent.
 */
package app.databinding;

public abstract class AppBarBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Inflates R.layout.activity_authentication detached, with a null parent and attachToRoot
     * false, so the caller must add getRoot() to a container itself.
     */
    public static AppBarBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.activity_authentication, null, false);
    }


    public static final int LOCAL_FIELD_COUNT;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final com.elmerio.widgets.ElmerioTextView title;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public AppBarBinding(Object _bindingComponent, android.view.View _root,
         com.google.android.material.appbar.AppBarLayout appBar,
         androidx.appcompat.widget.Toolbar toolbar,
         com.elmerio.widgets.ElmerioTextView title) {
        // Passes 0 observed local fields, the same value as LOCAL_FIELD_COUNT, because none of the
        // held views is watched for changes.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.title = title;
    }
}
