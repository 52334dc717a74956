/*
 * Binds the brand banner layout. The static id table lets mapBindings put the banner image, logo
 * and description text into fixed slots, and the constructor hands those views to the base class.
 * The dirty-flag methods only track a pending rebind, because the layout has no expressions or
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elmerio.filahah.R;

public final class BrandBannerBinding extends BrandBaseBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the array built
     * for this layout has 4 entries.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_brand_banner, 1);
        VIEWS_WITH_IDS.put(R.id.iv_brand_logo, 2);
        VIEWS_WITH_IDS.put(R.id.tv_brand_description, 3);

    }

    public BrandBannerBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private BrandBannerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,
              (android.widget.ImageView) bindings[1],
              (android.widget.ImageView) bindings[2],
              (com.elmerio.widgets.ElmerioTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so the data binding library can find it again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
