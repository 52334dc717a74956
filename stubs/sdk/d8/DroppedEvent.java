// Stand-in for a Firebase datatransport / messaging internal (not served by the registry here) that R8 moved
// into the app's packages: LogEventDropped. Only the members app/dispatch/TaggedDispatcher calls.
package d8;

/**
 * LogEventDropped.Reason declares several more reasons; only this one exists here.
 */
public final class DroppedEvent {
    public enum Reason { INVALID_PAYLOD }
}
