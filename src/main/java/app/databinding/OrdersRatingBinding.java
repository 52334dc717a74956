/*
 * Binds the ratings list screen's empty-state title to LanguageWords; RecyclerLoadingBaseBinding
 * holds the list, refresh layout, empty-state view and loading view. setWords() sets bit 1 and
 * invalidateAll() sets bit 2. executeBindings() snapshots and clears both bits under the lock and
 * passes the "no_ratings" text to the empty state when either is set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;

import app.util.AppHelpers;

public final class OrdersRatingBinding extends RecyclerLoadingBaseBinding {
    public static OrdersRatingBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller adds the root to a container itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_rating, null, false);
    }

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Bit 1 marks new words and bit 2 the first pass; -1 lasts only until invalidateAll() runs in
     * the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        // The refresh layout and the list get slots 2 and 3 by id; slot 0 is cast to the loading
        // view and slot 1 to the empty-state view.
        VIEW_INDEXES.put(R.id.swipe_refresh, 2);
        VIEW_INDEXES.put(R.id.rv_orders_rating, 3);
    }

    public OrdersRatingBinding(DataBindingComponent bindingComponent, View view) {
        // The layout's views are mapped once and handed on to the base binding.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, VIEW_INDEXES));
    }

    private OrdersRatingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (EmptyStateView) bindings[1], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (ConstraintLoadingView) bindings[0]);
        this.emptyStateView.setTag(null);
        this.loadingView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Stores the words, sets bit 1 under the lock, notifies property 4 and schedules a rebind; the
     * empty-state text changes only when executeBindings() runs.
     */
    @Override // app.databinding.RecyclerLoadingBaseBinding
    public final void setWords(LanguageWords languageWords) {
        this.words = languageWords;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str = null;
        // Copying and clearing the flags in one locked step keeps a setWords() that arrives during
        // the pass from being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords languageWords = this.words;
        // Mask 3 covers both bits, so the text is also read on the first pass; a null words, pages
        // or rating map leaves it null.
        if ((j & 3) != 0) {
            LanguageWords.PagesWords pages = languageWords != null ? languageWords.getPages() : null;
            LanguageWords.ElmerioHashMap rating = pages != null ? pages.getRating() : null;
            if (rating != null) {
                str = rating.get("no_ratings");
            }
        }
        if ((j & 3) != 0) {
            // Example: after invalidateAll() alone the flags are 2, and 2 & 3 is 2, so the
            // empty-state title is set on the first pass, to null if no words have arrived yet.
            AppHelpers.setEmptyTitle(this.emptyStateView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only id 4 is handled, by forwarding to setWords(); any other id returns false and leaves the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setWords((LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
