// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: its message stream manager. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package lb;

import ac.CampaignsResponse;

public class MessageStreamManager {
    public DataCollection dataCollection = () -> false;
    public CampaignApiClient apiClient;
    public ResponseHandler responseHandler;
    public ResponseRecorder responseRecorder;

    public static CampaignsResponse emptyResponse() {
        return new CampaignsResponse();
    }

    public interface DataCollection {
        boolean isEnabled();
    }
}
