// Stand-in for Smartlook (com.smartlook.android:smartlook-analytics), not served by the registry here: its internal log-message holder (R8 name lf_2, with its message supplier b_2).
// Recording is not rebuilt; only the members the app calls.
package com.smartlook;

public final class lf_2 {
    public interface b_2 {
        String a();
    }
}
