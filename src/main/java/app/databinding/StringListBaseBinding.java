/*
 * Abstract holder for a list, a divider and an empty label, plus a label string that concrete
 * bindings set through setLabel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioTextView;

public abstract class StringListBaseBinding extends ViewDataBinding {
  public static final int ZERO;

  /**
   * Assigning this field directly requests no rebind.
   */
  public String label;

  public final View divider;

  public final ElmerioTextView emptyLabel;

  public final RecyclerView recyclerView;

  static {
    ZERO = 0;
  }

  public StringListBaseBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, View divider, ElmerioTextView emptyLabel) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.emptyLabel = emptyLabel;
  }

  public abstract void setLabel(String label);
}
