/*
 * Concrete binding for the cart screen that wires a swipe-refresh root, a loading view, an empty
 * state, two recycler views, a delivery-progress block and two included layouts, and pushes
 * localized words into them. Setting the words, a change reported by an included binding, or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then snapshots
 * and clears the bits, updates the empty-state title and the toolbar words when needed, and always
 * lets both included bindings run their own pending work.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.widgets.ElmerioTextView;
import scopes.ViewModelScopes;
import app.util.AppHelpers;

public final class CartBinding extends ListLoadingBinding {
    /**
     * Inflates fragment_cart with no parent and without attaching it, returning the binding that
     * DataBindingUtil created.
     */
    public static CartBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_cart, null, false);
    }

    /**
     * Nine slots: slot 6 receives the binding of the included view_cart_total inside slot 1, and
     * slot 5 receives view_change_loyalty_point inside slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 toolbar binding changed, 0x2 loyalty binding changed, 0x4 languageWords set, 0x8
     * full invalidate.
     */
    public long mDirtyFlags;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(9)).setIncludes(1, new String[] { "view_cart_total" }, new int[] { 6 }, new int[] { R.layout.view_cart_total });
        sIncludes.setIncludes(2, new String[] { "view_change_loyalty_point" }, new int[] { 5 }, new int[] { R.layout.view_change_loyalty_point });
        (sViewsWithIds = new SparseIntArray()).put(R.id.view_delivery_progress, 4);
        CartBinding.sViewsWithIds.put(R.id.rv_cart, 7);
        CartBinding.sViewsWithIds.put(R.id.rv_payment_methods, 8);
    }
    
    public CartBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, CartBinding.sIncludes, CartBinding.sViewsWithIds));
    }
    
    private CartBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot 4 is not passed on as a plain view; it is converted into a holder for its three
        // child views.
        super(bindingComponent, view, (EmptyStateView)array[3], (ConstraintLoadingView)array[1], (RecyclerView)array[7], (RecyclerView)array[8], (SwipeRefreshLayout)array[0], createDeliveryProgressHolder(view, array), (LoyaltyPointsBaseBinding)array[5], (LanguageWordsBaseBinding)array[6]);
        this.mDirtyFlags = -1L;
        this.cartEmptyState.setTag(null);
        this.loadingView.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout)array[2];
        // Clearing these tags removes the markers mapBindings used to locate the views.
        constraintLayout.setTag(null);
        this.refreshLayout.setTag(null);
        final ViewDataBinding footer = this.viewLoyaltyPoint;
        if (footer != null) {
            setContainedBinding(footer);
        }
        final ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    // Binds the delivery progress views; a missing child view fails with its resource name.
    private static ViewBindingHolder createDeliveryProgressHolder(final View view, final Object[] array) {
        // Slot 4 stays null when the layout has no view_delivery_progress view, and in that case
        // the method returns null.
        if (array[4] != null) {
            final View progressView = (View)array[4];
            // n always holds the ID being looked up, so the exception names the first missing
            // child; a found progress bar with a missing tv_for_free_shipping reports that ID's
            // resource name.
            int n = R.id.delivery_progress;
            final RoundCornerProgressBar roundCornerProgressBar = (RoundCornerProgressBar)ViewModelScopes.findChildViewById(progressView, R.id.delivery_progress);
            if (roundCornerProgressBar != null) {
                n = R.id.tv_for_free_shipping;
                final ElmerioTextView elmerioTextView = (ElmerioTextView)ViewModelScopes.findChildViewById(progressView, R.id.tv_for_free_shipping);
                if (elmerioTextView != null) {
                    n = R.id.tv_remaining;
                    final ElmerioTextView elmerioTextView2 = (ElmerioTextView)ViewModelScopes.findChildViewById(progressView, R.id.tv_remaining);
                    if (elmerioTextView2 != null) {
                        return new ViewBindingHolder((ConstraintLayout)progressView, roundCornerProgressBar, elmerioTextView, elmerioTextView2, 1);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(progressView.getResources().getResourceName(n)));
        }
        return null;
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LanguageWords languageWords = this.languageWords;
        // 0xC selects the words bit 0x4 and the invalidate bit 0x8, so a change reported only by
        // an included binding (0x1 or 0x2) leaves the words alone. After setLanguageWords alone,
        // flags are 0x4, 0x4 & 0xC is nonzero, and the title and toolbar are refreshed.
        final long wordsDirty = mDirtyFlags & 0xCL;
        String empty_cart = null;
        if (wordsDirty != 0L) {
            LanguageWords.PagesWords pages;
            // A null at any step along words, pages and cart leaves empty_cart null, and that null
            // is still passed to setEmptyTitle.
            if (languageWords != null) {
                pages = languageWords.getPages();
            }
            else {
                pages = null;
            }
            LanguageWords.ElmerioHashMap cart;
            if (pages != null) {
                cart = pages.getCart();
            }
            else {
                cart = null;
            }
            if (cart != null) {
                empty_cart = cart.get("empty_cart");
            }
        }
        if (wordsDirty != 0L) {
            AppHelpers.setEmptyTitle(this.cartEmptyState, empty_cart);
            this.toolbar.setWords(languageWords);
        }
        // The included bindings run their own pending work on every pass, whether or not this
        // binding's bits were set.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.viewLoyaltyPoint);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings() || this.viewLoyaltyPoint.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are replaced by the invalidate bit,
            // which the 0xC mask in executeBindings covers.
            this.mDirtyFlags = 8L;
        }
        this.toolbar.invalidateAll();
        this.viewLoyaltyPoint.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the toolbar binding and 1 the loyalty-point binding; only fieldId 0, a
        // change to the whole object, marks them dirty, and returning true asks the framework to
        // rebind.
        if (localFieldId == 0) {
            final LanguageWordsBaseBinding languageWordsBaseBinding = (LanguageWordsBaseBinding)object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (localFieldId != 1) {
            return false;
        }
        final LoyaltyPointsBaseBinding loyaltyPointsBaseBinding = (LoyaltyPointsBaseBinding)object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }
    
    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passing the owner on keeps LiveData observers in the included bindings tied to the same
        // lifecycle.
        this.toolbar.setLifecycleOwner(owner);
        this.viewLoyaltyPoint.setLifecycleOwner(owner);
    }
    
    @Override
    public final void setLanguageWords(final LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable ID 4 is handled; any other ID returns false so the caller knows it was not
        // set.
        if (4 == variableId) {
            setLanguageWords((LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
