/*
 * Binds the comment input cell without any variables: every child view is found by id, setVariable
 * declines each id, and executeBindings only clears the dirty flag. The layout therefore shows as
 * inflated, and callers set text, images and listeners themselves.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentInputBindingImpl extends CommentInputBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All six child views are mapped by id into slots 1 to 6; slot 0 is the root
        // ConstraintLayout, found by its binding tag.
        sViewsWithIds.put(R.id.main_view, 1);
        sViewsWithIds.put(R.id.btn_send, 2);
        sViewsWithIds.put(R.id.view5, 3);
        sViewsWithIds.put(R.id.comment_edit, 4);
        sViewsWithIds.put(R.id.avatar_img, 5);
        sViewsWithIds.put(R.id.btn_login, 6);
    }

    public long mDirtyFlags = -1L;

    public CommentInputBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private CommentInputBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (CircleImageView) objArr[5], (ElmerioTextView) objArr[6], (TextView) objArr[2], (ElmerioEditText) objArr[4], (ConstraintLayout) objArr[1]);
        CircleImageView avatarImage = (CircleImageView) objArr[5];
        ElmerioTextView loginButton = (ElmerioTextView) objArr[6];
        TextView sendButton = (TextView) objArr[2];
        ElmerioEditText commentEdit = (ElmerioEditText) objArr[4];
        ConstraintLayout mainView = (ConstraintLayout) objArr[1];
        View separator = (View) objArr[3];
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Storing the binding as a tag on the root lets DataBindingUtil.getBinding return this
        // instance for the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // With no variables, bit 0 is the only flag; it just marks a pending pass, which
            // executeBindings discards.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells the caller that this layout has no variable to take
        // the value.
        return false;
    }
}
