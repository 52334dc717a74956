/*
 * Binds the main activity layout, whose root is a DrawerLayout. mapBindings fills a 23-slot array:
 * slots 2 to 22 come from the id table, while slot 0 (the root) and slot 1 (a loading view) are
 * found by their layout tags. The private constructor casts each slot to the type the base class
 * expects and builds helper bindings for the maintenance and notification views. The dirty-flag
 * methods only track a pending rebind, since the layout declares no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioTextView;

import scopes.ViewFinder;
import de.hdodenhof.circleimageview.CircleImageView;

public final class MainActivityBinding2 extends MainActivityBinding  {
    /**
     * Inflates with no parent and no attachment, returning the concrete class rather than the base
     * type.
     */
    public static MainActivityBinding2 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.activity_main, null, false);
    }


    /**
     * The constructor reads each view back by these slot numbers, so changing a number here
     * requires changing the matching bindings index read below.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.maintenance_view, 2);
        VIEWS_WITH_IDS.put(R.id.notification_view, 3);
        VIEWS_WITH_IDS.put(R.id.main_view, 4);
        VIEWS_WITH_IDS.put(R.id.app_bar_layout, 5);
        VIEWS_WITH_IDS.put(R.id.toolbar_container, 6);
        VIEWS_WITH_IDS.put(R.id.toolbar, 7);
        VIEWS_WITH_IDS.put(R.id.ass_bar, 8);
        VIEWS_WITH_IDS.put(R.id.tv_tile, 9);
        VIEWS_WITH_IDS.put(R.id.iv_logo, 10);
        VIEWS_WITH_IDS.put(R.id.btn_slider, 11);
        VIEWS_WITH_IDS.put(R.id.btn_search, 12);
        VIEWS_WITH_IDS.put(R.id.main_loader, 13);
        VIEWS_WITH_IDS.put(R.id.nav_host_container, 14);
        VIEWS_WITH_IDS.put(R.id.bottom_navigation, 15);
        VIEWS_WITH_IDS.put(R.id.btn_zendesk, 16);
        VIEWS_WITH_IDS.put(R.id.main_ad_container, 17);
        VIEWS_WITH_IDS.put(R.id.ad_container, 18);
        VIEWS_WITH_IDS.put(R.id.tv_ad_icon, 19);
        VIEWS_WITH_IDS.put(R.id.tv_ad_title, 20);
        VIEWS_WITH_IDS.put(R.id.btn_close_ad, 21);
        VIEWS_WITH_IDS.put(R.id.slider_view, 22);
    }

    public MainActivityBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, VIEWS_WITH_IDS));
    }

    private MainActivityBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A view whose type differs from what its slot expects fails the cast with
        // ClassCastException. A view absent from the layout leaves its slot null, and that null is
        // passed on as is.
        super(bindingComponent, root,
              (android.widget.LinearLayout) bindings[18],
              (com.elmerio.view.assBar.NewAssBar) bindings[8],
              (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[15],
              (com.elmerio.widgets.ElmerioIcons) bindings[12],
              (com.elmerio.widgets.ElmerioIcons) bindings[11],
              (com.elmerio.widgets.ElmerioIcons) bindings[16],
              (androidx.drawerlayout.widget.DrawerLayout) bindings[0],
              (android.widget.ImageView) bindings[10],
              (com.elmerio.view.ConstraintLoadingView) bindings[13],
              (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
              bindings[2] != null ? StatusPanelBinding.bindMaintenance((View) bindings[2]) : null,
              bindNotificationHolder(bindings),
              (com.elmerio.controller.activities.mainActivity.views.SliderMainActivity) bindings[22],
              (androidx.appcompat.widget.Toolbar) bindings[7],
              (android.widget.LinearLayout) bindings[6],
              (com.elmerio.widgets.ElmerioIcons) bindings[19],
              (com.elmerio.widgets.ElmerioTextView) bindings[20],
              (com.elmerio.widgets.ElmerioTextView) bindings[9]);
        // Clears the tags that mapBindings used to find the root and the loading view in slot 1.
        this.drawerLayout.setTag(null);
        ((com.elmerio.view.ConstraintLoadingView) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the included notification layout; fails when one of its required child views is missing
    private static ViewBindingHolder bindNotificationHolder(final Object[] bindings) {
        // A layout without the notification view yields a null holder instead of an error.
        if (bindings[3] == null) {
            return null;
        }
        View notificationView = (View) bindings[3];
        // missingId always names the next child to look up, so when a lookup returns null it
        // already holds that absent view's id. For example, a found logo and a missing body leave
        // it set to the body's id.
        int missingId = R.id.iv_store_logo;
        CircleImageView storeLogo = (CircleImageView) ViewFinder.findChildViewById(notificationView, R.id.iv_store_logo);
        if (storeLogo != null) {
            missingId = R.id.tv_body;
            ElmerioTextView body = (ElmerioTextView) ViewFinder.findChildViewById(notificationView, R.id.tv_body);
            if (body != null) {
                missingId = R.id.tv_title;
                ElmerioTextView title = (ElmerioTextView) ViewFinder.findChildViewById(notificationView, R.id.tv_title);
                if (title != null) {
                    // The final 0 is passed through to ViewBindingHolder as given.
                    return new ViewBindingHolder((FrameLayout) notificationView, storeLogo, body, title, 0);
                }
            }
        }
        // Turns the id into its full resource name, so the message reads "Missing required view
        // with ID: " followed by that name.
        String resourceName = notificationView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the single invalidateAll bit, rather than OR-ing, is enough because no
                // other flags exist.
                dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
