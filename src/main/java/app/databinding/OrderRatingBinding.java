/*
 * Declares the view fields and the two bound variables, words and rating, shared by the order
 * rating layout bindings. Subclasses pass every view and nested binding through the constructor
 * and implement the two setters. The nested bindings are two sections of the same
 * OrderRatingBinding2 type and one RatingCellBinding for an item. Three accessors expose some of
 * the views under different names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.view.stepperRating.StepperView;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

public abstract class OrderRatingBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ConstraintLayout ratingContainer;
    /**
     * The two sections share one binding type and differ only in which included view each wraps.
     */
    public final OrderRatingBinding2 firstSection;
    public final OrderRatingBinding2 secondSection;
    public final ImageView avatarImage;
    public final ConstraintLayout contentLayout;
    public final MotionLayout motionLayout;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final RatingCellBinding itemBinding;
    public final SwipeRefreshLayout refreshLayout;
    public final ElmerioTextView titleView;
    public final ElmerioTextView subtitleView;
    public final StepperView stepperView;
    public final ElmerioWebVuw webView;

    /**
     * These variables are held here but set through the subclasses' setWords and setRating, which
     * are expected to mark the binding dirty.
     */
    public LanguageWords words;
    public OrderDetailsRating rating;

    public OrderRatingBinding(Object _bindingComponent, View _root, ConstraintLayout ratingContainer,
                              OrderRatingBinding2 firstSection, OrderRatingBinding2 secondSection,
                              ImageView avatarImage, ConstraintLayout contentLayout, MotionLayout motionLayout,
                              RecyclerView recyclerView, ShimmerFrameLayout shimmerViewContainer, RatingCellBinding itemBinding,
                              SwipeRefreshLayout refreshLayout, ElmerioTextView titleView, ElmerioTextView subtitleView,
                              StepperView stepperView, ElmerioWebVuw webView) {
        // The 3 tells the data binding library how many local observable slots subclasses may
        // register.
        super(_bindingComponent, _root, 3);
        this.ratingContainer = ratingContainer;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.motionLayout = motionLayout;
        this.recyclerView = recyclerView;
        this.shimmerViewContainer = shimmerViewContainer;
        this.itemBinding = itemBinding;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.stepperView = stepperView;
        this.webView = webView;
    }

    public abstract void setWords(LanguageWords words);
    public abstract void setRating(OrderDetailsRating rating);

    // area: product (RatingDetailsFragment reads these views under these names)
    public final ShimmerFrameLayout getShimmerViewContainer() { return shimmerViewContainer; }
    /**
     * Returns contentLayout, not the rating container.
     */
    public final ConstraintLayout getMainView() { return contentLayout; }
    /**
     * Returns the rating container ConstraintLayout, so callers treat that layout as the action
     * button.
     */
    public final ConstraintLayout getActionButton() { return ratingContainer; }
}
