/*
 * Callback that receives one ProductCellView through notifyResult.
 */
package app.searchbar;

public interface SearchResultCallback {
    void notifyResult(ProductCellView cell);
}
