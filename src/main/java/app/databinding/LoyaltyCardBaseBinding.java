/*
 * Base binding for a loyalty card: a subclass maps the login button, image, frame, two auto-sizing
 * text views and a points label from its layout and passes them in, while the loyalty program and
 * language words arrive through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class LoyaltyCardBaseBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;
    public final ShapeableImageView image;
    public final ElmerioAutoTextSizeView levelView;
    public LoyaltyProgram loyalty;
    public final ElmerioTextView btnLogin;

    /**
     * Parameter order decides the fields: the first auto-sizing view becomes pointsView and the
     * second levelView.
     */
    public LoyaltyCardBaseBinding(Object obj, View view, ElmerioTextView btnLogin, ShapeableImageView shapeableImageView, FrameLayout frameLayout, ElmerioAutoTextSizeView elmerioAutoTextSizeView, ElmerioAutoTextSizeView elmerioAutoTextSizeView2, ElmerioTextView tvYourLoyaltyPoints) {
        super(obj, view, 0);
        this.btnLogin = btnLogin;
        this.image = shapeableImageView;
        this.frame = frameLayout;
        this.pointsView = elmerioAutoTextSizeView;
        this.levelView = elmerioAutoTextSizeView2;
        this.tvYourLoyaltyPoints = tvYourLoyaltyPoints;
    }

    public abstract void setLoyalty(LoyaltyProgram loyaltyProgram);

    public abstract void setWords(LanguageWords languageWords);
    public final FrameLayout frame;
    public final ElmerioTextView tvYourLoyaltyPoints;
    public LanguageWords words;
    public final ElmerioAutoTextSizeView pointsView;

}
