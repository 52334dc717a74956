package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;

/**
 * Base for a search bar with its results list.
 */
public abstract class SearchBarBaseBinding extends ViewDataBinding {
  public static final int ZERO;

  public final RecyclerView resultsList;

  public final SearchBarView searchBar;

  static {
    ZERO = 0;
  }

  public SearchBarBaseBinding(Object _bindingComponent, View _root,
      RecyclerView resultsList, SearchBarView searchBar) {
    // No observable fields are tracked; only views are held.
    super(_bindingComponent, _root, 0);
    this.resultsList = resultsList;
    this.searchBar = searchBar;
  }
}
