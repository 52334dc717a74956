// Stand-in for Smartlook (com.smartlook.android:smartlook-analytics), not served by the registry here: ViewState.
// Recording is not rebuilt; only the members the app calls.
package com.smartlook.sdk.smartlook.analytic.automatic.annotation;

public enum ViewState {
    START, STOP
}
