package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Message layout with no bound expressions; the only dirty bit is 0x1 for the initial pass.
 */
public final class MessageBinding extends BaseLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_message, 1);
        MessageBinding.sViewsWithIds.put(R.id.iv_icon, 2);
    }
    
    public MessageBinding(final androidx.databinding.e_2 bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.l(bindingComponent, view, 3, null, MessageBinding.sViewsWithIds));
    }
    
    private MessageBinding(final androidx.databinding.e_2 bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (ConstraintLayout)array[0]);
        this.mDirtyFlags = -1L;
        // These views are found only by id and are not kept as fields.
        final ImageView imageView = (ImageView)array[2];
        final ElmerioTextView elmerioTextView = (ElmerioTextView)array[1];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.i();
    }
    
    @Override
    public final void b() {
        // Nothing is bound, so executing only clears the pending flags.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.o();
    }
    
    @Override
    public final boolean m(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields, so no change ever marks this binding dirty.
        return false;
    }
}
