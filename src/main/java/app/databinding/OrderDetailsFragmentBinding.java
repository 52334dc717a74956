/*
 * Declares the order details screen's views and its three variables: the language words, the view
 * model and the hosting fragment. inflate() builds the binding from the order details layout
 * through DataBindingUtil, with no parent and detached. The view fields are final and set once by
 * the constructor. The two setters are abstract, so the concrete binding decides how a new value
 * reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel;
import com.elmerio.controller.fragments.sub.orderDetails.cells.PriceView;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

public abstract class OrderDetailsFragmentBinding extends ViewDataBinding {
    public static OrderDetailsFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_order_details, null, false);
    }

    public static final int DEFAULT_VALUE = 0;
    public final PriceView couponPriceView;
    public final ElmerioTextView productsLabelView;

    public final ElmerioTextView idTextView;
    public final RecyclerView itemsRecyclerView;
    /**
     * Not final and assigned only through setLanguageWords(), so it stays null until that call.
     */
    public LanguageWords languageWords;
    public final ElmerioTextView noteTextView;
    public final ElmerioTextView dateLabelView;
    public final ElmerioTextWithIconView statusTextView;
    public final PriceView priceView;
    public final PriceView shippingPriceView;
    public final PriceView subtotalPriceView;
    public final ElmerioTextWithIconView discountTextView;
    public final PriceView taxPriceView;
    public final PriceView grandTotalPriceView;
    public final PriceView totalPriceView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Not final and assigned only through setViewModel(), so it stays null until that call.
     */
    public OrderDetailsViewModel viewModel;
    /** The layout's fragment variable; the hosting details fragment sets it. */
    public com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment fragment;

    /**
     * The fifteen views arrive in an order unlike the field order. Seven are PriceView, four are
     * ElmerioTextView and two are ElmerioTextWithIconView. Reordering arguments of the same type
     * still compiles but binds the wrong view.
     */
    public OrderDetailsFragmentBinding(Object obj, View view,
            ElmerioTextWithIconView discountTextView,
            PriceView subtotalPriceView,
            PriceView shippingPriceView,
            RecyclerView itemsRecyclerView,
            PriceView taxPriceView,
            PriceView totalPriceView,
            SwipeRefreshLayout refreshLayout,
            PriceView grandTotalPriceView,
            ElmerioTextView dateLabelView,
            PriceView couponPriceView,
            ElmerioTextWithIconView statusTextView,
            ElmerioTextView productsLabelView,
            ElmerioTextView idTextView,
            ElmerioTextView noteTextView,
            PriceView priceView) {
        // The count 1 tells the base class to track one observable local field; which one is left
        // to the concrete subclass.
        super(obj, view, 1);
        this.discountTextView = discountTextView;
        this.subtotalPriceView = subtotalPriceView;
        this.shippingPriceView = shippingPriceView;
        this.itemsRecyclerView = itemsRecyclerView;
        this.taxPriceView = taxPriceView;
        this.totalPriceView = totalPriceView;
        this.refreshLayout = refreshLayout;
        this.grandTotalPriceView = grandTotalPriceView;
        this.dateLabelView = dateLabelView;
        this.couponPriceView = couponPriceView;
        this.statusTextView = statusTextView;
        this.productsLabelView = productsLabelView;
        this.idTextView = idTextView;
        this.noteTextView = noteTextView;
        this.priceView = priceView;
    }

    /**
     * Abstract: the concrete binding stores the words and decides which views they refresh.
     */
    public abstract void setLanguageWords(LanguageWords languageWords);

    public abstract void setViewModel(OrderDetailsViewModel orderDetailsViewModel);
}
