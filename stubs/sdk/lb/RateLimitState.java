// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: the rate-limit state message. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package lb;

public class RateLimitState extends com.google.protobuf.n_2 {
    private final com.google.protobuf.w_2<String, Counter> limits = new com.google.protobuf.w_2<>();

    public static a_2 newBuilderFrom(RateLimitState from) {
        RateLimitState copy = new RateLimitState();
        copy.limits.putAll(from.limits);
        return new a_2(copy);
    }

    public static java.util.Map<String, Counter> getMutableLimitsMap(RateLimitState state) {
        return state.limits;
    }
}
