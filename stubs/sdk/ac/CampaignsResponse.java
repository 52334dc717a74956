// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: the fetch-campaigns response message. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package ac;

public class CampaignsResponse extends com.google.protobuf.n_2 {
    private static final CampaignsResponse DEFAULT = new CampaignsResponse();
    private long expirationMillis;

    public static CampaignsResponse getDefaultInstance() {
        return DEFAULT;
    }

    public long getExpirationMillis() {
        return expirationMillis;
    }

    public static void setExpirationMillis(CampaignsResponse response, long value) {
        response.expirationMillis = value;
    }

    @Override
    public Builder b() {
        CampaignsResponse copy = new CampaignsResponse();
        copy.expirationMillis = expirationMillis;
        return new Builder(copy);
    }

    public static class Builder extends a_2 {
        public Builder(CampaignsResponse instance) {
            super(instance);
        }
    }
}
