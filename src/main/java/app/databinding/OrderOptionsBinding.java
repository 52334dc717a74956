/*
 * Fills a title text view with the localized "order_options" string. It reads that string from a
 * LanguageWords object by walking words.pages.orders and stopping at the first null link. The
 * recycler view in slot 2 is given to the parent with no bound data. Dirty bit 1 marks new words
 * and bit 2 a full refresh. setWords sets bit 1 and requests a rebind, and executeBindings clears
 * the flags and rewrites the title when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

import adapters.TextBindingAdapter;

public final class OrderOptionsBinding extends RecyclerTextBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 comes from setWords and bit 2 from invalidateAll; the constructor starts it at -1.
     */
    public long dirtyFlags;

    static {
        SparseIntArray values = new SparseIntArray();
        sViewsWithIds = values;
        // The recycler view has only an id, so it is placed at slot 2; slots 0 and 1 hold the root
        // and the title.
        values.put(R.id.rv_order_options, 2);
    }

    public OrderOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the length of the view array, covering slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OrderOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] values) {
        super(bindingComponent, root, (RecyclerView) values[2], (ElmerioTextView) values[1]);
        dirtyFlags = -1;
        ((ConstraintLayout) values[0]).setTag(null);
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        LanguageWords localWords = words;
        String orderOptionsVal = null;
        // Mask 3 covers both bits, so either new words (1) or a full refresh (2) rewrites the
        // title.
        long dirtyFlagsLocal17 = dirtyFlagsLocal & 3;
        if (dirtyFlagsLocal17 != 0) {

            // read words.pages
            LanguageWords.PagesWords wordsPages = null;
            // read words.pages.orders
            LanguageWords.ElmerioHashMap wordsPagesOrders = null;
            // Each link is checked for null. A missing words, pages or orders map leaves the text
            // null, and that null is still passed to setText.
            if (localWords != null) {
                // read words.pages
                wordsPages = localWords.getPages();
            }
            if (wordsPages != null) {
                // read words.pages.orders
                wordsPagesOrders = wordsPages.getOrders();
            }

            if (wordsPagesOrders != null) {
                // read words.pages.orders.get(order_options)
                orderOptionsVal = wordsPagesOrders.get("order_options");
            }
        }
        if (dirtyFlagsLocal17 != 0) {

            TextBindingAdapter.setText(this.titleText, orderOptionsVal);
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
        return false;
    }

    @Override
    public void setWords(LanguageWords words) {
        this.words = words;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 4 is the words variable id, the same value setVariable checks.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 4 is accepted and returns true; any other id returns false.
        if (4 == variableId) {
            setWords((LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
