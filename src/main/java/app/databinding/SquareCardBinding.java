/*
 * Abstract base for square card layouts holding five views: frame, card, inner layout, rounded
 * image and title. It has no variables and no inflate() of its own, so a concrete subclass such as
 * CardItemBinding supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class SquareCardBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout ;
    @NonNull
    public final CardView cardView ;
    @NonNull
    public final ConstraintLayout mainView ;
    @NonNull
    public final ShapeableImageView rounderImage ;
    @NonNull
    public final ElmerioTextView tvTitle ;

    public static final int NO_DIRTY_FLAGS = 0;

    /**
     * The root parameter is the inner ConstraintLayout stored as mainView, not the binding root,
     * which is _root.
     */
    public SquareCardBinding(Object _bindingComponent, View _root, FrameLayout frame, CardView card,ConstraintLayout root, ShapeableImageView image, ElmerioTextView title) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frame;
        this.cardView = card;
        this.mainView = root;
        this.rounderImage = image;
        this.tvTitle = title;
    }
}
