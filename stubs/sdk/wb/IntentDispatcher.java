// Stand-in for a Firebase datatransport / messaging internal (not served by the registry here) that R8 moved
// into the app's packages: firebase-messaging's broadcast processor. Only the members app/dispatch/TaggedDispatcher calls.
package wb;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class IntentDispatcher {
    public static final Object lock = new Object();

    /** Push is not rebuilt: no service is bound. */
    public static Task<Object> bindToService(Context context, Intent intent) {
        return Tasks.forResult(null);
    }
}
