/*
 * Binds a cart summary layout. The constructor maps the inflated views into slots, passes most of
 * them to the superclass and registers itself on the root view. setWords marks bit 0x1 dirty and
 * invalidateAll sets bit 0x2; each then calls requestRebind, which leads to executeBindings
 * reading both bits from mDirtyFlags. Strings from words.pages.cart are written into the order
 * button and subtitle when either bit is set, while the rounded backgrounds are painted only on a
 * full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.util.AppHelpers;
import a0.ViewUtils;

import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

public final class CartSummaryBinding extends ContentBaseBinding {

    /**
     * Maps layout ids to binding slots for views found by id rather than by a binding tag; slots 5
     * to 7 are filled from these ids, and the rest of the eight slots come from the layout's own
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout cartContainer;
    public final ElmerioTextView completeOrderButton;

    static {
        sViewsWithIds.put(R.id.cart_container, 5);
        sViewsWithIds.put(R.id.tv_cart_count, 6);
        sViewsWithIds.put(R.id.tv_total, 7);
    }

    public CartSummaryBinding(DataBindingComponent component, View view) {
        // 8 is the slot count, so the valid indices in the mapped array are 0 to 7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private CartSummaryBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Each index must line up with the type the superclass parameter expects; a mismatch fails
        // with ClassCastException while the binding is being built.
        super(component, view, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[5],
                (ImageView) bindings[2], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[1],
                (ElmerioTextView) bindings[7]);
        // Clears the tags that the layout left on tagged views once they have been mapped into
        // slots.
        firstContainer.setTag(null);
        image.setTag(null);
        this.cartContainer = (ConstraintLayout) bindings[0];
        this.cartContainer.setTag(null);
        this.completeOrderButton = (ElmerioTextView) bindings[4];
        this.completeOrderButton.setTag(null);
        subtitleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass, so backgrounds and texts are applied even if setWords is never
        // called.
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
            // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still runs the text
            // block because it falls inside the 0x3 mask.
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
        // 4 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setWords arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // words
        LanguageWords Variable = eumLanguageWords;
        // words.pages
        LanguageWords.PagesWords words1 = null;
        // words.pages.cart
        LanguageWords.ElmerioHashMap cart = null;
        // words.pages.cart.summary
        java.lang.String wordsCartSummay = null;
        // words.pages.cart.complete_order
        java.lang.String wordsCartCompleteOrder = null;

        // Each level of the words.pages.cart chain is null-checked; if any level is missing, both
        // strings stay null and are still passed to the text setters below.
        if ((dirtyFlags & 0x3L) != 0) {
            // words.pages
            if (Variable != null) {
                words1 = Variable.getPages();
            }
            // words.pages.cart
            if (words1 != null) {
                cart = words1.getCart();
            }
            // words.pages.cart.summary
            if (cart != null) {
                wordsCartSummay = cart.get("summary");
                wordsCartCompleteOrder = cart.get("complete_order");
            }
        }
        // Example: right after construction the flags are 0x2, so both blocks run; a later
        // setWords leaves 0x1, 0x1 & 0x2 is 0, and the backgrounds are not repainted.
        if ((dirtyFlags & 0x2L) != 0) {
            AppHelpers.applyRoundedBackground(this.firstContainer, ViewUtils.getBackgroundColor(), 0f, 0, 8f, 0f, 0f, 0);
            AppHelpers.applyRoundedBackground(this.image, ViewDataBinding.getColorFromResource(this.image, R.color.lighter_border2), 0f, 0, 180f, 0f, 0f, 0);
            AppHelpers.applyRoundedBackground(this.cartContainer, ViewDataBinding.getColorFromResource(this.cartContainer, R.color.white), 1f, ViewDataBinding.getColorFromResource(this.cartContainer, R.color.transparent_background), 0f, 16f, 16f, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api bindings
            TextBindingAdapter.setText(this.completeOrderButton, wordsCartCompleteOrder);
            TextBindingAdapter.setText(this.subtitleView, wordsCartSummay);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 4 is accepted; returning false for any other id tells the caller that the
        // variable is not part of this layout.
        if (4 == variableId) {
            setWords((LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
