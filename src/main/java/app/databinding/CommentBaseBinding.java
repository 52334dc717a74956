/*
 * Abstract base for the binding of one comment row. It keeps twelve final view references and two
 * mutable variables, a Comment and a LanguageWords. Its setters are abstract: in CommentBinding
 * each one stores the value, sets a dirty bit and requests a rebind, and executeBindings reads
 * both fields to fill the views. The superclass constructor gets 0, so no observable local fields
 * are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.components.Comment;
import com.elmerio.widgets.ElmerioTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentBaseBinding extends ViewDataBinding {

    public final CircleImageView avatarImage;
    public final SimpleRatingBar ratingBar;
    public final ConstraintLayout replayContainer;
    public final ImageView iconView;
    public final ElmerioTextView statusText;
    public final ElmerioTextView cityText;
    public final ElmerioTextView contentText;
    public final ElmerioTextView dateText;
    public final ElmerioTextView nameText;
    public final ElmerioTextView replyContentText;
    public final ElmerioTextView replyDateText;
    public final ElmerioTextView visitorText;

    /**
     * Read by executeBindings in CommentBinding. A null comment there makes every comment-derived
     * text null and both visibility flags false.
     */
    public Comment comment;
    /**
     * Source of the has_order and visitor entries in CommentBinding. A null value leaves those
     * texts null.
     */
    public LanguageWords words;

    /**
     * Arguments are stored in the order declared. A subclass picks which mapped slot supplies each
     * one.
     */
    public CommentBaseBinding(Object bindingComponent, View root, CircleImageView avatarImage, SimpleRatingBar ratingBar, ConstraintLayout replayContainer, ImageView iconView, ElmerioTextView statusText, ElmerioTextView cityText, ElmerioTextView contentText, ElmerioTextView dateText, ElmerioTextView nameText, ElmerioTextView replyContentText, ElmerioTextView replyDateText, ElmerioTextView visitorText) {
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.ratingBar = ratingBar;
        this.replayContainer = replayContainer;
        this.iconView = iconView;
        this.statusText = statusText;
        this.cityText = cityText;
        this.contentText = contentText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.replyContentText = replyContentText;
        this.replyDateText = replyDateText;
        this.visitorText = visitorText;
    }

    /**
     * In CommentBinding this sets dirty bit 1 and schedules a pass.
     */
    public abstract void setComment(Comment comment);

    /**
     * In CommentBinding this sets dirty bit 2 and schedules a pass.
     */
    public abstract void setWords(LanguageWords words);
}
