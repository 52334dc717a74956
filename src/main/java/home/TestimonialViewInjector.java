/*
 * Declares the injection entry point that fills a TestimonialView's fields from the view
 * component.
 */
package home;

import app.ui.home.TestimonialView;

/**
 * View component injector of TestimonialView; hiltview.BaseSectionView calls it once per view.
 */
public interface TestimonialViewInjector {
    void injectTestimonialView(TestimonialView testimonialView);
}
