/*
 * Injection entry point ComponentLinearLayout uses in mode 0 to inject OptionValuesView.
 */
package app.productoptions;

public interface ComponentFactory {
    void inject(OptionValuesView optionValuesView);
}
