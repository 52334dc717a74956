// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: the action run after an impression store write. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package lb;

import ac.ImpressionList;

public class StoreUpdateAction implements wj.SecondCallback {
    public final ImpressionStore store;
    public final ImpressionList impressions;
    public final int kind;

    public StoreUpdateAction(ImpressionStore store, ImpressionList impressions, int kind) {
        this.store = store;
        this.impressions = impressions;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
