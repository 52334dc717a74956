/*
 * Concrete binding for a message layout with a text view and an icon view and no variables. Its
 * constructor maps three slots, passes the root ConstraintLayout to BaseLayoutBinding, tags the
 * root with itself and invalidates. After that, executeBindings has nothing to push and only
 * clears the dirty flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioTextView;

public final class MessageBinding extends BaseLayoutBinding {
    /**
     * tv_message goes to slot 1 and iv_icon to slot 2 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_message, 1);
        MessageBinding.sViewsWithIds.put(R.id.iv_icon, 2);
    }
    
    public MessageBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, MessageBinding.sViewsWithIds));
    }
    
    private MessageBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (ConstraintLayout)array[0]);
        this.mDirtyFlags = -1L;
        final ImageView imageView = (ImageView)array[2];
        final ElmerioTextView elmerioTextView = (ElmerioTextView)array[1];
        this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return it for
        // this view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the layout has no separate dependencies to track.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
