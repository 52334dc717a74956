/*
 * Binds a layout holding a cart total block, a loader container and an options list, with no
 * variables and nothing observed. The constructor maps five views and builds a typed binding for
 * the included cart total layout. It hands three views to the base class; the other two only have
 * their tags cleared. Nothing is bound by value, so the dirty flags only record that a rebind was
 * requested, and executeBindings() just clears them.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import scopes.ViewFinder;

import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public final class CartOptionsBinding extends ListContainerBinding {

    public long mDirtyFlags;
    /**
     * Maps view ids that carry no binding expression to their slots in the array mapBindings
     * fills: the cart total include to 2, the loader container to 3 and the options list to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_total_view, 2);
        sViewsWithIds.put(R.id.loader_container, 3);
        sViewsWithIds.put(R.id.rv_options, 4);
    }

    public CartOptionsBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Five slots: 0 is the root CardView, 1 a LinearLayout, then the three id-mapped views
        // above.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the super constructor
    private CartOptionsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 holds the included layout's root view, which bindCartTotalView turns into a
        // CartItemViewBindings before the super constructor receives it.
        super(component, root, bindCartTotalView(bindings[2]),
        (FrameLayout) bindings[3], (RecyclerView) bindings[4]);

        // Starts with all bits set; invalidateAll() at the end narrows this to bit 1.
        this.mDirtyFlags = -1L;

        ((CardView) bindings[0]).setTag( null);
        ((LinearLayout) bindings[1]).setTag( null);

        root.setTag(R.id.dataBinding, this);
        // Sets the single full-rebind bit; nothing is bound by value, so executeBindings() only clears it.
        invalidateAll();
    }

    // Binds the included cart total layout; every child view of it is required
    private static CartItemViewBindings bindCartTotalView(Object cartTotalView) {
        // A missing include slot gives a null binding rather than an exception; only missing
        // children of a present include throw.
        if (cartTotalView == null) {
            return null;
        }
        View view = (View) cartTotalView;
        // id always names the child currently being looked up, so a failed lookup leaves the
        // exception below naming the first missing view. For example, with both add buttons found
        // and the subtract button absent, id is R.id.btn_sub.
        int id = R.id.btn_add;
        ElmerioIcons addButton = (ElmerioIcons) ViewFinder.findChildViewById(view, R.id.btn_add);
        if (addButton != null) {
            id = R.id.btn_add_cart;
            ConstraintLayout addToCartButton = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.btn_add_cart);
            if (addToCartButton != null) {
                id = R.id.btn_sub;
                ElmerioIcons subtractButton = (ElmerioIcons) ViewFinder.findChildViewById(view, R.id.btn_sub);
                if (subtractButton != null) {
                    id = R.id.guide_line_33;
                    Guideline guideline = (Guideline) ViewFinder.findChildViewById(view, R.id.guide_line_33);
                    if (guideline != null) {
                        id = R.id.quantity_view;
                        ConstraintLayout quantityView = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.quantity_view);
                        if (quantityView != null) {
                            id = R.id.tv_add_to_cart_title;
                            ElmerioAutoTextSizeView addToCartTitle = (ElmerioAutoTextSizeView) ViewFinder.findChildViewById(view,
                                    R.id.tv_add_to_cart_title);
                            if (addToCartTitle != null) {
                                id = R.id.tv_count;
                                TextView countView = (TextView) ViewFinder.findChildViewById(view, R.id.tv_count);
                                if (countView != null) {
                                    id = R.id.tv_total;
                                    ElmerioTextView totalView = (ElmerioTextView) ViewFinder.findChildViewById(view, R.id.tv_total);
                                    if (totalView != null) {
                                        // The include's root is cast to ConstraintLayout, so a
                                        // root of any other type fails with ClassCastException.
                                        return new CartItemViewBindings((ConstraintLayout) view, addButton, addToCartButton,
                                                subtractButton, guideline, quantityView, addToCartTitle, countView, totalView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to push to the views, so a rebind only resets the flag that
            // hasPendingBindings() reads.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Check if there is any dirty variable and if not return false;
        // If there is dirty variable, the return true
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change is ever claimed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout takes no variables, so every id is refused.
        return false;
    }
}
