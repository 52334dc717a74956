// Stand-in for a Firebase datatransport / messaging internal (not served by the registry here) that R8 moved
// into the app's packages: SynchronizationGuard and its critical section. Only the members app/dispatch/TaggedDispatcher calls.
package i8;

public final class SyncGuard {
    public interface Listener {
        Object execute();
    }
}
