// Stand-in for an internal class of Intercom (io.intercom.android:intercom-sdk-base), not served by the registry here,
// with only the members the app's merged click dispatchers call. Support chat is not rebuilt: the first click hands on to the given callback, the second does nothing.
package io.intercom.android.sdk.helpcenter.component;

import android.app.Activity;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HelpCenterUiComponentsKt {
    public static void a(Function0<Unit> onClick, View view) {
        onClick.invoke();
    }

    public static void c(Activity activity, View view) {
    }
}
