// Stand-in for the Zendesk SDK's logger (not served by the registry here), which R8 moved into the app's
// packages as log.Logger: only the two calls support/callback/SafeCallback makes, written to android.util.Log.
package log;

import android.util.Log;

import support.callback.ErrorInfo;

public final class Logger {

    private Logger() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, ErrorInfo errorInfo) {
        Log.e(tag, errorInfo == null ? "null" : errorInfo.getStatus() + " " + errorInfo.getReason());
    }
}
