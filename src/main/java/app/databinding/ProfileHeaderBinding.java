/*
 * Binds a profile header, handing its image, container and two text views to the base binding with
 * no variables bound. setVariable rejects every id and executeBindings only clears the flags, so
 * this binding writes nothing into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileHeaderBinding extends ProfileHeaderBaseBinding {

    /**
     * All five views are found by id at slots 1 to 5; slot 0 is the root ConstraintLayout, located
     * by its layout tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        ProfileHeaderBinding.sViewsWithIds.put(R.id.main_container, 1);
        ProfileHeaderBinding.sViewsWithIds.put(R.id.iv_user_image, 2);
        ProfileHeaderBinding.sViewsWithIds.put(R.id.tv_fullname, 3);
        ProfileHeaderBinding.sViewsWithIds.put(R.id.card_show_profile, 4);
        ProfileHeaderBinding.sViewsWithIds.put(R.id.tv_show_profile, 5);
    }

    public ProfileHeaderBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, ProfileHeaderBinding.sViewsWithIds));
    }

    private ProfileHeaderBinding(final DataBindingComponent bindingComponent, final View view, Object[] mapBindings) {
        // The argument order differs from the slot order: the image at slot 2 comes first, then
        // the main container at slot 1, the full name at slot 3 and the show-profile text at slot
        // 5.
        super(bindingComponent, view, (CircleImageView) mapBindings[2], (ConstraintLayout) mapBindings[1], (ElmerioTextView) mapBindings[3], (ElmerioTextView) mapBindings[5]);
        final FrameLayout cardShowProfile = (FrameLayout) mapBindings[4];
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full rebind only marks one pending pass; executeBindings has no work beyond
            // clearing it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
