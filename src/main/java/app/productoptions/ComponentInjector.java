/*
 * Declares one entry point that applies to a ProductOptionInfoView.
 */
package app.productoptions;

public interface ComponentInjector {
    void apply(ProductOptionInfoView productOptionInfoView);
}
