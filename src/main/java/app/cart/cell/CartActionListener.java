/*
 * Callback contract for reporting that a cart product cell was selected.
 */
package app.cart.cell;

public interface CartActionListener {
    void onSelected(CartProductCell cartProductCell);
}
