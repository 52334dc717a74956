/*
 * Injection entry point ComponentLinearLayout uses outside mode 0 for ProductOptionRadioView.
 */
package app.productoptions;

public interface ComponentProvider {
    void inject(ProductOptionRadioView productOptionRadioView);
}
