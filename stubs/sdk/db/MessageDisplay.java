// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: FirebaseInAppMessagingDisplay's implementation. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package db;

import android.app.Activity;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;

public class MessageDisplay {
    public InAppMessage currentMessage;
    public FirebaseInAppMessagingDisplayCallbacks callbacks;
    public Object displayConfig = new Object();

    /** Messages are not rebuilt: nothing is shown. */
    public void showMessage(Activity activity) {
    }
}
