// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: the client app info message. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package ac;

public class ClientAppInfo extends com.google.protobuf.n_2 {
    public String appId;
    public String installationId;
    public String authToken;

    public static a_2 newBuilder() {
        return new a_2(new ClientAppInfo());
    }

    public static void setAppId(ClientAppInfo info, String value) {
        info.appId = value;
    }

    public static void setInstallationId(ClientAppInfo info, String value) {
        info.installationId = value;
    }

    public static void setAuthToken(ClientAppInfo info, String value) {
        info.authToken = value;
    }
}
