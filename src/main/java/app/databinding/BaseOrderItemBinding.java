/*
 * Holds the views of the cell_porduct_order layout for one order row. The static inflate helpers
 * go through DataBindingUtil, which returns the binding class it maps to that layout, and that
 * class passes its located views into the constructor, which stores each one in a final field. The
 * base declares no variables, so it carries no binding state of its own.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Base for an order item layout holding fifteen views, among them the attachment list and the
 * reservation, option and code labels.
 */
public abstract class BaseOrderItemBinding extends ViewDataBinding {
    public static BaseOrderItemBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller adds the returned root to its
        // hierarchy.
        return inflate(inflater, null, false);
    }

    public static BaseOrderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast to this type happens on return from the generic DataBindingUtil.inflate and
        // fails if the layout's binding is not a subclass of this class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.cell_porduct_order, root, attachToRoot);
    }


    public BaseOrderItemBinding(Object component, View root, ConstraintLayout layout_root, ShapeableImageView iv_product, ConstraintLayout layout_content, RecyclerView rv_attachment, ElmerioTextView tv_attachment, ElmerioTextView tv_code, ElmerioTextView tv_code_title, ElmerioTextView tv_date, ElmerioTextView tv_status, ElmerioTextView tv_product_option, ElmerioTextView tv_product_option_title, ElmerioTextView tv_discount, ElmerioTextView tv_reservation, ElmerioTextView tv_reservation_title, ElmerioTextView tv_grand_total) {
        // Parameters are stored purely by position. Because most are ElmerioTextView, a subclass
        // passing them in a different order compiles and stores views under the wrong fields
        // without any error.
        super(component, root, 0);
        this.layoutRoot = layout_root;
        this.ivProduct = iv_product;
        this.layoutContent = layout_content;
        this.rvAttachment = rv_attachment;
        this.tvAttachment = tv_attachment;
        this.tvCode = tv_code;
        this.tvCodeTitle = tv_code_title;
        this.tvDate = tv_date;
        this.tvStatus = tv_status;
        this.tvProductOption = tv_product_option;
        this.tvProductOptionTitle = tv_product_option_title;
        this.tvDiscount = tv_discount;
        this.tvReservation = tv_reservation;
        this.tvReservationTitle = tv_reservation_title;
        this.tvGrandTotal = tv_grand_total;
    }

    public static final int NO_ID = 0;
    public final ConstraintLayout layoutContent;
    public final ConstraintLayout layoutRoot;
    public final RecyclerView rvAttachment;
    public final ShapeableImageView ivProduct;
    public final ElmerioTextView tvDate;
    public final ElmerioTextView tvDiscount;
    public final ElmerioTextView tvGrandTotal;
    public final ElmerioTextView tvCodeTitle;
    public final ElmerioTextView tvProductOption;
    public final ElmerioTextView tvReservation;
    public final ElmerioTextView tvStatus;
    public final ElmerioTextView tvCode;
    public final ElmerioTextView tvReservationTitle;
    public final ElmerioTextView tvAttachment;
    public final ElmerioTextView tvProductOptionTitle;
}
