/*
 * Declares one injection method, which takes a CurrencyPicker that is to receive its dependencies.
 */
package app.injection;

public interface ItemInjector {
    void injectItem(CurrencyPicker item);
}
