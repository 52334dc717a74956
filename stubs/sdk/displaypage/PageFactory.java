// Stand-in for Firebase In-App Messaging display's PageFactory (firebase-inappmessaging-display, not served by the
// registry here), which R8 moved into the app's packages under this name: the provider of the four page bindings
// app/di/ComponentProviders builds, picked by the trailing selector (0 cache, 1 view, 2 renderer, 3 loader).
package displaypage;

import android.view.LayoutInflater;

import displayconfig.PageConfig;
import displaymodule.SwitchingProvider;

import javax.inject.Provider;

public final class PageFactory implements Provider {
    public final Provider<PageConfig> config;
    public final Provider<LayoutInflater> inflater;
    public final SwitchingProvider inflaterFactory;
    public final int selector;

    public PageFactory(Provider<PageConfig> config, Provider<LayoutInflater> inflater, SwitchingProvider inflaterFactory, int selector) {
        this.config = config;
        this.inflater = inflater;
        this.inflaterFactory = inflaterFactory;
        this.selector = selector;
    }

    @Override
    public Object get() {
        switch (selector) {
            case 0:
                return new PageCache();
            case 1:
                return new PageView();
            case 2:
                return new PageRenderer();
            default:
                return new PageLoader();
        }
    }
}
