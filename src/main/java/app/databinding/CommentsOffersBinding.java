/*
 * Declares the views and variables of a comments-and-offers section binding and leaves the two
 * variable setters to a concrete subclass. The constructor stores each view it is given and
 * registers no observable fields with the base class.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

public abstract class CommentsOffersBinding extends ViewDataBinding {

    public final View headerView;

    public final ConstraintLayout contentLayout;

    public final RecyclerView commentsList;

    public final ElmerioTextView offersLabel;

    public final ElmerioTextView commentsLabel;

    public final SendCommentCell sendCommentCell;

    public final com.elmerio.view.ConstraintLoadingView loadingView;

    // The product screen's Kotlin reads these views under their layout names.
    public final RecyclerView getRvComment() { return commentsList; }
    /**
     * offersLabel is exposed as the section title and commentsLabel as the show-all label, so
     * callers using these getters reach those two views.
     */
    public final ElmerioTextView getTvSectionTitle() { return offersLabel; }
    public final ElmerioTextView getTvShowAll() { return commentsLabel; }

    /**
     * Public and not final, so it stays null until something assigns it.
     */
    public CommentsAndOffersViewModel viewModel;

    public LanguageWords words;

    public CommentsOffersBinding(final Object o, final View view, final View headerView, final ConstraintLayout contentLayout,
                                 final RecyclerView commentsList, final ElmerioTextView offersLabel, final ElmerioTextView commentsLabel, final SendCommentCell sendCommentCell,
                                 final com.elmerio.view.ConstraintLoadingView loadingView) {
        // The zero tells the base binding that this layout observes no local fields, so no change
        // listeners are set up for it.
        super(o, view, 0);
        this.headerView = headerView;
        this.contentLayout = contentLayout;
        this.commentsList = commentsList;
        this.offersLabel = offersLabel;
        this.commentsLabel = commentsLabel;
        this.sendCommentCell = sendCommentCell;
        this.loadingView = loadingView;
    }

    public abstract void setViewModel(final CommentsAndOffersViewModel p0);

    public abstract void setWords(final LanguageWords p0);
}
