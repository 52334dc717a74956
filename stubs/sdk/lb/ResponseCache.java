// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: its campaign response cache. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package lb;

import ac.CampaignsResponse;

public class ResponseCache {
    public CampaignsResponse cachedResponse;
}
