// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: the generated gRPC service holder of the campaign fetch. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package ac;

import gj.RpcMethod;

public final class CampaignServiceGrpc {
    public static volatile RpcMethod<CampaignsRequest, CampaignsResponse> fetchMethod;
}
