/*
 * Builds the product info cell binding. Twelve view ids map to slots 1 to 12, mapBindings() fills
 * a thirteen-slot array with the root at 0, and the constructor passes the typed slots in the
 * base's order. No variables exist, so the only state is a value that marks a pending rebind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.filahah.R;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

public final class ProductDetailsItemBindingImpl extends ProductDetailsItemBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L; // ✅ علشان نحدد حالة التغيير داخل الـ binding
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.view_badges, 1);
        VIEW_IDS.put(R.id.rv_images_product, 2);
        VIEW_IDS.put(R.id.pager_indicator, 3);
        VIEW_IDS.put(R.id.tv_product_name, 4);
        VIEW_IDS.put(R.id.constraintLayout, 5);
        VIEW_IDS.put(R.id.tv_previous_price, 6);
        VIEW_IDS.put(R.id.tv_product_price, 7);
        VIEW_IDS.put(R.id.barrier, 8);
        VIEW_IDS.put(R.id.web_view_container, 9);
        VIEW_IDS.put(R.id.web_view, 10);
        VIEW_IDS.put(R.id.shadow_view, 11);
        VIEW_IDS.put(R.id.tv_show_more, 12);
    }
    public ProductDetailsItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Thirteen slots, indexes 0 through 12.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, VIEW_IDS));
    }

    // ✅ الدالة الخاصة اللي بتستقبل الـ View bindings وتربطهم فعليًا
    private ProductDetailsItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is wrapped by StatusPanelBinding.bindPromotion() only when that view was found;
        // otherwise null is passed. Text slots 6, 4, 7 and 12 match the base's previous price,
        // name, price and show-more order.
        super(bindingComponent, view, (PagerIndicator) bindings[3], (RecyclerView) bindings[2], (View) bindings[11], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[7], (ElmerioTextView) bindings[12], bindings[1] != null ? StatusPanelBinding.bindPromotion((View) bindings[1]) : null, (ElmerioWebVuw) bindings[10], (ConstraintLayout) bindings[9]);
        Barrier barrier = (Barrier) bindings[8];
        LinearLayout priceLayout = (LinearLayout) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs after the fields and tags are set, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() { synchronized (this) { this.mDirtyFlags = 0L; // ✅ تصفير الحالة بعد التحديث
        } }
    @Override
    public final boolean hasPendingBindings() { synchronized (this) {
        if (this.mDirtyFlags != 0L) { return true; } // ✅ لو في تغييرات معلقة
        return false; } }
    @Override
    public final void invalidateAll() { synchronized (this) { this.mDirtyFlags = 1L; } // ✅ تعيين الحالة
        requestRebind(); }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so the method returns false for every id.
        return false;
    }
}
