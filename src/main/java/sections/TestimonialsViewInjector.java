/*
 * Takes the constructed testimonials view and writes its injected fields; returns nothing.
 */
package sections;

import app.components.sections.TestimonialsView;

/**
 * View component injector of TestimonialsView; hiltview.BaseSectionView calls it once per view.
 */
public interface TestimonialsViewInjector {
    void injectTestimonialsView(TestimonialsView testimonialsView);
}
