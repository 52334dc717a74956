/*
 * Declares the views of the cart-row layout cell_cart as public final fields, filled once by the
 * constructor from arguments a subclass supplies. It also offers inflate helpers that build that
 * layout through DataBindingUtil. No variables or binding logic are defined here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

import me.grantland.widget.AutofitTextView;

public abstract class CartItemBindingBase extends ViewDataBinding {
    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view to a container itself.
     */
    public static CartItemBindingBase inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CartItemBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding registered for cell_cart, typed by inference, so
        // that layout must map to a subclass of this class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.cell_cart, root, attachToRoot);
    }

    public static final int NONE;
    public final ElmerioIcons btnDelete;
    public final ConstraintLayout viewProductBackground;
    public final LinearLayout btnEdit;
    public final ShapeableImageView ivProduct;
    public final View lineGray;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    /**
     * This is a nested binding for an included layout rather than a plain view, and it is null
     * when the subclass does not find that include.
     */
    public final QuantityControlBinding quantityLayout;
    public final RecyclerView rvOptions;
    public final ElmerioTextWithIconView tvDiscountName;
    public final ElmerioTextView tvItemsCount;
    public final ElmerioTextView tvPreviousPrice;
    public final ElmerioTextView tvPrice;
    public final ElmerioTextView tvProductName;
    public final AutofitTextView tvProductOption;
    public final ElmerioTextView tvTotal;
    public final ElmerioAutoTextSizeView tvUploadImage;
    public final ElmerioTextView tvWeight;
    public final ElmerioAutoTextSizeView tvWriteNote;
    public final ConstraintLayout quantityAndTotalContainer;
    public final ElmerioIcons tvIcon;

    static {
        NONE = 0;
    }

    /**
     * Each argument is stored unchanged in the field of the same name, so a subclass must pass
     * views in parameter order, which differs from the field declaration order.
     */
    public CartItemBindingBase(Object object, View view, ElmerioIcons btnDelete, ConstraintLayout viewProductBackground,
            LinearLayout btnEdit, ShapeableImageView ivProduct, View lineGray, ConstraintLayout rootLayout,
            ConstraintLayout contentLayout, QuantityControlBinding quantityLayout, RecyclerView rvOptions,
            ElmerioTextWithIconView tvDiscountName, ElmerioTextView tvItemsCount, ElmerioTextView tvPreviousPrice,
            ElmerioTextView tvPrice, ElmerioTextView tvProductName, AutofitTextView tvProductOption, ElmerioTextView tvTotal,
            ElmerioAutoTextSizeView tvUploadImage, ElmerioTextView tvWeight, ElmerioAutoTextSizeView tvWriteNote,
            ConstraintLayout quantityAndTotalContainer, ElmerioIcons tvIcon) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked, which is
        // consistent with onFieldChange returning false in the subclass.
        super(object, view, 0);
        this.btnDelete = btnDelete;
        this.viewProductBackground = viewProductBackground;
        this.btnEdit = btnEdit;
        this.ivProduct = ivProduct;
        this.lineGray = lineGray;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.quantityLayout = quantityLayout;
        this.rvOptions = rvOptions;
        this.tvDiscountName = tvDiscountName;
        this.tvItemsCount = tvItemsCount;
        this.tvPreviousPrice = tvPreviousPrice;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvProductOption = tvProductOption;
        this.tvTotal = tvTotal;
        this.tvUploadImage = tvUploadImage;
        this.tvWeight = tvWeight;
        this.tvWriteNote = tvWriteNote;
        this.quantityAndTotalContainer = quantityAndTotalContainer;
        this.tvIcon = tvIcon;
    }
}
