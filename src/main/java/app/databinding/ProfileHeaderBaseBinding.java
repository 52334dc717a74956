/*
 * Base binding for a profile header with a circular user image, a content layout and name and
 * email texts; it holds no variables.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBaseBinding extends ViewDataBinding {

    // views
    public final CircleImageView ivUserImage;
    public final ConstraintLayout contentLayout;
    public final ElmerioTextView nameView;
    public final ElmerioTextView emailView;

    public static final int DEFAULT_STATE = 0;
    /**
     * name goes to nameView and email to emailView; 0 means no observable fields are tracked.
     */
    public ProfileHeaderBaseBinding(Object component, View root, CircleImageView ivUserImage, ConstraintLayout contentLayout, ElmerioTextView name, ElmerioTextView email) {
        super(component, root,0);

        this.ivUserImage = ivUserImage;
        this.contentLayout = contentLayout;
        this.nameView = name;
        this.emailView = email;
    }
}
