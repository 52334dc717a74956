/*
 * Declares the views of a content layout: two containers, an image, and title, subtitle and action
 * texts. It adds a words field, with setWords left to concrete subclasses. There is no inflate
 * method, so instances come only from a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;

public abstract class ContentBaseBinding extends ViewDataBinding {

    /**
     * Mutable and never read in this class; any use of it belongs to subclasses implementing
     * setWords.
     */
    public LanguageWords eumLanguageWords;

    public final androidx.constraintlayout.widget.ConstraintLayout firstContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout secondContainer;
    public final android.widget.ImageView image;
    public final com.elmerio.widgets.ElmerioTextView titleView;
    public final com.elmerio.widgets.ElmerioTextView subtitleView;
    public final com.elmerio.widgets.ElmerioTextView actionView;

    public abstract void setWords(final LanguageWords eumLanguageWords);
    public ContentBaseBinding(final Object bindingComponent, final View root_,
        final androidx.constraintlayout.widget.ConstraintLayout firstContainer,
        final androidx.constraintlayout.widget.ConstraintLayout secondContainer,
        final android.widget.ImageView image,
        final com.elmerio.widgets.ElmerioTextView titleView,
        final com.elmerio.widgets.ElmerioTextView subtitleView,
        final com.elmerio.widgets.ElmerioTextView actionView) {
        // Zero local fields are registered with ViewDataBinding, so no observable drives a rebind
        // on its own.
        super(bindingComponent, root_, 0);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.image = image;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }


}
