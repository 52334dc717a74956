/*
 * Injection entry point that SearchBarBase calls to supply the dependencies of a SearchBarView.
 */
package app.searchbar;

import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;

public interface SearchBarComponent {
  void injectSearchBar(SearchBarView  searchBarView);
}
