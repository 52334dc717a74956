/*
 * Fills a HeaderView's injected fields when the view component receives that view.
 */
package widgets;

import widgets.HeaderView;

/**
 * View component injector of HeaderView; hiltview.BaseSectionView calls it once per view.
 */
public interface HeaderViewInjector {
    void injectHeaderView(HeaderView headerView);
}
