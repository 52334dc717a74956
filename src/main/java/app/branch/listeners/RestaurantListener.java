/*
 * Callback contract receiving the LoginOrAddAddressView where a restaurant was chosen.
 */
package app.branch.listeners;

public interface RestaurantListener {
    void onRestaurantSelected(LoginOrAddAddressView loginOrAddAddressView);
}
