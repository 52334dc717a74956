/*
 * Injection entry point whose one method takes a LoadMoreView instance.
 */
package app.searchbar;

public interface ViewInjector {
  void inject(LoadMoreView instance);
}
