/*
 * Single method: the activity passes itself and gets its fields assigned.
 */
package settings;

import app.settings2.SettingsActivity;

/**
 * Activity component entry point that fills a SettingsActivity's injected fields.
 */
public interface ComponentEntryPoint {
    void injectSettingsActivity(SettingsActivity settingsActivity);
}
