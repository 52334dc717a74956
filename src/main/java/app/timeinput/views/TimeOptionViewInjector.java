/*
 * One-method interface whose implementer injects the given TimeOptionView.
 */
package app.timeinput.views;

/**
 * View component injector of TimeOptionView, called once when the view is created.
 */
public interface TimeOptionViewInjector {
    void inject(TimeOptionView timeOptionView);
}
