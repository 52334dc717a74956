// Stand-in for a Firebase datatransport / messaging internal (not served by the registry here) that R8 moved
// into the app's packages: the event store. Only the members app/dispatch/TaggedDispatcher calls.
package g8;

import d8.DroppedEvent;

public class EventStore {
    public final PendingQueue pendingQueue = new PendingQueue();
    public final Metrics metrics = new Metrics();

    public static class PendingQueue {
        public final java.util.List<Object> events = new java.util.ArrayList<>();

        public void removeEvents(Iterable events) {
            for (Object event : events) {
                this.events.remove(event);
            }
        }
    }

    public static class Metrics {
        public final java.util.Map<String, Long> dropped = new java.util.HashMap<>();

        /**
         * Counts are kept per log source only and the reason is ignored, unlike the datatransport
         * store, which counts per source and reason.
         */
        public void recordDropped(int count, DroppedEvent.Reason reason, String logSource) {
            dropped.merge(logSource, (long) count, Long::sum);
        }
    }
}
