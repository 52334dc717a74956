// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: the campaign impression message. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package ac;

public class Impression extends com.google.protobuf.n_2 {
    public String campaignId = "";

    public String getCampaignId() {
        return campaignId;
    }
}
