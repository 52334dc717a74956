// Stand-in for a Firebase datatransport / messaging internal (not served by the registry here) that R8 moved
// into the app's packages: firebase-messaging's service binder. Only the members app/dispatch/TaggedDispatcher calls.
package wb;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class IntentBinder {
    public static void handleCompletion(IntentBinder binder, Intent intent, Task task) {
    }
}
