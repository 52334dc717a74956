/*
 * Binds the delivery options screen. Twelve slots are mapped from the inflated view, nine of them
 * by id, and all but three are passed to the superclass. The only variable is the language words
 * object; setting it marks bit 0x1 and requests a rebind. executeBindings then reads two
 * independent strings, the order-now title from words.pages.checkout and the receiving-method
 * prompt from words.blocks.home, and writes them into the title and text views. No view styling
 * happens here, so the 0x2 bit from invalidateAll serves only to make the text block run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;

import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.DeliveryTypeView;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.widgets.ElmerioTextView;

public final class DeliveryOptionsBinding extends DeliveryBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding reports pending work until invalidateAll narrows
     * the flags.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rv_images_product, 3);
        sViewsWithIds.put(R.id.pager_indicator, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.container1, 6);
        sViewsWithIds.put(R.id.delivery_to_home, 7);
        sViewsWithIds.put(R.id.get_from_branch, 8);
        sViewsWithIds.put(R.id.guide_line_66, 9);
        sViewsWithIds.put(R.id.rv_address, 10);
        sViewsWithIds.put(R.id.order_now_container, 11);
    }

    public DeliveryOptionsBinding(DataBindingComponent component, View view) {
        // 12 slots, indices 0 to 11; indices 3 to 11 are filled from sViewsWithIds and the rest
        // from layout tags.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds));
    }

    private DeliveryOptionsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ElmerioTextView) bindings[2], (DeliveryTypeView) bindings[7],
                (DeliveryTypeView) bindings[8], (MotionLayout) bindings[0], (FrameLayout) bindings[11],
                (PagerIndicator) bindings[4], (RecyclerView) bindings[10], (RecyclerView) bindings[3],
                (ElmerioTextView) bindings[1]);
        LinearLayout container = (LinearLayout) bindings[6];
        Guideline guideline = (Guideline) bindings[9];
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        // Clears the tags that the layout left on the tagged views once they have been mapped.
        titleView.setTag(null);
        motionLayout.setTag(null);
        textView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
            // Overwrites any pending 0x1; since 0x2 is inside the 0x3 mask, the texts are still
            // refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLanguageWords(LanguageWords Variable) {
        this.eumLanguageWords = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a words change made during this
            // pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageWords Variable = eumLanguageWords;
        LanguageWords.PagesWords words1 = null;
        LanguageWords.ElmerioHashMap checkout = null;
        java.lang.String wordsCheckoutOrderNow = null;
        LanguageWords.BlocksWords blocks = null;
        LanguageWords.ElmerioHashMap home = null;
        java.lang.String blocksHomeSelectTheReceivingMethod = null;

        // Example: if words is set but getBlocks returns null, home stays null and only the
        // order-now title gets a value, while the prompt view receives null. Neither chain blocks
        // the other.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Variable != null) {
                words1 = Variable.getPages();
                blocks = Variable.getBlocks();
            }
            if (words1 != null) {
                checkout = words1.getCheckout();
            }
            if (blocks != null) {
                home = blocks.getHome();
            }
            if (checkout != null) {
                wordsCheckoutOrderNow = checkout.get("order_now");
            }
            if (home != null) {
                blocksHomeSelectTheReceivingMethod = home.get("select_the_receiving_method");
            }
        }
        // Uses the same mask as the block above, so any strings resolved there are applied here;
        // both setters run even when a string is null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.titleView, wordsCheckoutOrderNow);
            TextBindingAdapter.setText(this.textView, blocksHomeSelectTheReceivingMethod);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 4 is reported as unhandled by returning false.
        if (4 == variableId) {
            setLanguageWords((LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
