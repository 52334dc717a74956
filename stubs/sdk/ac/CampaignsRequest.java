// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: the fetch-campaigns request message. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package ac;

import ja.ClientSignals;

import java.util.ArrayList;
import java.util.List;

public class CampaignsRequest extends com.google.protobuf.n_2 {
    private static final CampaignsRequest DEFAULT = new CampaignsRequest();
    public String projectNumber;
    public final List<Impression> impressions = new ArrayList<>();
    public ClientSignals clientSignals;
    public ClientAppInfo clientAppInfo;

    public static CampaignsRequest getDefaultInstance() {
        return DEFAULT;
    }

    public static a_2 newBuilder() {
        return new a_2(new CampaignsRequest());
    }

    public static void setProjectNumber(CampaignsRequest request, String value) {
        request.projectNumber = value;
    }

    public static void addAllImpressions(CampaignsRequest request, List<Impression> values) {
        request.impressions.addAll(values);
    }

    public static void setClientSignals(CampaignsRequest request, ClientSignals value) {
        request.clientSignals = value;
    }

    public static void setClientAppInfo(CampaignsRequest request, ClientAppInfo value) {
        request.clientAppInfo = value;
    }
}
