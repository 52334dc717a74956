// Stand-in for an internal class of Intercom (io.intercom.android:intercom-sdk-base), not served by the registry here,
// with only the members the app's merged click dispatchers call. Support chat is not rebuilt: the click does nothing.
package io.intercom.android.sdk.helpcenter.component;

import android.view.View;
import com.google.android.material.button.MaterialButton;
import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;

public final class TeammateHelpKt {
    public static void a(ArticleViewState.TeamPresenceState state, MaterialButton button, View view) {
    }
}
