/*
 * Abstract holder for a search bar and its results list, both fixed at construction; the bar is
 * exposed under two field names that refer to the same object.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;

public abstract class SearchBarBaseBinding extends ViewDataBinding {
  public static final int ZERO;

  public final RecyclerView resultsList;

  public final SearchBarView searchBarView;
  /** The same search bar, under the name the app bar reads. */
  public final SearchBarView searchInput;

  static {
    ZERO = 0;
  }

  public SearchBarBaseBinding(Object _bindingComponent, View _root,
      RecyclerView resultsList, SearchBarView searchBarView) {
    // No observable fields are tracked, so the field count is 0.
    super(_bindingComponent, _root, 0);
    this.resultsList = resultsList;
    this.searchBarView = searchBarView;
    this.searchInput = searchBarView;
  }
}
