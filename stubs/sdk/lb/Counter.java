// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: a rate-limit counter message. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package lb;

public class Counter extends com.google.protobuf.n_2 {
    private long value;
    private long startTime;

    public static a_2 newBuilderFrom(Counter from) {
        Counter copy = new Counter();
        copy.value = from.value;
        copy.startTime = from.startTime;
        return new a_2(copy);
    }

    public static void clearValue(Counter counter) {
        counter.value = 0L;
    }

    public long getValue() {
        return value;
    }

    public static void setValue(Counter counter, long value) {
        counter.value = value;
    }
}
