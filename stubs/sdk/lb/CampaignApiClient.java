// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: its campaign API client. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package lb;

import android.content.Context;

import ka.AppHandle;

import javax.inject.Provider;

public class CampaignApiClient {
    public SecurityProviderHolder providerHolder;
    public Provider<GrpcClient> clientProvider;
    public AppHandle app;
    public Context context;
    public Clock clock = System::currentTimeMillis;

    public interface Clock {
        long now();
    }
}
