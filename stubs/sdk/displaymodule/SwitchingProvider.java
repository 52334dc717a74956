// Stand-in for Firebase In-App Messaging display's SwitchingProvider (firebase-inappmessaging-display, not served
// by the registry here), which R8 moved into the app's packages under this name: the provider
// app/di/ComponentProviders builds from its module, picked by id: 0 a page config, 2 the module's inflater, 1 a
// provider of that inflater.
package displaymodule;

import displayconfig.PageConfig;

import javax.inject.Provider;

public final class SwitchingProvider implements Provider {
    public final AppModule module;
    public final int id;

    public SwitchingProvider(AppModule module, int id) {
        this.module = module;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return new PageConfig();
            case 2:
                return module.inflater;
            default:
                return new SwitchingProvider(module, 2);
        }
    }
}
