/*
 * Contract with a single method that receives a ProductInfoCell to act on.
 */
package app.product.cells;

public interface InjectorProvider {
    void setInjector(ProductInfoCell cell);
}
