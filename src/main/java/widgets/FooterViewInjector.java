/*
 * Fills a FooterView's injected fields when the view component receives that view.
 */
package widgets;

import widgets.FooterView;

/**
 * View component injector of FooterView; hiltview.BaseSectionView calls it once per view.
 */
public interface FooterViewInjector {
    void injectFooterView(FooterView footerView);
}
