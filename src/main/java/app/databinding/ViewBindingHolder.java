/*
 * Wraps an existing root group and two text views as a ViewBinding. The kind value chosen by each
 * constructor decides how getRoot casts the root group. The second constructor fixes kind 2 and
 * stores an image view where the first stores a plain view.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioTextView;

public final class ViewBindingHolder implements ViewBinding {
    // 0: the root group is a FrameLayout, otherwise a ConstraintLayout
    public final int kind;
    public final ViewGroup rootGroup;
    public final View rootView;
    public final ElmerioTextView titleView;
    public final ElmerioTextView subtitleView;

    public ViewBindingHolder(ViewGroup group, View view, ElmerioTextView titleView, ElmerioTextView contentView, int kind) {
        this.kind = kind;
        this.rootGroup = group;
        this.rootView = view;
        this.titleView = titleView;
        this.subtitleView = contentView;
    }

    /**
     * Every kind casts to ConstraintLayout, so this may only be called when the root group really
     * is one; otherwise the cast throws a ClassCastException.
     */
    public final ConstraintLayout getConstraintLayout() {
        switch (kind) {
            case 1:
                return (ConstraintLayout) rootGroup;
            default:
                return (ConstraintLayout) rootGroup;
        }
    }

    @Override
    public final View getRoot() {
        // Kind 0 returns the FrameLayout. Kinds 1, 2 and any other value go through
        // getConstraintLayout.
        switch (kind) {
            case 0:
                return (FrameLayout) rootGroup;
            case 1:
                return getConstraintLayout();
            default:
                return getConstraintLayout();
        }
    }

    /**
     * Fixes kind 2, which getRoot handles as a ConstraintLayout. Here rootView holds the image
     * view, not the root.
     */
    public ViewBindingHolder(ConstraintLayout rootView, ElmerioTextView title, ShapeableImageView view, ElmerioTextView contentView) {
        kind = 2;
        this.rootGroup = rootView;
        this.titleView = title;
        this.rootView = view;
        this.subtitleView = contentView;
    }
}
