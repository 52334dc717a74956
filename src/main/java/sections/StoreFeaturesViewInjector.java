/*
 * Receives the built features view and assigns its dependencies to its injected fields.
 */
package sections;

import app.components.sections.StoreFeaturesView;

/**
 * View component injector of StoreFeaturesView; hiltview.BaseSectionView calls it once per view.
 */
public interface StoreFeaturesViewInjector {
    void injectStoreFeaturesView(StoreFeaturesView storeFeaturesView);
}
