/*
 * Base binding for a layout with a title, a text-with-icon action, an icon, two ConstraintLayouts,
 * a loading view and an included two-icon text layout, plus a LanguageWords variable. The getters
 * at the end expose these same fields under a second set of names.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

public abstract class TextWithIconBaseBinding extends ViewDataBinding {

    // views
    public final ElmerioTextView titleView;
    public final ElmerioTextWithIconView actionView;
    public final ElmerioIcons iconView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLoadingView loadingView;
    public final TwoIconTextBinding includedLayout;
    // variables
    public LanguageWords words;

    public static final int DEFAULT_STATE = 0;
    /**
     * Parameter names differ from the fields: textWithIcon goes to actionView, shapeImageView to
     * iconView, deliveryAddress to contentLayout, topBanner to footerLayout, deliveryClaimLoader
     * to loadingView and iconTextView to includedLayout.
     */
    public TextWithIconBaseBinding(Object component, View root, ElmerioTextView title, ElmerioTextWithIconView textWithIcon, ElmerioIcons shapeImageView,
                                      ConstraintLayout deliveryAddress, ConstraintLayout topBanner, ConstraintLoadingView deliveryClaimLoader,
                                      TwoIconTextBinding iconTextView) {
        // The 1 reserves one observable field slot for the subclass.
        super(component, root,1);

        this.titleView = title;
        this.actionView = textWithIcon;
        this.iconView = shapeImageView;
        this.contentLayout = deliveryAddress;
        this.footerLayout = topBanner;
        this.loadingView = deliveryClaimLoader;

        this.includedLayout = iconTextView;
    }

    public abstract void setLanguageWords(LanguageWords words);

    // ProductDetailsFragment reads the bottom bar under these names.
    public final TwoIconTextBinding getViewNotifyMeButton() { return includedLayout; }
    public final ConstraintLayout getContainerAddToCart() { return footerLayout; }
    /**
     * Each getter returns the field itself, so changes made through either name land on the same
     * view; getBtnAddCart, for example, is titleView.
     */
    public final ElmerioTextView getBtnAddCart() { return titleView; }
    public final ElmerioTextWithIconView getBtnNotify() { return actionView; }
    public final ElmerioIcons getBtnBuyAsGift() { return iconView; }
}
