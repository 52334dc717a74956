// Stand-in for an internal class of Intercom (io.intercom.android:intercom-sdk-base), not served by the registry here,
// with only the members the app's merged click dispatchers call. Support chat is not rebuilt: the click does nothing.
package io.intercom.android.sdk.homescreen;

import android.view.View;
import io.intercom.android.sdk.models.Conversation;

public class ConversationHistoryViewHolder {
    public static void a(ConversationHistoryViewHolder holder, Conversation conversation, View view) {
    }

    public static void b(ConversationHistoryViewHolder holder, View view) {
    }
}
