// Stand-in for an internal interface of Intercom's gallery input (io.intercom.android:intercom-sdk-base), not served by
// the registry here, with only what the app's merged click dispatcher names. Support chat is not rebuilt.
package com.intercom.input.gallery.adapter;

public interface OnImageClickListener {
}
