/*
 * Fills a cart summary layout with localized captions from a LanguageWords object: the add-coupon
 * text comes from the checkout page words, and the remove-coupon title and total price text come
 * from the cart page words. setWords stores the object, sets dirty bit 0 and requests a rebind;
 * executeBindings then walks words, pages and cart or checkout, treating any missing level as a
 * null text, and pushes the three strings to their views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;
import app.util.AppHelpers;

public final class CartSummaryBindingImpl extends LanguageWordsBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These five views go into the mapBindings slots by id; the views at slots 1 to 3, whose
        // tags the constructor clears, are found by their binding tags.
        sViewsWithIds.put(R.id.tv_get_coupon, 4);
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.btn_add_cart, 6);
        sViewsWithIds.put(R.id.barrierHorizontal, 7);
        sViewsWithIds.put(R.id.tv_cart_total, 8);
    }

    /**
     * Bit 0 marks a new words object and bit 1 a full refresh from invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CartSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CartSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The base class takes the slot views in its own parameter order, so each index here must
        // match both sViewsWithIds and the layout's binding tags.
        super(bindingComponent, root, (ElmerioTextWithIconView) objArr[6], (ElmerioTextView) objArr[1], (ElmerioTextWithIconView) objArr[2], (ElmerioTextView) objArr[8], (ElmerioTextView) objArr[4], (ElmerioTextView) objArr[3]);
        Barrier barrier = (Barrier) objArr[5];
        Barrier barrierHorizontal = (Barrier) objArr[7];
        this.btnAddCoupon.setTag(null);
        this.btnRemoveCoupon.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.price.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LanguageWords words = this.words;
        String haveCoupon = null;
        // Either bit starts the lookup, so the texts are also written on the first pass; with a
        // null words object every text is null.
        long wordsDirty = dirtyFlags & 3L;
        String sFinalTotalCart;
        String deleteCoupon;
        if (wordsDirty != 0L) {
            LanguageWords.PagesWords pagesWords;
            if (words != null) {
                pagesWords = words.getPages();
            } else {
                pagesWords = null;
            }
            LanguageWords.ElmerioHashMap cart;
            LanguageWords.ElmerioHashMap checkout;
            if (pagesWords != null) {
                cart = pagesWords.getCart();
                checkout = pagesWords.getCheckout();
            } else {
                checkout = null;
                cart = null;
            }
            // For example, when the cart map exists but checkout is null, the price and
            // remove-coupon texts are set while the add-coupon button gets a null text.
            if (cart != null) {
                sFinalTotalCart = cart.get("final_total");
                deleteCoupon = cart.get("delete_coupon");
            } else {
                deleteCoupon = null;
                sFinalTotalCart = null;
            }
            if (checkout != null) {
                haveCoupon = checkout.get("have_coupon");
            }
        } else {
            deleteCoupon = null;
            sFinalTotalCart = null;
        }
        if (wordsDirty != 0L) {
            TextBindingAdapter.setText(this.btnAddCoupon, haveCoupon);
            // The remove-coupon view gets its text through the icon-text helper instead of the
            // plain text adapter.
            AppHelpers.setIconTextTitle(this.btnRemoveCoupon, deleteCoupon);
            TextBindingAdapter.setText(this.price, sFinalTotalCart);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public final void setWords(LanguageWords words) {
        this.words = words;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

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
