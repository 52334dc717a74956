// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: its rate limiter client. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package lb;

import sj.AsyncResult;

public class RateLimiterClient {
    public static final RateLimitState EMPTY_STATE = new RateLimitState();
    public AsyncResult cachedState;
}
