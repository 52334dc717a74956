// Stand-in for a Firebase datatransport / messaging internal (not served by the registry here) that R8 moved
// into the app's packages: firebase-messaging's request deduplicator. Only the members app/dispatch/TaggedDispatcher calls.
package wb;

import java.util.HashMap;
import java.util.Map;

public class RequestDeduplicator {
    public final Map<String, Object> pendingRequests = new HashMap<>();
}
