/*
 * Declares the views of a loyalty program sheet: a logo, a title and subtitle, a tab layout over a
 * prize ViewPager2 and a loading view. It also holds a LoyaltyProgram variable whose binding a
 * subclass supplies through setLoyaltyProgram(). The constructor only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.view.customProgress.CustomProgress;
import com.elmerio.widgets.ElmerioTextView;

public abstract class LoyaltyProgramTabsBinding extends ViewDataBinding {
    public static LoyaltyProgramTabsBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.bottom_sheet_fragment_loyalty_program, null, false);
    }

    /**
     * Passed to ViewDataBinding as its count of observed local fields.
     */
    public static final int ROOT_TYPE = 0;

    public LoyaltyProgram loyaltyProgram;

    public final FrameLayout container;
    public final CustomProgress loadingView;
    public final TabLayout tabs;
    public final ShapeableImageView logoImage;
    public final ElmerioTextView titleText;
    public final ElmerioTextView subtitleText;
    public final ViewPager2 prizeViewPager;

    /**
     * Each view argument is stored in the field at the same position.
     */
    public LoyaltyProgramTabsBinding(Object obj, View view,
            FrameLayout frameLayout,
            CustomProgress customProgress,
            TabLayout tabs,
            ShapeableImageView shapeableImageView,
            ElmerioTextView elmerioTextView,
            ElmerioTextView elmerioSubTextView,
            ViewPager2 prizeViewPager) {
        super(obj, view, ROOT_TYPE);
        this.container = frameLayout;
        this.loadingView = customProgress;
        this.tabs = tabs;
        this.logoImage = shapeableImageView;
        this.titleText = elmerioTextView;
        this.subtitleText = elmerioSubTextView;
        this.prizeViewPager = prizeViewPager;
    }

    public abstract void setLoyaltyProgram(LoyaltyProgram loyaltyProgram);
}
