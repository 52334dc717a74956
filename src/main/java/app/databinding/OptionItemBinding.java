/*
 * Binds an option row made of an image and a name label, with no data variables. The two views are
 * found by id in slots 1 and 2, with slot 0 being the root, and are passed to the superclass. The
 * dirty flag only records whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.filahah.R;
import com.elmerio.widgets.ElmerioTextView;

public final class OptionItemBinding
    extends ImageTextBinding {
  public static final SparseIntArray viewIdMap =
      new SparseIntArray();
  /**
   * Starts at -1 so the binding stays pending until executeBindings first runs.
   */
  public long dirtyFlags =
      -1;

  static {
      viewIdMap.put(R.id.iv_image, 1);
      viewIdMap.put(R.id.tv_option_name, 2);
  }

    public OptionItemBinding(
            DataBindingComponent deps,
            View rootView) {
        this(deps, rootView, ViewDataBinding.mapBindings(deps,
                rootView, 3, null,
                viewIdMap));
    }

    private OptionItemBinding(
            DataBindingComponent deps,
            View rootView,
            Object[] bindings) {
        super(deps, rootView, (ShapeableImageView) bindings[1],
                (ElmerioTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Called after the root tag is set. It puts the flag at 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      } else {
        return false;
      }
    }
  }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(
            int bindingIndex, Object changedField,
            int flagIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false because no variable ids are recognised.
        return false;
    }
}
