// Stand-in for an internal class of Intercom's gallery input (io.intercom.android:intercom-sdk-base), not served by the
// registry here, with only the members the app's merged click dispatcher calls. Support chat is not rebuilt: the click does nothing.
package com.intercom.input.gallery.adapter;

import android.view.View;

public class ImageViewHolder {
    public static void a(OnImageClickListener listener, ImageViewHolder holder, View view) {
    }
}
