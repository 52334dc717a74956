/*
 * Single void method: the built view is passed in and its fields are set.
 */
package searchbar;

import app.searchbar.LoadMoreView;

/**
 * View component injector of LoadMoreView; hiltview.BaseSectionView calls it once per view.
 */
public interface LoadMoreViewInjector {
    void injectLoadMoreView(LoadMoreView loadMoreView);
}
