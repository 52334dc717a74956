/*
 * One void call per section view; dependencies go straight into its fields.
 */
package sections;

import app.components.sections.SectionView;

/**
 * View component injector of SectionView; hiltview.BaseSectionView calls it once per view.
 */
public interface SectionViewInjector {
    void injectSectionView(SectionView sectionView);
}
