/*
 * Injection contract the generated component is cast to for filling a LoginView.
 */
package app.loginview;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;

public interface LoginViewComponent {

    void inject(LoginView loginView);
}
