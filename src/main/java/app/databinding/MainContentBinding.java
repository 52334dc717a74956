/*
 * Holds the views of a main content layout (a slider header, two recycler lists, a user container,
 * a logout item and a close icon) so a subclass can bind them. It only stores what its constructor
 * is given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import com.elmerio.widgets.ElmerioIcons;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.controller.activities.mainActivity.views.ItemLogoutView;
import com.elmerio.controller.activities.mainActivity.views.MainSliderHeaderView;

abstract public class MainContentBinding extends ViewDataBinding {

    public final MainSliderHeaderView sliderHeader;
    public final ItemLogoutView viewLogout;
    public final LinearLayout userContainer;
    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;
    public final ElmerioIcons btnClose;

    public MainContentBinding(Object bindingComponent, View root, RecyclerView recyclerFirst, RecyclerView recyclerSecond, LinearLayout userContainer, MainSliderHeaderView sliderHeader, ItemLogoutView viewLogout, ElmerioIcons btnClose) {
        // The 0 tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.userContainer = userContainer;
        this.sliderHeader = sliderHeader;
        this.viewLogout = viewLogout;
        this.btnClose = btnClose;
    }
}
