/*
 * The fragment instance is handed in whole and its injected fields are assigned on it.
 */
package settingspage;

import com.elmerio.controller.fragments.main.settings.SettingsFragment;

/**
 * Fragment component injector of SettingsFragment; Hilt_SettingsFragment calls it on attach.
 */
public interface SettingsInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
