/*
 * Declares a callback that hands over a ready order details fragment.
 */
package app.orderdetails;

import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment;

public interface OrderDetailsCallback {

    void onOrderDetailsReady(OrderDetailsFragment fragment);
}
