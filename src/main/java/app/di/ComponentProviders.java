/*
 * Builds the page providers from one AppModule. Module-backed providers for the page config and
 * the inflater come first, then four PageFactory providers that share them and differ only by an
 * integer selector. Every provider except inflaterFactory is wrapped in DoubleCheck, so each of
 * those gives one cached instance per ComponentProviders.
 */
package app.di;

import android.view.LayoutInflater;

import dagger.internal.DoubleCheck;
import displayconfig.PageConfig;
import displaypage.PageCache;
import displaypage.PageFactory;
import displaypage.PageLoader;
import displaypage.PageRenderer;
import displaypage.PageView;
import displaymodule.AppModule;
import displaymodule.SwitchingProvider;
import javax.inject.Provider;

public final class ComponentProviders {
    public Provider<PageConfig> pageConfigProvider;

    public Provider<LayoutInflater> inflaterProvider;

    public SwitchingProvider inflaterFactory;

    public Provider<PageRenderer> pageRendererProvider;

    public Provider<PageLoader> pageLoaderProvider;

    public Provider<PageCache> cacheProvider;

    public Provider<PageView> pageViewProvider;

    public ComponentProviders(AppModule module) {
        // These three fields must be assigned before the PageFactory lines, because the factories
        // receive the field values when they are constructed; assigning them later would pass the
        // factories null.
        this.pageConfigProvider = DoubleCheck.provider(new SwitchingProvider(module, 0));
        this.inflaterProvider = DoubleCheck.provider(new SwitchingProvider(module, 2));
        this.inflaterFactory = new SwitchingProvider(module, 1);
        this.pageRendererProvider = DoubleCheck.provider(new PageFactory(pageConfigProvider, inflaterProvider, inflaterFactory, 2));
        this.pageLoaderProvider = DoubleCheck.provider(new PageFactory(pageConfigProvider, inflaterProvider, inflaterFactory, 3));
        this.cacheProvider = DoubleCheck.provider(new PageFactory(pageConfigProvider, inflaterProvider, inflaterFactory, 0));
        this.pageViewProvider = DoubleCheck.provider(new PageFactory(pageConfigProvider, inflaterProvider, inflaterFactory, 1));
    }
}
