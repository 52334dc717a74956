// Stand-in for Firebase In-App Messaging display's AppModule (firebase-inappmessaging-display, not served by the
// registry here), which R8 moved into the app's packages under this name: the module app/di/ComponentProviders is
// built from; it holds the inflater that its providers hand out.
package displaymodule;

import android.view.LayoutInflater;

public class AppModule {
    public final LayoutInflater inflater;

    public AppModule(LayoutInflater inflater) {
        this.inflater = inflater;
    }
}
