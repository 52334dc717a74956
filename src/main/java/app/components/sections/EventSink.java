/*
 * Single-method callback contract delivering a StoreFeaturesView to its implementer through
 * onEvent.
 */
package app.components.sections;

public interface EventSink {
    void onEvent(StoreFeaturesView storeFeaturesView);
}
