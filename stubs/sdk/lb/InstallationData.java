// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: the installation id and token. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package lb;

public class InstallationData {
    private final String installationId;
    private final TokenResult tokenResult;

    public InstallationData(String installationId, TokenResult tokenResult) {
        this.installationId = installationId;
        this.tokenResult = tokenResult;
    }

    public String getInstallationId() {
        return installationId;
    }

    public TokenResult getTokenResult() {
        return tokenResult;
    }

    public static class TokenResult {
        private final String token;

        public TokenResult(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }
}
