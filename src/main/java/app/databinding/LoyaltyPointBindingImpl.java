/*
 * Renders one loyalty point cell: the points count, description and color come straight from the
 * Point, while the name view shows the point's share store URL or, when that URL is null or empty,
 * the point's name. setPoint stores the point, sets dirty bit 0 and requests a rebind;
 * executeBindings reads and clears the flags, records the URL branch in extra bits, and writes
 * text only when bit 0 or 1 is set. A full refresh also styles backgrounds and text colors with
 * the app's primary color.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.elmerio.filahah.R;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import a0.ViewUtils;
import app.util.AppHelpers;

public final class LoyaltyPointBindingImpl extends LoyaltyPointBinding {

    // Bit 0: point, bit 1: first binding, higher bits: branch selection for the name text
    public long mDirtyFlags = -1L;

    /**
     * The inner content layout has no field in the base class, so this subclass keeps it for its
     * white rounded background.
     */
    public final ConstraintLayout contentLayout;

    public LoyaltyPointBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Passing null for the id map means all eight slots are filled from the layout's binding
        // tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null));
    }

    private LoyaltyPointBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ConstraintLayout) objArr[5], (ElmerioIcons) objArr[6], (ElmerioAutoTextSizeView) objArr[7], (ElmerioTextView) objArr[4], (ElmerioIcons) objArr[2], (ElmerioTextView) objArr[3]);
        this.container.setTag(null);
        this.icShareLink.setTag(null);
        ((FrameLayout) objArr[0]).setTag(null);
        this.contentLayout = (ConstraintLayout) objArr[1];
        this.contentLayout.setTag(null);
        this.nameView.setTag(null);
        this.descriptionView.setTag(null);
        this.colorIcon.setTag(null);
        this.pointsView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoyaltyProgram.Point point = this.point;
        String str = null;
        boolean useName = true;
        boolean showName = false;
        long pointDirty = dirtyFlags & 3L;
        String description;
        String shareStoreUrl;
        String pointsValue;
        boolean shareStoreUrlMissing;
        int colorValue;
        if (pointDirty != 0L) {
            Long points;
            Long color;
            if (point != null) {
                points = point.getPoints();
                description = point.getDescription();
                shareStoreUrl = point.getShareStoreUrl();
                color = point.getColor();
            } else {
                points = null;
                description = null;
                shareStoreUrl = null;
                color = null;
            }
            // Points are boxed Longs; a null count or a null point leaves the points text null.
            pointsValue = points != null ? points.toString() : null;
            shareStoreUrlMissing = shareStoreUrl == null;
            if (pointDirty != 0L) {
                if (shareStoreUrlMissing) {
                    // Flag 8 records a null URL and flag 4 a present one, so only a present URL
                    // goes on to the isEmpty check.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // A missing color becomes 0, the fully transparent color int.
            colorValue = color != null ? color.intValue() : 0;
        } else {
            pointsValue = null;
            description = null;
            shareStoreUrl = null;
            colorValue = 0;
            shareStoreUrlMissing = false;
        }
        boolean emptyUrl = (4L & dirtyFlags) != 0L && shareStoreUrl != null ? shareStoreUrl.isEmpty() : false;
        long branchDirty = dirtyFlags & 3L;
        // Worked cases: a null URL keeps useName true; an empty URL sets useName from emptyUrl,
        // which is true; a URL "abc" gives useName false, so flag 16 is set and the URL itself
        // becomes the name text.
        if (branchDirty != 0L) {
            if (!shareStoreUrlMissing) {
                useName = emptyUrl;
            }
            if (branchDirty != 0L) {
                if (useName) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            showName = useName;
        }
        // The name is read only when flag 32 chose it, so a non-empty URL never calls getName.
        String name = (dirtyFlags & 0x20L) != 0L && point != null ? point.getName() : null;
        long textDirty = 3L & dirtyFlags;
        if (textDirty != 0L) {
            str = showName ? name : shareStoreUrl;
        }
        // Styling runs only on a full refresh and reads the primary color then, so a later color
        // change shows only after invalidateAll.
        if ((dirtyFlags & 2L) != 0L) {
            AppHelpers.applyRoundedBackground(this.container, 0, 1.5f, ViewUtils.getPrimaryColor(), 8.0f, 0.0f, 0.0f, 0);
            AppHelpers.applyRoundedBackground(this.icShareLink, 0, 1.5f, ViewUtils.getPrimaryColor(), 8.0f, 0.0f, 0.0f, 0);
            ConstraintLayout layout = this.contentLayout;
            // The content layout's fill comes from the white color resource, resolved against that
            // view's context.
            AppHelpers.applyRoundedBackground(layout, ViewDataBinding.getColorFromResource(layout, R.color.white), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            this.nameView.setTextColor(ViewUtils.getPrimaryColor());
            this.pointsView.setTextColor(ViewUtils.getPrimaryColor());
        }
        // Description, color and points are pushed on every text pass, even when null or 0.
        if (textDirty != 0L) {
            TextBindingAdapter.setText(this.nameView, str);
            TextBindingAdapter.setText(this.descriptionView, description);
            this.colorIcon.setTextColor(colorValue);
            TextBindingAdapter.setText(this.pointsView, pointsValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public final void setPoint(LoyaltyProgram.Point point) {
        this.point = point;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            setPoint((LoyaltyProgram.Point) variable);
        } else {
            return false;
        }
        return true;
    }
}
