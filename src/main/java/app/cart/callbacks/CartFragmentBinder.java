/*
 * Contract for handing a CartFragment instance to an implementer.
 */
package app.cart.callbacks;

import com.elmerio.controller.fragments.main.cart.CartFragment;

public interface CartFragmentBinder {
    void bindFragment(CartFragment cartFragment);
}
