/*
 * Base binding for an installment row that stores an icon image and an auto-sizing amount view,
 * and exposes one variable, the installment block of a product's details, set through the abstract
 * setInstallment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.components.ProductDetails;
import com.elmerio.widgets.ElmerioAutoTextSizeView;

public abstract class InstallmentBinding extends ViewDataBinding {
    public final ElmerioAutoTextSizeView amountView;
    public ProductDetails.ServicesBlocks.Installment installment;
    public final ImageView iconImage;

    public InstallmentBinding(Object obj, View view, ImageView imageView, ElmerioAutoTextSizeView elmerioAutoTextSizeView) {
        super(obj, view, 0);
        this.iconImage = imageView;
        this.amountView = elmerioAutoTextSizeView;
    }

    public abstract void setInstallment(ProductDetails.ServicesBlocks.Installment installment);
}
