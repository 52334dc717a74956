/*
 * Abstract binding for the cell_attachment layout with two text views. Two static inflate helpers
 * create it, and the one-argument form passes no parent and no attach.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

public abstract class TextPairBinding extends ViewDataBinding {
    public static TextPairBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root; otherwise a non-null root only
        // provides layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.cell_attachment, root, attachToRoot);
    }

    public static final int sDefaultFlag = 0;
    public final ElmerioTextView firstView;
    public final ElmerioTextView secondView;
    
    public TextPairBinding(final Object o, final View view, final ElmerioTextView firstView, final ElmerioTextView secondView) {
        super(o, view, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
