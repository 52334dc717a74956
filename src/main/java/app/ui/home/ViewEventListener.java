/*
 * Callback that receives the TestimonialView raising a view event.
 */
package app.ui.home;

public interface ViewEventListener {
    void onViewEvent(TestimonialView view);
}
