// Stand-in for AppsFlyer 6.x (com.appsflyer:af-android-sdk), not served by the registry here, with only
// the parameter names the app uses.
package com.appsflyer;

public class AFInAppEventParameterName {
    public static final String PRICE = "af_price";
    public static final String CONTENT_ID = "af_content_id";
    public static final String CURRENCY = "af_currency";
    public static final String SEARCH_STRING = "af_search_string";
    // area: shared
    public static final String REVENUE = "af_revenue";
    public static final String ORDER_ID = "af_order_id";
}
