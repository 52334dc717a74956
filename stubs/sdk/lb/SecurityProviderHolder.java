// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: the holder of the context for the security provider. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package lb;

import android.content.Context;

public class SecurityProviderHolder {
    public final Context context;

    public SecurityProviderHolder(Context context) {
        this.context = context;
    }
}
