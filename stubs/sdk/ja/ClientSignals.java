// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: the client signals message. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package ja;

public class ClientSignals extends com.google.protobuf.n_2 {
    public String platformVersion;
    public String languageCode;
    public String timeZone;
    public String appVersion;

    public static a_2 newBuilder() {
        return new a_2(new ClientSignals());
    }

    /**
     * These setters store null as is, whereas protobuf-lite setters throw NullPointerException on
     * a null string.
     */
    public static void setPlatformVersion(ClientSignals signals, String value) {
        signals.platformVersion = value;
    }

    public static void setLanguageCode(ClientSignals signals, String value) {
        signals.languageCode = value;
    }

    public static void setTimeZone(ClientSignals signals, String value) {
        signals.timeZone = value;
    }

    public static void setAppVersion(ClientSignals signals, String value) {
        signals.appVersion = value;
    }
}
