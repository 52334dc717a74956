// Stand-in for Smartlook (com.smartlook.android:smartlook-analytics), not served by the registry here: RenderingModeOption.
// Recording is not rebuilt; only the members the app calls.
package com.smartlook.sdk.smartlook.core.api.annotation;

public enum RenderingModeOption {
    BLUEPRINT, ICON_BLUEPRINT
}
