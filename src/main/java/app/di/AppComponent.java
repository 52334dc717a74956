/*
 * Declares what the component hands out: the data store, app settings, the Application, and
 * PageConfig providers keyed by string.
 */
package app.di;

import android.app.Application;

import displayconfig.AppSettings;
import displayconfig.DataStore;
import displayconfig.PageConfig;

import java.util.Map;

import javax.inject.Provider;

public interface AppComponent {
    DataStore getRepository();

    AppSettings getAppSettings();

    Map<String, Provider<PageConfig>> getPageProviders();

    Application getApplication();
}
