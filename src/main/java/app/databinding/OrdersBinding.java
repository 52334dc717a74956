/*
 * Binds the order list fragment layout. The root and the empty state view are tagged slots, while
 * the tab view, swipe refresh and list are found by id, and all four non-root views go to the
 * superclass. The words variable, set through setWords, supplies a single string,
 * words.pages.orders.placeholder, which goes to the empty state view through
 * AppHelpers.setEmptyTitle. invalidateAll and setWords set different dirty bits, and either one
 * makes executeBindings apply the placeholder again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.AppHelpers;

import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.view.tapView.TabView;

public final class OrdersBinding extends ListBaseBinding {
    public static OrdersBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_order_list, null, false);
    }


    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tab_view, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.rv_orders, 4);
    }

    public OrdersBinding(DataBindingComponent component, View view) {
        // 5 slots: 0 and 1 come from layout tags, and 2 to 4 from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private OrdersBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (EmptyStateView) bindings[1], (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[3], (TabView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag that the layout left on the empty state view after mapping.
        emptyView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1; the 0x3 mask below covers both bits, so the
            // placeholder is still applied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setWords(LanguageWords Variable) {
        this.eumLanguageWords = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 4 is the same id that setVariable maps to this setter.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setWords during this pass sets
            // new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // words
        LanguageWords Variable = eumLanguageWords;
        // words.pages
        LanguageWords.PagesWords words1 = null;
        // words.pages.orders
        LanguageWords.ElmerioHashMap wordsOrders = null;
        // words.pages.orders.placeholder
        java.lang.String wordsOrdersPlaceholder = null;

        // Example: if words is present but getOrders returns null, wordsOrdersPlaceholder stays
        // null and setEmptyTitle is still called with null.
        if ((dirtyFlags & 0x3L) != 0) {
            // words.pages
            if (Variable != null) {
                words1 = Variable.getPages();
            }
            // words.pages.orders
            if (words1 != null) {
                wordsOrders = words1.getOrders();
            }
            // words.pages.orders.placeholder
            if (wordsOrders != null) {
                wordsOrdersPlaceholder = wordsOrders.get("placeholder");
            }
        }
        // No block tests 0x2 on its own, so a full invalidation does no more here than a words
        // change does.
        if ((dirtyFlags & 0x3L) != 0) {
            // api bindings
            AppHelpers.setEmptyTitle(this.emptyView, wordsOrdersPlaceholder);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 4 is handled; any other id returns false.
        if (4 == variableId) {
            setWords((LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
