/*
 * Abstract base for a tabbed header binding. It holds the views, a nested ContentBaseBinding for
 * an included total layout, and the words variable that subclasses apply through setWords.
 * HelpCenterBinding extends it, forwards the words to the nested binding and observes that
 * binding's changes.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextWithIconView;

public abstract class RestaurantTabsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ConstraintLayout container;
    public final ElmerioIcons icons;
    public final MotionLayout motionLayout;
    public final TabLayout tabLayout;
    public final ElmerioTextWithIconView firstTitle;
    public final ElmerioTextWithIconView secondTitle;
    public final ViewPager2 viewPager;
    /**
     * The nested binding of the included layout. The subclass must invalidate it, run it and give
     * it the lifecycle owner along with its own work.
     */
    public final ContentBaseBinding restaurantTotal;

    public LanguageWords words;


    public RestaurantTabsBinding(Object _bindingComponent, View _root, ConstraintLayout container, ElmerioIcons icons,
                                 MotionLayout motionLayout, TabLayout tabLayout, ElmerioTextWithIconView firstTitle, ElmerioTextWithIconView secondTitle,
                                 ViewPager2 viewPager, ContentBaseBinding restaurantTotal) {
        // One local observable slot is reserved. HelpCenterBinding handles its changes as local
        // field 0.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.icons = icons;
        this.motionLayout = motionLayout;
        this.tabLayout = tabLayout;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.viewPager = viewPager;
        this.restaurantTotal = restaurantTotal;
    }

    public abstract void setWords(LanguageWords words);
}
