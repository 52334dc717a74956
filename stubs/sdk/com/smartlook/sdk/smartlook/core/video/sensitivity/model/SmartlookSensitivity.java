// Stand-in for Smartlook (com.smartlook.android:smartlook-analytics), not served by the registry here: SmartlookSensitivity.
// Recording is not rebuilt; only the members the app calls.
package com.smartlook.sdk.smartlook.core.video.sensitivity.model;

public enum SmartlookSensitivity {
    SENSITIVE, INSENSITIVE
}
