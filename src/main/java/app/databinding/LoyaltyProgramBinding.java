/*
 * Binds the loyalty program header. The bound LoyaltyProgram supplies two texts, and the container
 * and logo get rounded backgrounds in the gift color. setLoyaltyProgram sets bit 2 and requests a
 * rebind, while the constructor's invalidateAll sets bit 4. executeBindings snapshots and clears
 * the flags under the lock, writes the texts when either bit is set and draws the backgrounds only
 * under bit 4. The model is reached through variable id 5, both in setVariable and in the property
 * notification.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.filahah.R;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.view.customProgress.CustomProgress;
import com.elmerio.widgets.ElmerioTextView;

import app.util.AppHelpers;

public final class LoyaltyProgramBinding extends LoyaltyProgramTabsBinding {
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Starts at -1 so the binding reports pending work until invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.main_container, 5);
        VIEW_ID_MAP.put(R.id.tab_layout, 6);
        VIEW_ID_MAP.put(R.id.view_pager, 7);
        VIEW_ID_MAP.put(R.id.loading_view, 8);
    }

    public LoyaltyProgramBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                null,
                VIEW_ID_MAP));
    }

    private LoyaltyProgramBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the container, 8 the loading view, 6 the tabs, 2 the logo, 4 and 3 the two
        // texts, and 7 the pager. Slots 5 to 8 come from VIEW_ID_MAP.
        super(bindingComponent, root,
                (FrameLayout) bindings[1],
                (CustomProgress) bindings[8],
                (TabLayout) bindings[6],
                (ShapeableImageView) bindings[2],
                (ElmerioTextView) bindings[4],
                (ElmerioTextView) bindings[3],
                (ViewPager2) bindings[7]);

        this.container.setTag(null);

        ((FrameLayout) bindings[0]).setTag(null);

        this.logoImage.setTag(null);

        this.titleText.setTag(null);

        this.subtitleText.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String description;
        String programName;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LoyaltyProgram loyaltyProgram = this.loyaltyProgram;

        // Mask 6 combines bit 2 (new program) and bit 4 (full invalidation). Example: after
        // setLoyaltyProgram, dirty is 2 and 2 & 6 = 2, so both strings are read. A null program
        // leaves both null.
        if ((dirty & 6L) != 0L) {
            if (loyaltyProgram != null) {
                description = loyaltyProgram.getDescription();
                programName = loyaltyProgram.getName();
            } else {
                description = null;
                programName = null;
            }
        } else {
            description = null;
            programName = null;
        }
        // Runs only on full invalidation. After setLoyaltyProgram alone, 2 & 4 = 0, so the
        // backgrounds are not redrawn.
        if ((dirty & 4) != 0) {
            // Both views receive identical arguments: the gift_color fill, a 180 value and a
            // trailing 20.
            AppHelpers.applyRoundedBackground(container, ViewDataBinding.getColorFromResource(container, R.color.gift_color), 0f, 0, 180f, 0f, 0f, 20);
            AppHelpers.applyRoundedBackground(logoImage, ViewDataBinding.getColorFromResource(logoImage, R.color.gift_color), 0f, 0, 180f, 0f, 0f, 20);
        }
        if ((dirty & 6L) != 0) {
            // The title view receives the description and the subtitle view receives the name.
            TextViewBindingAdapter.setText(titleText, description);
            TextViewBindingAdapter.setText(subtitleText, programName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 outright. Since it also passes the text mask, a pending program update
            // is still applied.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int monitoreDirty) {
        return false;
    }

    @Override
    public final void setLoyaltyProgram(LoyaltyProgram loyaltyProgram) {
        this.loyaltyProgram = loyaltyProgram;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Property id 5 matches the variable id that setVariable uses for the loyalty program.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 5 is handled. Other ids return false.
        if (5 == variableId) {
            setLoyaltyProgram((LoyaltyProgram) variable);
        } else {
            return false;
        }
        return true;
    }
}
