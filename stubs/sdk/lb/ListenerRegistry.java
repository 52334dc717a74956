// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: its listener registry. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package lb;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ListenerRegistry {
    public static final ThreadPoolExecutor EXECUTOR =
            new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    public final Map<Object, DismissEntry> dismissListeners = new LinkedHashMap<>();
    public final Map<Object, ClickEntry> clickListeners = new LinkedHashMap<>();
    public final Map<Object, ErrorEntry> errorListeners = new LinkedHashMap<>();

    public static class DismissEntry {
    }

    public static class ClickEntry {
    }

    public static class ErrorEntry {
    }
}
