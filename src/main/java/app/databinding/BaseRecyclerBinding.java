/*
 * Abstract base wrapping one RecyclerView from the view_user_login_items layout. The inflate
 * helpers return whichever binding class DataBindingUtil maps to that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public static BaseRecyclerBinding inflate(android.view.LayoutInflater inflater) {
        // Null parent and no attach, so the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    public static BaseRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.view_user_login_items, root, attachToRoot);
    }

  public static final int NO_ID = 0;
  public final RecyclerView recyclerView;

  public BaseRecyclerBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
