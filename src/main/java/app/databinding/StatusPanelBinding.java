/*
 * Wraps either of two layouts in one ViewBinding type. bindMaintenance() and bindPromotion() each
 * look up five child views in order and stop at the first missing one with an exception. They then
 * pass the views to the constructor for that layout, which records layoutType. The shared fields
 * hold different views depending on layoutType, so each getter and the maintenance-named fields
 * give the expected view only on a binding of the matching layout.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.LikeButton;
import com.elmerio.filahah.R;
import com.elmerio.widgets.CornerRibbonView;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioTextView;

import androidx.viewbinding.ViewBinding;
import scopes.ViewFinder;

public final class StatusPanelBinding implements ViewBinding {
    // 0: maintenance layout rooted in a ScrollView, 1: promotion layout rooted in a ConstraintLayout.
    public final int layoutType;
    /**
     * Typed as ViewGroup because the root type differs by layout; getRoot() casts it back
     * according to layoutType.
     */
    public final ViewGroup rootView;
    /**
     * On a promotion binding these five fields hold other views: socialButton the badge, imageView
     * the promotion container, logoView the title, messageView the like button and titleView the
     * corner ribbon.
     */
    public final ElmerioTextView socialButton;
    public final View imageView;
    public final View logoView;
    public final View messageView;
    public final View titleView;
    // The maintenance layout's views under the names MainActivity reads; null for the promotion layout.
    public final ShapeableImageView image;
    public final ImageView maintenanceIcon;
    public final ElmerioTextView title;
    public final ElmerioTextView message;

    /**
     * Stores each maintenance view both in a shared field and under its maintenance name, so for
     * example image and logoView refer to the same view.
     */
    public StatusPanelBinding(ScrollView rootView, ElmerioTextView socialButton, ImageView imageView, ShapeableImageView logoView,
            ElmerioTextView messageView, ElmerioTextView titleView) {
        layoutType = 0;
        this.rootView = rootView;
        this.socialButton = socialButton;
        this.imageView = imageView;
        this.logoView = logoView;
        this.messageView = messageView;
        this.titleView = titleView;
        this.image = logoView;
        this.maintenanceIcon = imageView;
        this.title = titleView;
        this.message = messageView;
    }

    public static StatusPanelBinding bindMaintenance(View view) {
        // id always names the lookup in progress, so a null result leaves it on the missing view;
        // for example, if the call button is found but iv_maintenance is not, the exception below
        // names iv_maintenance.
        int id = R.id.btn_call_with_us;
        ElmerioTextView callButton = (ElmerioTextView) ViewFinder.findChildView(view, R.id.btn_call_with_us);
        if (callButton != null) {
            id = R.id.iv_maintenance;
            ImageView maintenanceImage = (ImageView) ViewFinder.findChildView(view, R.id.iv_maintenance);
            if (maintenanceImage != null) {
                id = R.id.iv_maintenance_logo;
                ShapeableImageView logoImage = (ShapeableImageView) ViewFinder.findChildView(view, R.id.iv_maintenance_logo);
                if (logoImage != null) {
                    id = R.id.tv_maintenance_text;
                    ElmerioTextView maintenanceText = (ElmerioTextView) ViewFinder.findChildView(view, R.id.tv_maintenance_text);
                    if (maintenanceText != null) {
                        id = R.id.tv_maintenance_title;
                        ElmerioTextView maintenanceTitle = (ElmerioTextView) ViewFinder.findChildView(view, R.id.tv_maintenance_title);
                        if (maintenanceTitle != null) {
                            // The root is cast to ScrollView, so a root of any other type fails
                            // here even when all five children were found.
                            return new StatusPanelBinding((ScrollView) view, callButton, maintenanceImage, logoImage,
                                    maintenanceText, maintenanceTitle);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the saved id into the
        // name used in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static StatusPanelBinding bindPromotion(View view) {
        // Uses the same step-by-step lookup as bindMaintenance(), over the promotion layout's five
        // views.
        int id = R.id.btn_like;
        LikeButton likeButton = (LikeButton) ViewFinder.findChildView(view, R.id.btn_like);
        if (likeButton != null) {
            id = R.id.corner_ribbon_view;
            CornerRibbonView ribbonView = (CornerRibbonView) ViewFinder.findChildView(view, R.id.corner_ribbon_view);
            if (ribbonView != null) {
                id = R.id.promotion_container;
                FrameLayout promotionContainer = (FrameLayout) ViewFinder.findChildView(view, R.id.promotion_container);
                if (promotionContainer != null) {
                    id = R.id.tv_badge;
                    ElmerioTextView badgeView = (ElmerioTextView) ViewFinder.findChildView(view, R.id.tv_badge);
                    if (badgeView != null) {
                        id = R.id.tv_promotion_title;
                        ElmerioAutoTextSizeView promotionTitle = (ElmerioAutoTextSizeView) ViewFinder.findChildView(view, R.id.tv_promotion_title);
                        if (promotionTitle != null) {
                            // This constructor takes its views in a different order from the
                            // maintenance one, which is how each view ends up in the shared field
                            // listed above.
                            return new StatusPanelBinding((ConstraintLayout) view, likeButton, ribbonView,
                                    promotionContainer, badgeView, promotionTitle);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Casts the stored root back to the type it was bound with; any layoutType other than 0 is
        // treated as the promotion root.
        switch (layoutType) {
            case 0:
                return (ScrollView) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * The maintenance-named fields are set to null, so reading image, maintenanceIcon, title or
     * message on a promotion binding gives null.
     */
    public StatusPanelBinding(ConstraintLayout rootView, LikeButton messageView, CornerRibbonView titleView,
            FrameLayout imageView, ElmerioTextView socialButton, ElmerioAutoTextSizeView logoView) {
        layoutType = 1;
        this.rootView = rootView;
        this.messageView = messageView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.socialButton = socialButton;
        this.logoView = logoView;
        this.image = null;
        this.maintenanceIcon = null;
        this.title = null;
        this.message = null;
    }

    // area: product (the promotion badges under the names the product screens read)
    public final CornerRibbonView getCorner() { return (CornerRibbonView) titleView; }
    /**
     * On a promotion binding, getRibbon() and getGiftBanner() both return the badge text view, and
     * getTextBadge() and getLabel() both return the promotion title.
     */
    public final ElmerioTextView getRibbon() { return socialButton; }
    public final ElmerioTextView getGiftBanner() { return socialButton; }
    public final View getTextBadge() { return logoView; }
    public final View getLabel() { return logoView; }
    // area: rest (the maintenance views under the names MainRestaurantActivity reads)
    public final ImageView getStoreLogo() { return (ImageView) logoView; }
    /**
     * These casts, like the one in getStoreLogo() above, match the maintenance layout, where
     * titleView and messageView hold the title and message text views.
     */
    public final ElmerioTextView getTitleText() { return (ElmerioTextView) titleView; }
    public final ElmerioTextView getMessageText() { return (ElmerioTextView) messageView; }
}
