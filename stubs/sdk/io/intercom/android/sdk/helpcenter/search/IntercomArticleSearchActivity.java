// Stand-in for an internal class of Intercom (io.intercom.android:intercom-sdk-base), not served by the registry here,
// with only the members the app's merged click dispatchers call. Support chat is not rebuilt: the click does nothing.
package io.intercom.android.sdk.helpcenter.search;

import android.view.View;
import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding;

public class IntercomArticleSearchActivity {
    public static void q(IntercomArticleSearchActivity activity, View view) {
    }

    public static void o(IntercomActivityArticleSearchBinding binding, View view) {
    }
}
