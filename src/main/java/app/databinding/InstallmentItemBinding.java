/*
 * Binds one installment entry to a row: the entry's logo is loaded into the image view, its title
 * goes into the auto-sizing text view, and the row container gets a shaped background colored from
 * light_border. A shared long of dirty bits records what must be redrawn: bit 1 means a new
 * installment, bit 2 means a full refresh. setInstallment sets bit 1 and requests a rebind.
 * executeBindings takes and clears the bits under the object's lock, then updates only the views
 * those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.widgets.ElmerioAutoTextSizeView;

import adapters.TextBindingAdapter;
import app.util.AppHelpers;

public final class InstallmentItemBinding extends InstallmentBinding {

    /**
     * Puts R.id.guideline3 at slot 3 of the array from mapBindings; slots 0 to 2 are read below as
     * the root layout, the text view and the image view.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    /**
     * Bit 1 is set by setInstallment and bit 2 by invalidateAll; the constructor starts it at -1
     * before invalidateAll narrows it to 2.
     */
    public long dirtyFlags;

    static {
        SparseIntArray values = new SparseIntArray();
        sViewsWithIds = values;
        values.put(R.id.guideline3, 3);
    }

    public InstallmentItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the length of the view array, one slot for each index 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private InstallmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] values) {
        super(bindingComponent, root, (ImageView) values[2], (ElmerioAutoTextSizeView) values[1]);
        Guideline guideline = (Guideline) values[3];
        // The layout's binding tags are only needed for mapping, so they are cleared once the
        // views are held.
        dirtyFlags = -1;
        iconImage.setTag(null);
        rootLayout = (ConstraintLayout) values[0];
        rootLayout.setTag(null);
        amountView.setTag(null);
        // Lets the library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets its bit on the fresh value and gets its own pass, instead of being wiped.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        ProductDetails.ServicesBlocks.Installment localInstallment = installment;
        String installmentTitleVal = null;
        String installmentLogoVal = null;
        // Mask 3 covers both bits, so flags of 2 from invalidateAll give 2 & 3 = 2, and the title
        // and logo are rebound even though no installment was set.
        long dirtyFlagsLocal13 = dirtyFlagsLocal & 3;
        if (dirtyFlagsLocal13 != 0) {

            // With a null installment both values stay null, and those nulls are still passed to
            // the image and text calls below.
            if (localInstallment != null) {
                // read installment.title
                installmentTitleVal = localInstallment.getTitle();
                // read installment.logo
                installmentLogoVal = localInstallment.getLogo();
            }
        }
        if (dirtyFlagsLocal13 != 0) {

            AppHelpers.loadImage(this.iconImage, installmentLogoVal, null, 0);
            TextBindingAdapter.setText(this.amountView, installmentTitleVal);
        }
        // The background depends on no variable, so only a full refresh (bit 2) applies it;
        // setInstallment alone never restyles the row.
        if ((dirtyFlagsLocal & 2) != 0) {

            AppHelpers.setShapeBackground(this.rootLayout, 0, 1.5f, getColorFromResource(this.rootLayout, R.color.light_border), 8.0f, 0.0f, 0.0f, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void setInstallment(ProductDetails.ServicesBlocks.Installment installment) {
        this.installment = installment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 2 is the installment's variable id, the same value setVariable checks.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2 is accepted and returns true; any other id returns false. A value of the wrong
        // type fails the cast.
        if (2 == variableId) {
            setInstallment((ProductDetails.ServicesBlocks.Installment) variable);
        } else {
            return false;
        }
        return true;
    }
}
