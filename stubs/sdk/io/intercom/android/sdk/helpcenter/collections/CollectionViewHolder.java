// Stand-in for an internal class of Intercom (io.intercom.android:intercom-sdk-base), not served by the registry here,
// with only the members the app's merged click dispatchers call. Support chat is not rebuilt: the click does nothing.
package io.intercom.android.sdk.helpcenter.collections;

import android.view.View;

public class CollectionViewHolder {
    public static void a(CollectionViewHolder holder, CollectionListRow.CollectionRow row, View view) {
    }
}
