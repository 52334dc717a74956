/*
 * Concrete binding for a square card whose root is a CardView; it collects the card's views once
 * at construction and hands them to the shared card base class. It declares no variables and
 * observes nothing, so setVariable() rejects every id and each binding pass only clears the
 * pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioTextView;

public final class CardItemBinding extends SquareCardBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    public CardItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills seven slots: the root card at index 0 and the id-mapped views at the
        // indices given in sViewsWithIds. Slots 5 and 6, guideline15 and guideline85, are
        // collected but not passed on.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 0, the root, is a CardView, and the ConstraintLayout at main_view becomes
        // mainView.
        super(bindingComponent, view, (FrameLayout)bindings[3], (CardView)bindings[0], (ConstraintLayout)bindings[1], (ShapeableImageView)bindings[2], (ElmerioTextView)bindings[4]);
        this.cardView.setTag((Object)null);
        // Storing this binding under the dataBinding tag on the root lets the data binding library
        // find it again from that view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public void executeBindings() {
        synchronized(this){
            dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this){
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this){
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_view, 1);
        sViewsWithIds.put(R.id.rounder_image, 2);
        sViewsWithIds.put(R.id.frame_layout, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.guideline15, 5);
        sViewsWithIds.put(R.id.guideline85, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
