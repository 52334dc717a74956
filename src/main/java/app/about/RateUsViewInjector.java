/*
 * The view component implements this to set RateUsView's injected fields.
 */
package app.about;

/**
 * View component injector of RateUsView; Hilt_RateUsView calls it on construction.
 */
public interface RateUsViewInjector {
    void injectRateUsView(RateUsView view);
}
