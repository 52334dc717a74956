// Stand-in for AppsFlyer 6.x (com.appsflyer:af-android-sdk), not served by the registry here, with only
// the event names the app uses.
package com.appsflyer;

public class AFInAppEventType {
    public static final String ADD_TO_CART = "af_add_to_cart";
    public static final String SEARCH = "af_search";
    // area: shared
    public static final String PURCHASE = "af_purchase";
}
