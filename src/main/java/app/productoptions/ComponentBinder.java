/*
 * Declares one entry point that binds a DateOptionView.
 */
package app.productoptions;

public interface ComponentBinder {
    void bind(DateOptionView dateOptionView);
}
