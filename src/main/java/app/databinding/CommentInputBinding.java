/*
 * Exposes the views of the comment input cell (avatar, login button, send button, comment editor
 * and main container) and inflates that cell layout through DataBindingUtil, which returns the
 * matching binding for the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentInputBinding extends ViewDataBinding {
    public static CommentInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToRoot) {
        // With attachToRoot true the inflated cell is added to parent at once; otherwise parent
        // only supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.cell_send_comment, parent, attachToRoot);
    }

    public static final int NO_ID = 0;

    public final CircleImageView avatarImg;

    public final ElmerioTextView btnLogin;

    public final TextView sendButton;

    public final ElmerioEditText commentEdit;

    public final ConstraintLayout mainView;

    public CommentInputBinding(Object _bindingComponent, View _root, CircleImageView avatarImg, ElmerioTextView btnLogin, TextView sendButton, ElmerioEditText commentEdit, ConstraintLayout mainView) {
        // Zero observable slots: this binding watches no fields or LiveData, so callers drive the
        // views directly.
        super(_bindingComponent, _root, 0);
        this.avatarImg = avatarImg;
        this.btnLogin = btnLogin;
        this.sendButton = sendButton;
        this.commentEdit = commentEdit;
        this.mainView = mainView;
    }
}
